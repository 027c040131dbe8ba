/*
 * Stand-in for Google Mobile Ads' interstitial ad: the ad service is not rebuilt and no ad network is reachable,
 * so no interstitial is ever loaded or ready, and every screen takes its no-ad branch.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class InterstitialAd {

    private AdListener adListener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    /** Asks for an interstitial; with no ad network none arrives. */
    public void loadAd(AdRequest adRequest) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /** Is an interstitial ready to show: never. */
    public boolean isLoaded() {
        return false;
    }

    /** Shows the ad: its listener hears that it closed, from the main thread's queue (callers set it just after). */
    public void show() {
        // Closes at once even when nothing is loaded; a real ad closes when dismissed.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adListener != null) {
                    adListener.onAdClosed();
                }
            }
        });
    }
}
