// Stand-in for Google's ad SDK, which no registry serves: an empty view that loads no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** Loads an ad: the stand-in has none. */
	public void loadAd(AdRequest request) {
	}

	/**
	 * No-op here, unlike the SDK's ad lifecycle calls.
	 */
	public void resume() {
	}

	public void pause() {
	}

	public void destroy() {
	}
}
