/*
 * Backs a list with simple_list_item_1 rows; addItem appends one string, and by default
 * ArrayAdapter then refreshes the list.
 */
package com.daldabex.tagalogjokes;

import android.content.Context;
import android.widget.ArrayAdapter;

/**
 * One text row a quote.
 */
public class SectionListAdapter extends ArrayAdapter<String> {

	public SectionListAdapter(Context context) {
		super(context, android.R.layout.simple_list_item_1);
	}

	public void addItem(String item) {
		add(item);
	}

}
