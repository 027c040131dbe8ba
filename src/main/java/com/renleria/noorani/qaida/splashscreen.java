/*
 * Shows a splash layout for two seconds while an interstitial loads, then either shows the ad or
 * opens AppActivity directly. The ad listener is set once in onCreate, before the first request;
 * when the ad closes it requests another ad and starts AppActivity.
 */
package com.renleria.noorani.qaida;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.tenses.in.urdu.R;

public class splashscreen extends Activity {

    /**
     * Delay in milliseconds before the timer chooses between showing the ad and opening
     * AppActivity: 2000 ms is two seconds.
     */
    private static int SPLASH_DELAY_MS = 2000;
    InterstitialAd interstitialAd;

    private void requestAd() {
        AdRequest adRequest = new AdRequest.Builder().b("C56E5F8DEC56E64E3997ED0856A63292").build();
        interstitialAd.loadAd(adRequest);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.splash);

        interstitialAd = new InterstitialAd(this);

        interstitialAd.setAdUnitId("ca-app-pub-xxxxxxxx/xxxxx");

        // Registered before the first requestAd, so the close handler is already in place whenever
        // the ad is shown.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestAd();
                Intent intent = new Intent(splashscreen.this, AppActivity.class);
                startActivity(intent);
            }
        });

        requestAd();

        // After the delay, show the interstitial if ready, otherwise go straight to the main screen.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The Intent is built on both branches but only used directly when no ad has
                // loaded; after a shown ad, onAdClosed starts AppActivity instead.
                Intent intent = new Intent(splashscreen.this, AppActivity.class);
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                } else {
                    startActivity(intent);
                }
                // Runs on both branches, so the splash is removed from the back stack and back
                // from AppActivity does not return to it.
                finish();
            }
        }, SPLASH_DELAY_MS);
    }

}
