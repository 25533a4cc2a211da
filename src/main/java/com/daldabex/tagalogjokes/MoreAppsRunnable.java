/*
 * OpenPageRunnable bound to a fixed store developer URL, which run opens with ACTION_VIEW.
 */
package com.daldabex.tagalogjokes;

/**
 * Opens the publisher's page in the store.
 */
public class MoreAppsRunnable extends OpenPageRunnable {

	public MoreAppsRunnable(MainActivity activity) {
		super(activity, "https://play.google.com/store/apps/developer?id=Example");
	}

}
