/*
 * Shows a menu of four buttons, each opening one of four other screens, with an interstitial ad
 * shown first when one has loaded. onCreate sets the layout and then calls setupButtons.
 * setupButtons registers the click handlers first and only then creates the banner and the
 * interstitial. Every handler shares the interstitialAd field and reads it only when tapped.
 * Closing a shown ad requests a new one and then starts the chosen screen, so an ad can be ready
 * again for a later tap.
 */
package com.renleria.noorani.qaida;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.tenses.in.urdu.R;

public class pastscreen extends Activity {

    /**
     * Reused for each button in turn, so after setupButtons it refers to b4; the click handlers
     * never read it.
     */
    Button button;
    private InterstitialAd interstitialAd;

    public void setupButtons() {
        button = (Button) findViewById(R.id.b1);

        // Held as a final local so the anonymous listeners can pass this activity to the Intent
        // constructor, because inside them `this` means the listener.
        final Activity activity = pastscreen.this;

        // Each button shows the interstitial when it is ready and opens its screen once the ad closes.
        button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if(interstitialAd.isLoaded()){
                    interstitialAd.show();
                    // The listener is attached after show() and replaced on every tap, so a
                    // closing ad always leads to the screen of the button tapped last.
                    interstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            // A fresh ad is requested before leaving so isLoaded can turn true
                            // again; until that load finishes, taps take the else branch and
                            // navigate straight away.
                            AdRequest adRequest = new AdRequest.Builder().build();
                            interstitialAd.loadAd(adRequest);
                            Intent intent = new Intent(activity, pastindifinite.class);
                            startActivity(intent);
                        }
                    });
                } else {
                    // No ad ready, because it is still loading or the load failed: open the screen
                    // at once with no ad.
                    Intent intent = new Intent(activity, pastindifinite.class);
                    startActivity(intent);
                }
            }
        });

        button = (Button) findViewById(R.id.b2);

        button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if(interstitialAd.isLoaded()){
                    interstitialAd.show();
                    interstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            AdRequest adRequest = new AdRequest.Builder().build();
                            interstitialAd.loadAd(adRequest);
                            Intent intent = new Intent(activity, pastcontinuous.class);
                            startActivity(intent);
                        }
                    });
                } else {
                    // Same fallback as the first button, with pastcontinuous as the target.
                    Intent intent = new Intent(activity, pastcontinuous.class);
                    startActivity(intent);
                }
            }
        });

        button = (Button) findViewById(R.id.b3);

        button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if(interstitialAd.isLoaded()){
                    interstitialAd.show();
                    interstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            AdRequest adRequest = new AdRequest.Builder().build();
                            interstitialAd.loadAd(adRequest);
                            Intent intent = new Intent(activity, pastperfect.class);
                            startActivity(intent);
                        }
                    });
                } else {
                    Intent intent = new Intent(activity, pastperfect.class);
                    startActivity(intent);
                }

            }
        });

        button = (Button) findViewById(R.id.b4);

        button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if(interstitialAd.isLoaded()){
                    interstitialAd.show();
                    interstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            AdRequest adRequest = new AdRequest.Builder().build();
                            interstitialAd.loadAd(adRequest);
                            Intent intent = new Intent(activity, pastperfectcontinuous.class);
                            startActivity(intent);
                        }
                    });
                } else {
                    Intent intent = new Intent(activity, pastperfectcontinuous.class);
                    startActivity(intent);
                }
            }
        });

        // The pastscreen layout must contain adView1, or findViewById returns null and loadAd
        // throws.
        AdView mAdView = (AdView) findViewById(R.id.adView1);
        AdRequest adRequest = new AdRequest.Builder().c("android_studio:ad_template").build();
        mAdView.loadAd(adRequest);

        AdRequest adRequest1 = new AdRequest.Builder().build();
        // Created only after all four handlers are registered; taps are handled on the main thread
        // after onCreate and this method return, so the handlers find the field already set.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial));
        interstitialAd.loadAd(adRequest1);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before setupButtons, whose findViewById calls search this
        // layout for b1 to b4 and adView1.
        setContentView(R.layout.pastscreen);
        setupButtons();

    }

}
