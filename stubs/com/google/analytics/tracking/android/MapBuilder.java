// Stand-in for the analytics SDK, which no registry serves: builds the parameters of a hit.
package com.google.analytics.tracking.android;

import java.util.HashMap;
import java.util.Map;

public class MapBuilder {
	private final Map<String, String> params = new HashMap<String, String>();

	private MapBuilder(String hitType) {
		params.put("&t", hitType);
	}

	/** An app view hit. */
	public static MapBuilder createAppView() {
		return new MapBuilder("appview");
	}

	/** An event hit; label and value may be null. */
	public static MapBuilder createEvent(String category, String action, String label, Long value) {
		MapBuilder builder = new MapBuilder("event");
		builder.params.put("&ec", category);
		builder.params.put("&ea", action);
		if (label != null)
			builder.params.put("&el", label);
		if (value != null)
			builder.params.put("&ev", value.toString());
		return builder;
	}

	public Map<String, String> build() {
		return params;
	}
}
