/*
 * Feeds the grid activity's imageUris array to a grid and draws each cell by passing the URI
 * unchanged to the shared ImageLoader with the activity's displayOptions.
 */
package com.daldabex.tagalogjokes;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * One cell a URI of the grid's imageUris, loaded with the grid's display options.
 */
public class ImageGridAdapter extends ArrayAdapter<String> {
	private final ImageGridActivity activity;

	public ImageGridAdapter(ImageGridActivity activity) {
		// ArrayAdapter takes the array at construction, so imageUris must already be set when this
		// adapter is built.
		super(activity, 0, activity.imageUris);
		this.activity = activity;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The cast holds because getView only ever returns ImageViews, so any recycled view is
		// one.
		ImageView imageView = convertView != null ? (ImageView) convertView : new ImageView(activity);
		ImageLoader.getInstance().displayImage(getItem(position), imageView, activity.displayOptions);
		return imageView;
	}

}
