/*
 * Stand-in for the Google Mobile Ads SDK, which no package registry serves. Only the members the
 * app calls are here, and no ad is ever served: every load ends in onAdFailedToLoad (no fill).
 */
package com.google.android.gms.ads;

public class AdRequest {
    /** The code that a load with no ad to serve reports. */
    public static final int ERROR_CODE_NO_FILL = 3;

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
