/*
 * Shows the top-level joke categories read from the raw JSON resource category. Each object in its
 * "category" array adds its "category" string, in order, to the categories list. That list backs a
 * MainListAdapter on list_main, and item clicks go to a CategoryItemClickListener given this
 * activity. After loading, the screen is tracked and an ad banner is requested; the banner's
 * lifecycle follows the activity's.
 */
package com.daldabex.tagalogjokes;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CategoryList extends Activity {
	ListView listView;
	private JSONObject json;
	private AdView adView;
	protected FedApplication application;
	private boolean adShown = false;
	 
	/**
	 * Category names in file order, so list index x matches object x of the JSON array.
	 */
	List categories = new ArrayList();

	/**
	 * Requests a banner with three test devices from string resources. It runs only while adShown
	 * is false and logs any exception.
	 */
	private void loadAd() {
		if (!adShown)
			try {
				adView = (AdView) findViewById(R.id.adView);
				AdRequest adRequest = new AdRequest.Builder()
						.addTestDevice(getString(R.string.adk_1))
						.addTestDevice(getString(R.string.adk_2))
						.addTestDevice(getString(R.string.adk_3)).build();
				adView.loadAd(adRequest);
			} catch (Exception adEx) {
				Log.e("ad err", adEx.getMessage());
			}
	}

	void loadCategories() throws IOException {
		InputStream inputStream = getResources().openRawResource(
				R.raw.category);

		Writer writer = new StringWriter();

		// Copies the resource into a string as UTF-8 in 1024-char chunks, closing the stream in
		// finally.
		char[] buffer = new char[1024];
		try {
			Reader reader = new BufferedReader(new InputStreamReader(
					inputStream, "UTF-8"));
			int n;
			while ((n = reader.read(buffer)) != -1) {
				writer.write(buffer, 0, n);
			}
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		} finally {
			try {
				inputStream.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		String jsonString = writer.toString();

		try {
			json = new JSONObject(jsonString);
		} catch (JSONException e) {
			Log.e("JSON Parser", "Error parsing data " + e.toString());
		}

		try {
			// A missing "category" key in any object throws JSONException, which skips the adapter
			// and listener setup below.
			JSONArray category = json.getJSONArray("category");

			for (int x = 0; x < category.length(); x++) {
				JSONObject c = category.getJSONObject(x);

				String categoryName = c.getString("category");

				categories.add( categoryName);
				
			}

			Log.d("Fed","1");
			listView = (ListView) findViewById(R.id.list_main);
			MainListAdapter categoryAdapter = new MainListAdapter(this, this, R.layout.list_category, categories);
			listView.setAdapter(categoryAdapter);
			listView.setOnItemClickListener( new CategoryItemClickListener(this));
			
			
			// Text filtering lets typed characters narrow the visible categories.
			listView.setTextFilterEnabled(true);

			
			} catch (JSONException e) {
			e.printStackTrace();
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		

		setContentView(R.layout.activity_category_list);
		

		try {

			loadCategories();

		} catch (IOException e1) {

			e1.printStackTrace();
		}
		
		
		// loadCategories does not use application, but trackScreen below does, so the field is
		// assigned before that call.
		application = (FedApplication) getApplication();


		
		application.trackScreen("/CategoryList");

		
		loadAd();
		
	}

	
	@Override
	public void onDestroy() {
		// The null check covers a layout without the banner view; otherwise the banner is
		// destroyed, paused and resumed alongside the activity.
		if (adView != null)
			adView.destroy();
		super.onDestroy();
	}

	@Override
	public void onPause() {
		if (adView != null)
			adView.pause();
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		if (adView != null)
			adView.resume();
	}
}
