// Stand-in for the analytics SDK's dispatch manager, which no registry serves: it keeps the
// dispatch period; the stand-in's tracker logs each hit at once.
package com.google.a.a.a;

public class r {
	private static final r instance = new r();
	int dispatchPeriod;

	public static r a() {
		return instance;
	}

	/** Sets the dispatch period in seconds. */
	public void a(int seconds) {
		dispatchPeriod = seconds;
	}
}
