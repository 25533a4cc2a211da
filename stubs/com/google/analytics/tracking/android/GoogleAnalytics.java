// Stand-in for the analytics SDK, which no registry serves: hands out trackers that log their hits.
package com.google.analytics.tracking.android;

import android.content.Context;

public class GoogleAnalytics {
	private static GoogleAnalytics instance;
	boolean dryRun;

	public static synchronized GoogleAnalytics getInstance(Context context) {
		if (instance == null)
			instance = new GoogleAnalytics();
		return instance;
	}

	/**
	 * Trackers ignore this here; the SDK's dry run sends nothing.
	 */
	public void setDryRun(boolean dryRun) {
		this.dryRun = dryRun;
	}

	/** Gives a tracker for the tracking id. */
	public Tracker getTracker(String trackingId) {
		return new Tracker(trackingId);
	}
}
