// Stand-in for the analytics SDK's dispatch manager, which no registry serves: it keeps the
// dispatch period; the stand-in's tracker logs each hit at once.
package com.google.analytics.tracking.android;

public class GAServiceManager {
	private static final GAServiceManager instance = new GAServiceManager();
	int dispatchPeriod;

	public static GAServiceManager getInstance() {
		return instance;
	}

	public void setLocalDispatchPeriod(int seconds) {
		dispatchPeriod = seconds;
	}
}
