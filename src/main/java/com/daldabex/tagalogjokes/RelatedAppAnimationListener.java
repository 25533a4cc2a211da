/*
 * Bridges an animation to MainActivity's openPageDelayed. Only the end callback acts, so the page
 * opens after the animation stops; start and repeat events do nothing.
 */
package com.daldabex.tagalogjokes;

import android.view.animation.Animation;

/**
 * Opens the related app's page once its image has wiggled.
 */
public class RelatedAppAnimationListener implements Animation.AnimationListener {
	private final MainActivity activity;
	private final String url;

	public RelatedAppAnimationListener(MainActivity activity, String url) {
		this.activity = activity;
		this.url = url;
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		activity.openPageDelayed(url);
	}

}
