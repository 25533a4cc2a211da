/*
 * Gives subclasses one shared AbsListView field, which the tests read on CategoryList and
 * ImageGridActivity.
 */
package com.daldabex.tagalogjokes;

import android.widget.AbsListView;

public class ListViewBaseActivity extends BaseActivity {

	protected AbsListView listView;

}
