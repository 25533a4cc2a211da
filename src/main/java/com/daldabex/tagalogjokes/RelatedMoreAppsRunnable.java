/*
 * Adds nothing to MoreAppsRunnable; running it starts the same ACTION_VIEW intent for the
 * developer URL.
 */
package com.daldabex.tagalogjokes;

/**
 * The "more_apps" related-app image opens the same publisher page as the more-apps button.
 */
public class RelatedMoreAppsRunnable extends MoreAppsRunnable {

	public RelatedMoreAppsRunnable(MainActivity activity) {
		super(activity);
	}

}
