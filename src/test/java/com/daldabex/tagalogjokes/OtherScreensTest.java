/*
 * Checks two screens that need no data from other activities: the quotes list shows items_quotes
 * in order and shares the tapped row, and FunnyPicsActivity builds with its content set.
 */
package com.daldabex.tagalogjokes;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OtherScreensTest {

	@Test
	public void quotesShowInOrderAndShareTheTappedOne() {
		SectionListView quotes = Robolectric.buildActivity(SectionListView.class).setup().get();
		String[] expected = quotes.getResources().getStringArray(R.array.items_quotes);
		ListAdapter adapter = quotes.getListAdapter();
		String[] shown = new String[adapter.getCount()];
		// Copies the adapter's items into an array so the whole order is compared in one assert,
		// with count and order both checked.
		for (int i = 0; i < shown.length; i++)
			shown[i] = (String) adapter.getItem(i);
		assertArrayEquals(expected, shown);
		shadowOf(quotes.getListView()).performItemClick(1);
		Intent share = shadowOf(quotes).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(expected[1], share.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void funnyPicsOpens() {
		FunnyPicsActivity pics = Robolectric.buildActivity(FunnyPicsActivity.class).setup().get();
		// A single child under android.R.id.content means the activity set its layout during
		// setup.
		assertEquals(1, ((ViewGroup) pics.findViewById(android.R.id.content)).getChildCount());
	}
}
