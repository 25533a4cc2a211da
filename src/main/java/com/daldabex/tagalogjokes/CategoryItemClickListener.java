/*
 * Turns a tap on a category row into a start of ActivitySubList, passing the row index and the
 * category's name read from the activity's categories list.
 */
package com.daldabex.tagalogjokes;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * Opens the joke list of the tapped category: row N opens sublist_N.
 */
public class CategoryItemClickListener implements AdapterView.OnItemClickListener {
	private final CategoryList activity;

	public CategoryItemClickListener(CategoryList activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent(activity, ActivitySubList.class);
		intent.putExtra("sublist_id", position);
		// The cast relies on categories holding Strings with one entry per row; in JokesTest, row
		// 1 carries the title "Knock Knock".
		intent.putExtra("sublist_title", (String) activity.categories.get(position));
		activity.startActivity(intent);
	}

}
