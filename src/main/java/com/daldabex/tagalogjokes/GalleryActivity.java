package com.daldabex.tagalogjokes;

import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.Toast;

import java.io.File;

public class GalleryActivity extends Activity {

	AdapterView.OnItemClickListener itemClickListener = new GalleryItemClickListener(this);

	File[] files;

	GalleryImageAdapter adapter;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.grid);

		GridView gridview = (GridView) findViewById(R.id.gridview);
		adapter = new GalleryImageAdapter(this, this);
		gridview.setAdapter(adapter);

		// Without extras or a set name set_name stays empty, and the base folder itself is listed.
		Bundle extras = getIntent().getExtras();

		String set_name = "";
		if (extras != null) {
			set_name = extras.getString("set_name", "");
		}

		try {
			String folder = Environment.getExternalStorageDirectory().getPath()
					+ "/Polio/Chrome/" + set_name + "/";
			Toast.makeText(getApplicationContext(), folder, Toast.LENGTH_LONG)
					.show();

			// listFiles gives null for a missing or unreadable folder: say so and list nothing.
			files = new File(folder).listFiles();
			if (files == null) {
				Toast.makeText(getApplicationContext(), "Unable to read " + folder,
						Toast.LENGTH_LONG).show();
				files = new File[0];
			}

			for (File file : files) {
				adapter.addImagePath(file.getAbsolutePath());

			}
			gridview.setOnItemClickListener(itemClickListener);
		} catch (Exception exc) {
		}

	}

}
