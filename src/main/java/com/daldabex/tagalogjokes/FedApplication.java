/*
 * Application subclass that sets up the image loader and an analytics tracker once per process,
 * when the process starts. Activities cast getApplication() to this type and call trackScreen or
 * trackEvent. Both methods send through defaultTracker, so they rely on onCreate having run
 * initAnalytics first.
 */
package com.daldabex.tagalogjokes;

import android.app.Application;
import android.content.Context;

import com.google.analytics.tracking.android.GAServiceManager;
import com.google.analytics.tracking.android.GoogleAnalytics;
import com.google.analytics.tracking.android.MapBuilder;
import com.google.analytics.tracking.android.Tracker;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

public class FedApplication extends Application {

	GoogleAnalytics analytics;
	Tracker defaultTracker = null;
	private String trackingId = "UA-XXXXXXXX-X";

	private static GoogleAnalytics sharedAnalytics;

	private void initAnalytics() {

		sharedAnalytics = GoogleAnalytics.getInstance(this);
		// Queued hits are dispatched every 5 seconds, and turning dry run off means hits are
		// actually sent.
		GAServiceManager.getInstance().setLocalDispatchPeriod(5);
		analytics = GoogleAnalytics.getInstance(this.getApplicationContext());
		analytics.setDryRun(false);
		defaultTracker = analytics.getTracker(trackingId);

	}

	public static void initImageLoader(Context context) {

		// Uses thread priority 3 and serves the newest requests first (LIFO). Only one size of
		// each image is kept in memory, disk cache files are named by the MD5 of the image URI,
		// and debug logs are written.
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
				context)
				.threadPriority(3)
				.denyCacheImageMultipleSizesInMemory().discCacheFileNameGenerator(new com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator())
				.tasksProcessingOrder(QueueProcessingType.LIFO).writeDebugLogs().build();
		ImageLoader.getInstance().init(config);
	}

	public void trackScreen(String screenName) {

		// The screen name is set on the tracker itself, so it is still set for hits sent
		// afterwards.
		defaultTracker.set(
				"&t", "appview");
		defaultTracker.set(
				"&cd", screenName);
		defaultTracker.send(
				MapBuilder.createAppView()
				.build());

	}

	public void trackEvent(String category, String action, String label,
			Long value) {

		// value may be null, as the page-link handlers pass.
		defaultTracker.send(
				MapBuilder.createEvent(category,
						action, label, value).build());

	}

	@Override
	public void onCreate() {
		super.onCreate();

		initImageLoader(getApplicationContext());

		initAnalytics();

	}

}
