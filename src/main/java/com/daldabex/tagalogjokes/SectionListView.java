/*
 * Lists the items_quotes string array through a SectionListAdapter, adding each string in order.
 * Row clicks go to a SectionItemClickListener given this activity.
 */
package com.daldabex.tagalogjokes;

import android.app.ListActivity;
import android.os.Bundle;

public class SectionListView extends ListActivity {
	private SectionListAdapter adapter;
	 @Override
	 public void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);

	        
	        adapter = new SectionListAdapter(this);
	        
	        // Looked up by name, so a missing array gives id 0 and getStringArray throws.
	        int id = getResources().getIdentifier("items_quotes", "array", getPackageName());
	        String[] stringArray = getResources().getStringArray(id);
	        
	        for (int j=0; j < stringArray.length; j++) {
	            adapter.addItem(stringArray[j]);
	        }
	        getListView().setOnItemClickListener( new SectionItemClickListener(this) );
	        
	        setListAdapter(adapter);
	    }
}
