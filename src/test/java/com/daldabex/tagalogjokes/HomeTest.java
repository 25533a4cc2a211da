/*
 * Robolectric tests of MainActivity. Each test builds the activity fresh, taps a view through its
 * onClick and idles the main looper so that posted runnables fire. It then checks the intent that
 * was started, the latest toast, or the latest analytics hit, which Tracker writes to the log
 * under the tag "Tracker".
 */
package com.daldabex.tagalogjokes;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
	private MainActivity home;

	/**
	 * Returns the newest "Tracker" log message; each message prints the hit's fields sorted by
	 * key. JokesTest imports this too. If nothing has been logged, get throws
	 * IndexOutOfBoundsException.
	 */
	static String lastHit() {
		List<ShadowLog.LogItem> hits = ShadowLog.getLogsForTag("Tracker");
		return hits.get(hits.size() - 1).msg;
	}

	@Before
	public void openHome() {
		home = Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	/** Taps the view through its android:onClick, runs what it posts, and gives the started intent. */
	private Intent tap(View view) {
		view.performClick();
		// Two seconds of idle time let delayed posts run before the check, such as the page
		// opening after the related-app animation.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		return shadowOf(home).getNextStartedActivity();
	}

	private Intent tap(int id) {
		return tap(home.findViewById(id));
	}

	@Test
	public void opensTracksHomeAndInflatesMenu() {
		// A hit prints as "{&cd=/, &t=...}", so "&cd=/," matches only a screen name of exactly
		// "/", the home view.
		assertTrue(lastHit(), lastHit().contains("&cd=/,"));
		assertTrue(home.onCreateOptionsMenu(new RoboMenu(home)));
	}

	@Test
	public void relatedAppOpensItsPageAfterTheWiggle() {
		// Related-app images are found by their tag; tag "3" must open the URL held in string
		// app_rel_3.
		Intent intent = tap(home.getWindow().getDecorView().findViewWithTag("3"));
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(home.getString(R.string.app_rel_3), intent.getDataString());
	}

	@Test
	public void moreAppsOpenThePublisherPage() {
		String page = tap(home.getWindow().getDecorView().findViewWithTag("more_apps")).getDataString();
		// The related "more_apps" image must be tracked under its own screen name, and it must
		// open the same page as btnMoreApps, which is tracked as "/MoreApps".
		assertTrue(lastHit().contains("&cd=/RelatedApp/more_apps"));
		assertTrue(page, page.contains("developer?id="));
		assertEquals(page, tap(R.id.btnMoreApps).getDataString());
		assertTrue(lastHit().contains("&cd=/MoreApps"));
	}

	@Test
	public void ratingOpensTheStoreOrSaysItIsMissing() {
		assertEquals("market://details?id=com.daldabex.tagalogjokes", tap(R.id.btnRate).getDataString());
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Thank you"));
		// With checkActivities(true), startActivity throws when no activity resolves the intent,
		// so the second tap takes the missing-market path and its toast.
		shadowOf(home.getApplication()).checkActivities(true);
		tap(R.id.btnRate);
		assertEquals(" Unable to find market app", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void facebookPageOpensInTheAppWhenInstalled() {
		String page = "https://www.facebook.com/example-page-000000";
		assertEquals(page, tap(R.id.btnFB).getDataString());
		assertEquals(home.getString(R.string.message_open_fb), ShadowToast.getTextOfLatestToast());
		PackageInfo facebook = new PackageInfo();
		facebook.packageName = "com.facebook.katana";
		facebook.applicationInfo = new ApplicationInfo();
		facebook.applicationInfo.packageName = facebook.packageName;
		shadowOf(home.getPackageManager()).installPackage(facebook);
		assertEquals("fb://facewebmodal/f?href=" + page, tap(R.id.btnFB).getDataString());
	}

	@Test
	public void shareAndSiteLinks() {
		// A chooser carries the real share intent in EXTRA_INTENT, so the text is read from there.
		Intent share = tap(R.id.btnShareHome).getParcelableExtra(Intent.EXTRA_INTENT);
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("https://play.google.com/store/apps/details"));
		assertEquals("http://www.example.com", tap(R.id.txtSite).getDataString());
	}

	@Test
	public void jokesAndPicturesOpen() {
		assertEquals(CategoryList.class.getName(), tap(R.id.btnJokes).getComponent().getClassName());
		Intent grid = tap(R.id.btnFunnyPics);
		assertEquals(ImageGridActivity.class.getName(), grid.getComponent().getClassName());
		// The grid must receive the whole items_all array under the same IMAGES key that the pager
		// uses.
		assertArrayEquals(home.getResources().getStringArray(R.array.items_all),
				grid.getStringArrayExtra("com.nostra13.example.universalimageloader.IMAGES"));
	}
}
