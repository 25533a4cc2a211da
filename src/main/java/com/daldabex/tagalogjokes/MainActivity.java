/*
 * Home screen. Each public method taking a View is a click handler from the layout; they open the
 * categories, the image grid, related apps, a page link, the store rating page, a share chooser or
 * a site. More-apps clicks are delayed through Handler runnables. A related-app icon first plays a
 * wiggle animation, with its URL handed to a RelatedAppAnimationListener. Screens and the page
 * click are tracked through the application object.
 */
package com.daldabex.tagalogjokes;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class MainActivity extends Activity {
	private AdView adView;
	private Context context;
	protected FedApplication application;
	/**
	 * loadAd requests an ad only while this flag is false.
	 */
	private boolean adShown = true;

	private void loadAd() {
		if (!adShown)
			try {
				adView = (AdView) findViewById(R.id.adView);
				AdRequest adRequest = new AdRequest.Builder().build();
				adView.loadAd(adRequest);
			} catch (Exception adEx) {
				Log.e("ad err", adEx.getMessage());
			}
	}

	/**
	 * Looks up the items_all array by name (a missing array gives id 0 and getStringArray throws),
	 * then opens the image grid with it at position 0.
	 */
	public void BtnFunnyPics(View v) {

		int res = getResources().getIdentifier("items_all", "array",
				getPackageName());
		String[] imageUris = getResources().getStringArray(res);

		Intent intent = new Intent(getApplicationContext(),
				ImageGridActivity.class);
		intent.putExtra("com.nostra13.example.universalimageloader.IMAGES",
				imageUris);
		intent.putExtra("com.nostra13.example.universalimageloader.IMAGE_POSITION",
				0);
		startActivity(intent);

	}

	/**
	 * The clicked ImageView's tag picks the target: "2" to "4" choose app_rel_2 to app_rel_4, and
	 * "1" or any other tag uses app_rel_1. "more_apps" instead posts RelatedMoreAppsRunnable after
	 * 50 ms, tracks the click and returns without animating. A null tag makes the String switch
	 * throw NullPointerException.
	 */
	public void OpenRelatedApp(View v) {
		ImageView img = (ImageView) v;
		String relatedAppTag = (String) img.getTag();
		String url = "";
		switch (relatedAppTag) {

		case "1":
		default:
			url = getResources().getString(R.string.app_rel_1);
			break;
		case "2":
			url = getResources().getString(R.string.app_rel_2);
			break;
		case "3":
			url = getResources().getString(R.string.app_rel_3);
			break;
		case "4":
			url = getResources().getString(R.string.app_rel_4);
			break;
		case "more_apps":
			Handler handler = new Handler();
			handler.postDelayed(new RelatedMoreAppsRunnable(this), 50);

			application.trackScreen("/RelatedApp/" + relatedAppTag);
			return;
		}

		// context is assigned in onCreate, which always runs before any click can reach this
		// handler.
		Animation shake = AnimationUtils.loadAnimation(context, R.anim.wiggle);

		shake.setAnimationListener(new RelatedAppAnimationListener(this, url));
		img.startAnimation(shake);

	}

	/**
	 * Posts an OpenPageRunnable for the URL 100 ms later on the calling thread's looper, so it
	 * must be called from a thread that has one, such as the UI thread.
	 */
	public void openPageDelayed(final String url) {
		Handler handler = new Handler();
		handler.postDelayed(new OpenPageRunnable(this, url), 100);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		application = (FedApplication) getApplication();
		context = this;
		setContentView(R.layout.activity_main);

		application.trackScreen("/");

		loadAd();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public void onDestroy() {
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

	/**
	 * Same app-or-web choice as the joke screen, but always for one fixed page URL.
	 */
	public void openFBPage(View v) {
		application.trackEvent("App", "open FB page", "home", null);
		String pageUrl;
		pageUrl = "https://www.facebook.com/example-page-000000";

		Toast.makeText(this, getString(R.string.message_open_fb),
				Toast.LENGTH_LONG).show();
		Uri uri = Uri.parse(pageUrl);
		try {
			ApplicationInfo ai;
			ai = this.getPackageManager().getApplicationInfo(
					"com.facebook.katana", 0);

			if (ai.enabled) {
				uri = Uri.parse("fb://facewebmodal/f?href=" + pageUrl);
			}

		} catch (PackageManager.NameNotFoundException e) {
		}
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		startActivity(intent);
	}

	/**
	 * Tracks the screen immediately and starts MoreAppsRunnable 700 ms later.
	 */
	public void openMoreApps(View v) {

		Handler handler = new Handler();
		handler.postDelayed(new MoreAppsRunnable(this), 700);

		application.trackScreen("/MoreApps");

	}

	public void openRating(View v) {
		Uri uri = Uri.parse("market://details?id=" + getPackageName());
		Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
		try {
			startActivity(goToMarket);
			Toast.makeText(
					this,
					"Thank you for rating us 5 stars :)\nMaraming maraming salamat po!",
					Toast.LENGTH_LONG).show();
		} catch (ActivityNotFoundException e) {
			Toast.makeText(this, " Unable to find market app",
					Toast.LENGTH_LONG).show();
		}
	}

	public void openShareHome(View v) {

		Intent shareIntent = new Intent();
		shareIntent.setAction(Intent.ACTION_SEND);
		shareIntent.setType("text/plain");
		shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Tagalog Jokes");
		String text = "https://play.google.com/store/apps/details?id=com.example.jokes";
		shareIntent.putExtra(Intent.EXTRA_TEXT, text);
		startActivity(Intent.createChooser(shareIntent, "Share using"));
	}

	public void openSite(View v) {

		String url = "http://" + ((TextView) v).getText().toString();

		Intent i = new Intent(Intent.ACTION_VIEW);
		i.setData(Uri.parse(url));
		startActivity(i);
	}

	/** Opens the category list. */
	public void show_page_category(View view) {
		Intent intent = new Intent(this.getApplicationContext(),
				CategoryList.class);
		startActivity(intent);
	}

}
