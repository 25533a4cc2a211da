/*
 * Shows the activity_funny_pics layout with no further setup.
 */
package com.daldabex.tagalogjokes;

import android.app.Activity;
import android.os.Bundle;

public class FunnyPicsActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_funny_pics);
	
	}

}
