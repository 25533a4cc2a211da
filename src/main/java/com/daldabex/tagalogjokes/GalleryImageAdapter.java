/*
 * Backs a grid with picture paths appended through addImagePath. Each cell reuses the recycled
 * ImageView when there is one and hands the shared ImageLoader the path as a file URI.
 */
package com.daldabex.tagalogjokes;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.download.ImageDownloader.Scheme;

/**
 * One cell a picture file, loaded through the image loader as a file URI.
 */
public class GalleryImageAdapter extends ArrayAdapter<String> {

	public GalleryImageAdapter(Context context, Activity activity) {
		// Layout id 0 is never inflated, because getView creates its own views.
		super(context, 0);
	}

	public void addImagePath(String path) {
		add(path);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ImageView imageView = convertView != null ? (ImageView) convertView : new ImageView(getContext());
		ImageLoader.getInstance().displayImage(Scheme.FILE.wrap(getItem(position)), imageView);
		return imageView;
	}

}
