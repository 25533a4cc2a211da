// Stand-in for the analytics SDK, which no registry serves: keeps the fields set on it and logs
// each hit it is sent, under the tag "Tracker".
package com.google.analytics.tracking.android;

import android.util.Log;

import java.util.Map;
import java.util.TreeMap;

public class Tracker {
	private final Map<String, String> fields = new TreeMap<String, String>();

	Tracker(String trackingId) {
		fields.put("&tid", trackingId);
	}

	/** Sets a field sent with every later hit. */
	public void set(String key, String value) {
		fields.put(key, value);
	}

	/** Sends a hit: the kept fields overlaid with the hit's own. */
	public void send(Map<String, String> params) {
		// TreeMap keeps keys sorted, so logged hits read in a fixed order.
		Map<String, String> hit = new TreeMap<String, String>(fields);
		hit.putAll(params);
		Log.i("Tracker", "hit " + hit);
	}
}
