/*
 * Shows a grid of images whose URIs come from the IMAGES string-array extra, using the inherited
 * listView field. displayOptions sets a stub, empty and error image, caching in memory and on
 * disk, and RGB_565 decoding at 2 bytes per pixel. openImagePager starts ImagePagerActivity with
 * the same URI array and the chosen position, under the extra keys that activity reads.
 */
package com.daldabex.tagalogjokes;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.GridView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class ImageGridActivity extends ListViewBaseActivity {

	String[] imageUris;

	DisplayImageOptions displayOptions;

	/**
	 * position is an index into imageUris, and the pager opens on that image.
	 */
	final void openImagePager(final int position) {
		Intent intent = new Intent(ImageGridActivity.this,
				ImagePagerActivity.class);
		intent.putExtra("com.nostra13.example.universalimageloader.IMAGES",
				imageUris);
		intent.putExtra("com.nostra13.example.universalimageloader.IMAGE_POSITION",
				position);
		startActivity(intent);

	}

	/** Called when the activity is first created. */
	@Override

	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_image_grid);

		Bundle bundle = getIntent().getExtras();
		imageUris = bundle
				.getStringArray("com.nostra13.example.universalimageloader.IMAGES");

		displayOptions = new DisplayImageOptions.Builder()
				.showStubImage(R.drawable.ic_stub)
				.showImageForEmptyUri(R.drawable.ic_empty)
				.showImageOnFail(R.drawable.ic_error)
				.cacheInMemory(true)
				.cacheOnDisc(true)
				.considerExifParams(true)
				.bitmapConfig(Bitmap.Config.RGB_565)
				.build();

		listView = (GridView) findViewById(R.id.gridview);
		listView.setAdapter(new ImageGridAdapter(this));
		listView.setOnItemClickListener(new ImageGridItemClickListener(this));

	}

}
