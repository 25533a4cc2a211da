/*
 * Shows one joke picked from a list passed in the intent: the "sublist" extra is an ArrayList of
 * HashMaps, and "position" selects one map. That map's "content", "p", "fbu", "id", "fbl", "fbc"
 * and "fbs" entries fill the text, the topic image, the count bar and the button listeners.
 * Content containing <b> or <i> tags is rendered as HTML, with CRLF turned into <br />, and any
 * other content is shown as plain text. Share and vote clicks go to listener objects given this
 * activity and the joke id, and the screen is tracked through the application object. An ad banner
 * is requested at creation and is paused, resumed and destroyed along with the activity.
 */
package com.daldabex.tagalogjokes;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 
 * Displays an individual joke
 * 
 */
public class ActivityDetail extends Activity {

	private String title;
	private int position;
	private ImageView imageView;
	private Context context;
	private String topicCode;
	private String content;
	/**
	 * Page URL from the joke's "fbu" entry; openFBPage swaps an empty value for a fixed page URL.
	 */
	private String fbUrl;
	private LinearLayout barLayout;
	private LinearLayout commentsLayout;
	private AdView adView;
	private boolean adShown = false;
	protected FedApplication application;

	List jokes = new ArrayList();
	ArrayList sublist = new ArrayList();

	public ActivityDetail() {
		// Starts empty so fbUrl is non-null even before onCreate assigns the joke's value.
		fbUrl = "";
	}

	/**
	 * Resolves a drawable by lowercased name with a "drawable/" prefix, so getIdentifier needs no
	 * separate type argument. An unknown name gives id 0, getDrawable then throws, and the catch
	 * turns that into a null return.
	 */
	private Drawable loadDrawable(String identifierName) {
		Drawable image = null;
		identifierName = "drawable/" + identifierName.toLowerCase();
		int res = getResources().getIdentifier(identifierName, null,
				getPackageName());
		try {
			image = getResources().getDrawable(res);
		} catch (Exception exc) {
			image = null;
		}
		return image;
	}

	/**
	 * Builds a request listing three test devices read from string resources and loads it into the
	 * layout's adView banner. It runs only while adShown is false, and any exception is logged
	 * rather than thrown.
	 */
	private void loadAd() {
		if (!adShown)
			try {
				adView = (AdView) findViewById(R.id.adView);
				AdRequest adRequest = new AdRequest.Builder()
						.addTestDevice(getString(R.string.adk_1))
						.addTestDevice(getString(R.string.adk_2))
						.addTestDevice(getString(R.string.adk_3)).build();
				adView.loadAd(adRequest);
			} catch (Exception adEx) {
				Log.e("ad err", adEx.getMessage());
			}
	}

	/**
	 * Tries to load the topic image and hides the view if none is found.
	 */
	private void showTopicImage(ImageView imageView, String identifierName) {

		Drawable image = loadDrawable(identifierName);
		if (image == null) {
			imageView.setVisibility(View.GONE);
		} else {
			imageView.setImageDrawable(image);
			imageView.setVisibility(View.VISIBLE);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ac_detail_joke);
		context = this;

		Intent i = getIntent();
		Bundle b = i.getExtras();

		// Extras are read without null checks, so the intent must carry joke_title, position and
		// sublist. The position must also be a valid index into sublist.
		title = b.getString("joke_title");
		position = b.getInt("position");

		sublist = (ArrayList) getIntent().getSerializableExtra("sublist");
		// Each entry uses the same string keys as the maps ActivitySubList builds; a missing key
		// makes toString throw here.
		content = ((HashMap) sublist.get(position)).get("content").toString();
		topicCode = ((HashMap) sublist.get(position)).get("p").toString();

		fbUrl = ((HashMap) sublist.get(position)).get("fbu").toString();

		imageView = (ImageView) findViewById(R.id.imDetail);

		TextView txtTitle = (TextView) findViewById(R.id.txtTitle);
		txtTitle.setText(title);

		TextView txtDetail = (TextView) findViewById(R.id.txtDetail);

		// Only <b> or <i> switches to HTML. For example, "a <b>b</b>\r\nc" becomes "a <b>b</b><br
		// />c", which keeps the line break that HTML would otherwise collapse.
		Pattern p = Pattern.compile("<(b|i)>");
		Matcher m = p.matcher(content);

		if (m.find()) {
			txtDetail.setText(Html.fromHtml(content.replaceAll("\r\n", "<br />")));
		} else {
			txtDetail.setText(content);
		}
		// A topic code of "ABC" looks up drawable/topic_abc, and a missing drawable hides the
		// image view.
		showTopicImage(imageView, "topic_" + topicCode.toLowerCase());
		final String jokeId = ((HashMap) sublist.get(position)).get("id")
				.toString();

		application = (FedApplication) getApplication();
		
		ImageButton shareButton = (ImageButton) findViewById(R.id.btnShare);
		shareButton.setOnClickListener(new ShareClickListener(this,jokeId));
		commentsLayout = (LinearLayout) findViewById(R.id.lnrFB_comments);
		
		barLayout = (LinearLayout) findViewById(R.id.lnrFB_bar);

		TextView txtFbLikes = (TextView) findViewById(R.id.txFB_likes);
		TextView txtFbComments = (TextView) findViewById(R.id.txFB_comments);
		TextView txtFbShares = (TextView) findViewById(R.id.txFB_shares);

		String fbLikes = ((HashMap) sublist.get(position)).get("fbl")
				.toString();
		String fbComments = ((HashMap) sublist.get(position)).get("fbc")
				.toString();
		String fbShares = ((HashMap) sublist.get(position)).get("fbs")
				.toString();
		
		// An empty like count hides the whole bar, including the comment and share counts.
		// Otherwise all three counts are shown exactly as stored.
		if (fbLikes.equals("")) {
			barLayout.setVisibility(View.GONE);
		} else {
			txtFbLikes.setText(fbLikes);
			txtFbComments.setText(fbComments);
			txtFbShares.setText(fbShares);
			barLayout.setVisibility(View.VISIBLE);
		}
		// The comments area is hidden whatever the joke's data holds.
		commentsLayout.setVisibility( View.GONE); 
		

		final ImageButton btnVoteUp = (ImageButton) findViewById(R.id.btnVote);
		
		btnVoteUp.setOnClickListener(new VoteClickListener(this,jokeId));
		
		// The screen path carries the joke id; for example, id 42 is tracked as /Joke/42.
		application.trackScreen("/Joke/" + jokeId);
		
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
		// The banner follows the activity: it is destroyed before the activity, paused before it
		// pauses and resumed after it resumes. The null checks cover a layout without the view or
		// an ad that was never requested.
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



	public void openFBPage(View v) {
		application.trackEvent("App", "open FB page", "home", null);
		if (fbUrl.equals("")) {
			fbUrl = "https://www.facebook.com/example-page-000000";
		}

		Toast.makeText(this, getString(R.string.message_open_fb),
				Toast.LENGTH_LONG).show();
		Uri uri = Uri.parse(fbUrl);
		try {
			ApplicationInfo ai;
			ai = this.getPackageManager().getApplicationInfo(
					"com.facebook.katana", 0);

			if (ai.enabled) {
				uri = Uri.parse("fb://facewebmodal/f?href=" + fbUrl);
			}

		} catch (PackageManager.NameNotFoundException e) {
		}
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		startActivity(intent);
	}

}
