/*
 * Starts ActivityDetail for the tapped row with three extras: the row's title from titles, the row
 * index, and the whole items list.
 */
package com.daldabex.tagalogjokes;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * Opens the tapped joke, handing over the whole list so the joke screen reads its own row.
 */
public class SubListItemClickListener implements AdapterView.OnItemClickListener {
	private final ActivitySubList activity;

	public SubListItemClickListener(ActivitySubList activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent(activity, ActivityDetail.class);
		intent.putExtra("joke_title", (String) activity.titles.get(position));
		intent.putExtra("position", position);
		// items travels as a Serializable extra. titles and items must share indexes, because
		// position is the only link between the tapped title and its row in items.
		intent.putExtra("sublist", activity.items);
		activity.startActivity(intent);
	}

}
