/*
 * Holds a URL and, when run, starts an ACTION_VIEW intent for it from MainActivity; as a Runnable
 * it can be posted to run later.
 */
package com.daldabex.tagalogjokes;

import android.content.Intent;
import android.net.Uri;

public class OpenPageRunnable implements Runnable {
	private final MainActivity activity;
	private final String url;

	public OpenPageRunnable(MainActivity activity, String url) {
		this.activity = activity;
		this.url = url;
	}

	@Override
	public void run() {
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}

}
