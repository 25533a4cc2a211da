/*
 * A plain Activity that adds nothing; ListViewBaseActivity builds on it.
 */
package com.daldabex.tagalogjokes;

import android.app.Activity;

public class BaseActivity extends Activity {
}
