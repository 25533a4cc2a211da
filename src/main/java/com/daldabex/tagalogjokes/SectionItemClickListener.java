/*
 * Builds a plain-text ACTION_SEND intent from the tapped row's item and starts it through a
 * chooser titled "Share using".
 */
package com.daldabex.tagalogjokes;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * Shares the tapped quote.
 */
public class SectionItemClickListener implements AdapterView.OnItemClickListener {
	private final SectionListView activity;

	public SectionItemClickListener(SectionListView activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent shareIntent = new Intent(Intent.ACTION_SEND);
		shareIntent.setType("text/plain");
		// The item comes from the list's adapter, so the cast relies on it holding Strings;
		// OtherScreensTest checks that row 1 shares items_quotes[1].
		shareIntent.putExtra(Intent.EXTRA_TEXT, (String) parent.getItemAtPosition(position));
		activity.startActivity(Intent.createChooser(shareIntent, "Share using"));
	}

}
