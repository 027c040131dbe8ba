/*
 * Stand-in for Google Mobile Ads' ad listener: only the callback the app overrides.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

    /** Called when the ad was closed. */
    public void onAdClosed() {
    }
}
