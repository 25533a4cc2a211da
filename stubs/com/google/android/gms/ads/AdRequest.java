// Stand-in for Google's ad SDK, which no registry serves: an ad request that asks for nothing.
package com.google.android.gms.ads;

public class AdRequest {

	public static class Builder {

		/** Adds a test device; the stand-in has no ads to test with. */
		public Builder addTestDevice(String testDevice) {
			return this;
		}

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
