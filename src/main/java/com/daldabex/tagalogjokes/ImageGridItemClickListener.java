/*
 * Forwards a tap on a grid cell to the grid activity's openImagePager with the cell's index;
 * PicturesTest expects this to start the pager at that index.
 */
package com.daldabex.tagalogjokes;

import android.view.View;
import android.widget.AdapterView;

public class ImageGridItemClickListener implements AdapterView.OnItemClickListener {
	private final ImageGridActivity activity;

	public ImageGridItemClickListener(ImageGridActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		activity.openImagePager(position);
	}

}
