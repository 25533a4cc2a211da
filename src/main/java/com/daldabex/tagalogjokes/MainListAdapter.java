/*
 * Plain ArrayAdapter use: the row layout's root must be a TextView, and it shows each item's
 * toString().
 */
package com.daldabex.tagalogjokes;

import android.app.Activity;
import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * One row a category name, in the given row layout.
 */
public class MainListAdapter extends ArrayAdapter {

	public MainListAdapter(Context context, Activity activity, int layout, List items) {
		super(context, layout, items);
	}

}
