/*
 * Lists the jokes of one category. The sublist_id extra picks a raw JSON resource named
 * sublist_<id>, and each object in its "sublist" array becomes one HashMap of string fields plus a
 * title. Titles feed an ArrayAdapter for the list view, and the screen is tracked under the
 * category title.
 */
package com.daldabex.tagalogjokes;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActivitySubList extends ListActivity {
	private JSONObject json;
	private int sublistId;
	protected FedApplication application;

	/**
	 * Parallel lists: entry x of items holds every field of joke x, and entry x of titles holds
	 * its title, so a list position identifies both.
	 */
	ArrayList items = new ArrayList();
	List titles = new ArrayList();

	void loadSubList() throws IOException {

		Intent i = getIntent();
		Bundle b = i.getExtras();
		sublistId = b.getInt("sublist_id");
		String sublistTitle = b.getString("sublist_title");

		TextView tv = (TextView) findViewById(R.id.txtSubList);
		tv.setText(sublistTitle);

		application.trackScreen("/category/" + sublistTitle);

		// A sublist_id of 3 resolves to raw resource sublist_3. A missing resource gives id 0, and
		// openRawResource then throws.
		int resourceId = getResources().getIdentifier(
				"sublist_" + sublistId, "raw", getPackageName());

		InputStream inputStream = getResources().openRawResource(resourceId);

		Writer writer = new StringWriter();

		// Reads the resource as UTF-8 in 1024-char chunks into one string; the finally block
		// closes the stream however the read ends.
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
			JSONArray sublist = json.getJSONArray("sublist");

			// Each joke object needs all eight keys. getString throws JSONException on a missing
			// one, which ends the loop and skips the adapter setup below.
			for (int x = 0; x < sublist.length(); x++) {
				JSONObject c = sublist.getJSONObject(x);

				String title = c.getString("title");
				String content = c.getString("content");
				HashMap map = new HashMap();
				map.put("title", title);
				map.put("content", content);
				map.put("id", c.getString("id"));
				map.put("p", c.getString("p"));
				map.put("fbl", c.getString("fbl"));
				map.put("fbc", c.getString("fbc"));
				map.put("fbs", c.getString("fbs"));
				map.put("fbu", c.getString("fbu"));

				items.add(map);
				titles.add(title);

			}


			Log.d("Fed", "1");
			// Rows use the list_category layout. Text filtering lets typed characters narrow the
			// list by title.
			setListAdapter(new ArrayAdapter(this,  // Context for the activity
					R.layout.list_category,          // Layout to use (create)
					titles));                // ArrayList of data
			Log.d("Fed", "2");
	        ListView listView = getListView();
	        listView.setTextFilterEnabled(true);
	        Log.d("Fed", "3");
	        listView.setOnItemClickListener( new SubListItemClickListener(this) );
	        Log.d("Fed", "4");
			
		} catch (JSONException e) {
			e.printStackTrace();

		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// application and the content view must both be set before loadSubList, which calls
		// trackScreen and looks up txtSubList.
		application = (FedApplication) getApplication();
		
		setContentView(R.layout.ac_sublist);
		
		try {

			loadSubList();

		} catch (IOException e1) {

			e1.printStackTrace();
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

}
