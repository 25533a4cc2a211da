/*
 * Records a vote only as an analytics event labelled with the joke id, then shows a short
 * thank-you toast; nothing else is stored here.
 */
package com.daldabex.tagalogjokes;

import android.view.View;
import android.widget.Toast;

public class VoteClickListener implements View.OnClickListener {
	private final ActivityDetail activity;
	private final String jokeId;

	public VoteClickListener(ActivityDetail activity, String jokeId) {
		this.activity = activity;
		this.jokeId = jokeId;
	}

	@Override
	public void onClick(View v) {
		activity.application.trackEvent("Joke", "vote", jokeId, null);
		Toast.makeText(activity, "Thank you for your vote!", Toast.LENGTH_SHORT).show();
	}

}
