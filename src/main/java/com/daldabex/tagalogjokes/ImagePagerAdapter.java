/*
 * Serves the pager one ImageView per URI. instantiateItem makes a fresh view, starts the shared
 * ImageLoader on it with the pager activity's displayOptions and adds it to the container.
 * destroyItem removes that same view, and isViewFromObject compares by identity because the view
 * itself is the page key.
 */
package com.daldabex.tagalogjokes;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * One image a page, loaded with the pager's display options.
 */
public class ImagePagerAdapter extends PagerAdapter {
	private final ImagePagerActivity activity;
	private final String[] images;

	public ImagePagerAdapter(ImagePagerActivity activity, String[] images) {
		this.activity = activity;
		this.images = images;
	}

	@Override
	public int getCount() {
		return images.length;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		// Views are not recycled: every page that is instantiated gets a new ImageView.
		ImageView imageView = new ImageView(activity);
		ImageLoader.getInstance().displayImage(images[position], imageView, activity.displayOptions);
		container.addView(imageView);
		return imageView;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

}
