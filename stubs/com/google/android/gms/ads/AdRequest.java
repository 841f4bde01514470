// Stand-in for the ad SDK's AdRequest: no ad service can be reached here, so a request carries nothing.
package com.google.android.gms.ads;

public class AdRequest {

	public static class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
