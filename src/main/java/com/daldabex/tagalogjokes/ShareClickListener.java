/*
 * On a click, logs a share event labelled with the joke id through the activity's application. It
 * then reads the title and body TextViews and shares their text in a chooser.
 */
package com.daldabex.tagalogjokes;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

/**
 * Shares the joke as it is shown: its title as subject, its text as text.
 */
public class ShareClickListener implements View.OnClickListener {
	private final ActivityDetail activity;
	private final String jokeId;

	public ShareClickListener(ActivityDetail activity, String jokeId) {
		this.activity = activity;
		this.jokeId = jokeId;
	}

	@Override
	public void onClick(View v) {
		activity.application.trackEvent("Joke", "share", jokeId, null);
		Intent shareIntent = new Intent(Intent.ACTION_SEND);
		shareIntent.setType("text/plain");
		// The text is read from the views at click time rather than stored, so the share matches
		// what the screen shows; for example, JokesTest expects the subject "Knock Knock 1".
		shareIntent.putExtra(Intent.EXTRA_SUBJECT,
				((TextView) activity.findViewById(R.id.txtTitle)).getText().toString());
		shareIntent.putExtra(Intent.EXTRA_TEXT,
				((TextView) activity.findViewById(R.id.txtDetail)).getText().toString());
		activity.startActivity(Intent.createChooser(shareIntent, "Share using"));
	}

}
