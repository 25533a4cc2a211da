/*
 * Builds MainActivity and walks its content view depth first, printing the window title, then each
 * visible view's text, or its tag when it has no text.
 */
package com.daldabex.tagalogjokes;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as Android does (the application, then the launcher activity) and prints what the
 * home screen shows. Run by the README's start command; the plain test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() {
		MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
		System.out.println("Home screen of " + home.getTitle() + ":");
		print(home.getWindow().getDecorView().findViewById(android.R.id.content));
	}

	private static void print(View view) {
		// A view that is not visible is skipped with all its children, so a GONE layout hides its
		// whole subtree from the printout.
		if (view.getVisibility() != View.VISIBLE)
			return;
		// Text wins over the tag: an image with a tag such as "3" prints as "[3]", and an empty
		// TextView falls through to its tag.
		if (view instanceof TextView && ((TextView) view).getText().length() > 0)
			System.out.println("  " + ((TextView) view).getText());
		else if (view.getTag() != null)
			System.out.println("  [" + view.getTag() + "]");
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				print(((ViewGroup) view).getChildAt(i));
	}
}
