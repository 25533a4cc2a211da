/*
 * Walks the joke screens in order: categories, then sublist, then detail. Each activity is built
 * from the intent the previous screen started, so every test passes through the real item taps.
 * Expected titles, texts and ids come from the app's joke data; for example, category 1 row 1 is
 * joke 202.
 */
package com.daldabex.tagalogjokes;

import static com.daldabex.tagalogjokes.HomeTest.lastHit;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class JokesTest {

	/**
	 * performItemClick runs the list's OnItemClickListener, and getNextStartedActivity removes the
	 * intent it returns, so each tapRow consumes exactly one start.
	 */
	private static Intent tapRow(Activity activity, ListView list, int row) {
		shadowOf(list).performItemClick(row);
		return shadowOf(activity).getNextStartedActivity();
	}

	/**
	 * subList(1) taps row 1 of CategoryList and builds ActivitySubList from an intent carrying
	 * sublist_id 1 and the title "Knock Knock".
	 */
	private static ActivitySubList subList(int category) {
		CategoryList categories = Robolectric.buildActivity(CategoryList.class).setup().get();
		return Robolectric.buildActivity(ActivitySubList.class,
				tapRow(categories, categories.listView, category)).setup().get();
	}

	/**
	 * joke(0, 1) goes through category 0, taps row 1 ("Si Pedro") and opens its detail screen.
	 */
	private static ActivityDetail joke(int category, int row) {
		ActivitySubList list = subList(category);
		return Robolectric.buildActivity(ActivityDetail.class, tapRow(list, list.getListView(), row)).setup().get();
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@Test
	public void categoryTapOpensItsList() {
		CategoryList categories = Robolectric.buildActivity(CategoryList.class).setup().get();
		// The category data holds exactly two rows, indexes 0 and 1.
		assertEquals(2, categories.listView.getAdapter().getCount());
		Intent intent = tapRow(categories, categories.listView, 1);
		assertEquals(ActivitySubList.class.getName(), intent.getComponent().getClassName());
		assertEquals(1, intent.getIntExtra("sublist_id", -1));
		assertEquals("Knock Knock", intent.getStringExtra("sublist_title"));
	}

	@Test
	public void subListShowsTitlesAndOpensTheJoke() {
		ActivitySubList list = subList(0);
		assertEquals("Pinoy Jokes", text(list, R.id.txtSubList));
		assertEquals("Si Pedro", list.getListAdapter().getItem(1));
		assertTrue(list.onCreateOptionsMenu(new RoboMenu(list)));
		Intent intent = tapRow(list, list.getListView(), 1);
		assertEquals("Si Pedro", intent.getStringExtra("joke_title"));
		assertEquals(1, intent.getIntExtra("position", -1));
		// The "sublist" extra must equal the list's own items, which shows the detail screen gets
		// the whole list rather than one row.
		assertEquals(list.items, intent.getSerializableExtra("sublist"));
	}

	@Test
	public void jokeShowsHtmlPictureAndCounts() {
		ActivityDetail detail = joke(0, 0);
		assertEquals("Sa Palengke", text(detail, R.id.txtTitle));
		assertEquals("Tindera: Suki, bili ka na!\nJuan: Magkano po?", text(detail, R.id.txtDetail));
		assertNotNull(((ImageView) detail.findViewById(R.id.imDetail)).getDrawable());
		// Joke 0/0 has like counts, shown as "12", and its view is tracked with the screen name
		// "/Joke/101".
		assertEquals("12", text(detail, R.id.txFB_likes));
		assertTrue(lastHit().contains("&cd=/Joke/101"));
		assertTrue(detail.onCreateOptionsMenu(new RoboMenu(detail)));
	}

	@Test
	public void plainJokeWithoutPictureOrCounts() {
		ActivityDetail detail = joke(0, 1);
		assertEquals("Pedro: Bakit ka umiiyak?\nJuan: Naubos ang load ko.", text(detail, R.id.txtDetail));
		// A joke without a picture or counts hides both views entirely (GONE), not just blanks
		// them.
		assertEquals(View.GONE, detail.findViewById(R.id.imDetail).getVisibility());
		assertEquals(View.GONE, detail.findViewById(R.id.lnrFB_bar).getVisibility());
	}

	@Test
	public void shareGivesTheShownJoke() {
		ActivityDetail detail = joke(1, 0);
		detail.findViewById(R.id.btnShare).performClick();
		assertTrue(lastHit().contains("&ea=share"));
		Intent share = shadowOf(detail).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("Knock Knock 1", share.getStringExtra(Intent.EXTRA_SUBJECT));
		// The shared body must be the exact text shown in txtDetail, so a change to how the body
		// renders keeps this check true.
		assertEquals(text(detail, R.id.txtDetail), share.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void voteThanksAndTracks() {
		ActivityDetail detail = joke(1, 1);
		detail.findViewById(R.id.btnVote).performClick();
		// The substring works because hit fields print sorted: &ea, &ec and &el sit next to each
		// other, and the label is joke 202's id.
		assertTrue(lastHit().contains("&ea=vote, &ec=Joke, &el=202"));
		assertNotNull(ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void facebookBarOpensTheJokesPageOrTheFixedOne() {
		// Joke 1/1 has its own Facebook page; joke 1/0 falls back to the fixed page that HomeTest
		// expects from the home screen's button.
		ActivityDetail own = joke(1, 1);
		own.findViewById(R.id.lnrFB_bar).performClick();
		assertEquals("https://www.facebook.com/example-joke-202", shadowOf(own).getNextStartedActivity().getDataString());
		ActivityDetail none = joke(1, 0);
		none.findViewById(R.id.lnrFB_bar).performClick();
		assertEquals("https://www.facebook.com/example-page-000000", shadowOf(none).getNextStartedActivity().getDataString());
	}
}
