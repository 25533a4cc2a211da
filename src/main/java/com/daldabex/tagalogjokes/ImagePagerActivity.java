/*
 * Pages through full-size images from the IMAGES extra, starting at IMAGE_POSITION, which defaults
 * to 0 if absent. The current page is saved in onSaveInstanceState and restored when the activity
 * is recreated.
 */
package com.daldabex.tagalogjokes;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

public class ImagePagerActivity extends BaseActivity {
	
	ViewPager viewPager;
	DisplayImageOptions displayOptions;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ac_image_pager);

		Bundle bundle = getIntent().getExtras();
		assert bundle != null;
		String[] imageUrls = bundle.getStringArray("com.nostra13.example.universalimageloader.IMAGES");
		int pagerPosition = bundle.getInt("com.nostra13.example.universalimageloader.IMAGE_POSITION", 0);

		int page_int = pagerPosition;
		// After recreation, the saved page overrides the intent's start. For example, open at 2,
		// swipe to 5 and rotate: the pager reopens at 5.
		if (savedInstanceState != null) {
			page_int = savedInstanceState
					.getInt("STATE_POSITION");
		}
		
		// Images are scaled exactly to the view, cleared before each load, cached on disk only and
		// faded in over 300 ms.
		displayOptions = new DisplayImageOptions.Builder()
		.showImageForEmptyUri(R.drawable.ic_empty)
		.showImageOnFail(R.drawable.ic_error)
		.resetViewBeforeLoading(true)
		.cacheOnDisc(true)
		.imageScaleType(ImageScaleType.EXACTLY)
		.bitmapConfig(Bitmap.Config.RGB_565)
		.considerExifParams(true)
		.displayer(new com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer(300)).build();

		viewPager = (ViewPager) findViewById(R.id.pager);
		viewPager.setAdapter(new ImagePagerAdapter(this, imageUrls));
		viewPager.setCurrentItem(page_int);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		// Stored under the same key onCreate reads back.
		outState.putInt("STATE_POSITION",
				viewPager.getCurrentItem());
		
	}

	
}
