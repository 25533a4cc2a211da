/*
 * On a tap, turns every entry of the gallery activity's files array into a file URI and starts
 * ImagePagerActivity with the whole list and the tapped index, so the pager opens on that file and
 * can swipe to the others.
 */
package com.daldabex.tagalogjokes;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.nostra13.universalimageloader.core.download.ImageDownloader.Scheme;

/**
 * Opens the gallery's files in the pager at the tapped file.
 */
public class GalleryItemClickListener implements AdapterView.OnItemClickListener {
	private final GalleryActivity activity;

	public GalleryItemClickListener(GalleryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Grid row i must be files[i]: with files a.png and b.png and a tap on row 1, the pager
		// gets both URIs and position 1.
		String[] imageUris = new String[activity.files.length];
		for (int i = 0; i < imageUris.length; i++) {
			imageUris[i] = Scheme.FILE.wrap(activity.files[i].getAbsolutePath());
		}
		Intent intent = new Intent(activity, ImagePagerActivity.class);
		// These keys must match what ImagePagerActivity reads; ImageGridActivity's intent and the
		// tests use the same strings.
		intent.putExtra("com.nostra13.example.universalimageloader.IMAGES", imageUris);
		intent.putExtra("com.nostra13.example.universalimageloader.IMAGE_POSITION", position);
		activity.startActivity(intent);
	}

}
