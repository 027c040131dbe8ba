/*
 * Home screen activity: onCreate inflates the main layout, and initViews wires up buttons, ads and
 * fonts. Four buttons open other screens through explicit intents, and two open store pages by
 * URL. The privacy button and the back key share one pattern. If the interstitial is loaded, it is
 * shown, and the target screen opens only when the ad is closed, after which a new ad is
 * requested; otherwise the target opens at once. The interstitial is created and first loaded at
 * the end of initViews, so onBackPressed and the privacy handler depend on initViews having run.
 */
package com.renleria.noorani.qaida;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.tenses.in.urdu.R;

public class AppActivity extends Activity {
    /**
     * Null until the end of initViews. It is shared by the privacy handler and onBackPressed,
     * which both check isLoaded before showing it.
     */
    private InterstitialAd interstitialAd;
    /**
     * Reused for each lookup, so after initViews it refers to the last button assigned, b4.
     */
    Button button;


    /**
     * Must run after setContentView, because every lookup reads from the main layout; an id
     * missing from that layout yields null and a NullPointerException on the next call.
     */
    public void initViews() {
        button = (Button) findViewById(R.id.b1);

        button.setOnClickListener(new View.OnClickListener() {
            // Captures the activity so the intent is built with the activity as its context rather
            // than the anonymous listener.
            final Activity activity = AppActivity.this;

            @Override
            public void onClick(View view) {

                Intent intent = new Intent(activity, introduction.class);
                startActivity(intent);
            }
        });


// to go on the past activity screen


        button = (Button) findViewById(R.id.b2);

        button.setOnClickListener(new View.OnClickListener() {
            final Activity activity = AppActivity.this;

            @Override
            public void onClick(View view) {

                Intent intent = new Intent(activity, pastscreen.class);
                startActivity(intent);
            }
        });

        // b3 opens presentscreen, and b6 below opens futurescreen, following the same pattern as
        // b1 and b2.
        button = (Button) findViewById(R.id.b3);

        button.setOnClickListener(new View.OnClickListener() {
            final Activity activity = AppActivity.this;

            @Override
            public void onClick(View view) {

                Intent intent = new Intent(activity, presentscreen.class);
                startActivity(intent);
            }
        });
        button = (Button) findViewById(R.id.b6);

        button.setOnClickListener(new View.OnClickListener() {
            final Activity activity = AppActivity.this;

            @Override
            public void onClick(View view) {

                Intent intent = new Intent(activity, futurescreen.class);
                startActivity(intent);
            }
        });

        // to go on the privacy activity screen
        button = (Button) findViewById(R.id.privacy);
        button.setOnClickListener(new View.OnClickListener() {
            final Activity activity = AppActivity.this;

            @Override
            public void onClick(View view) {
                // When an ad is ready, navigation is deferred to onAdClosed; otherwise privacy
                // opens immediately, so the user is never left without a destination.
                if (interstitialAd.isLoaded()) {

                    // Show the ad
                    interstitialAd.show();
                    // Setup interstitial ad
                    interstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            // Load ads into Interstitial Ads
                            AdRequest adRequest = new AdRequest.Builder().build();
                            // Requests a fresh ad so that later taps or back presses can show one
                            // again.
                            interstitialAd.loadAd(adRequest);

                            // Prepare an intent to the privacy screen
                            Intent mainActivityIntent = new Intent(activity, privacy.class);
                            startActivity(mainActivityIntent);

                        }
                    });

                } else {
                    Intent intent = new Intent(activity, privacy.class);
                    startActivity(intent);

                }

            }
        });

        // b5 opens the developer's store page through an ACTION_VIEW intent, leaving it to the
        // system to pick a handler.
        button = (Button) findViewById(R.id.b5);
        button.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View view) {

                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/dev?id=DEVELOPER_ID")));
                } catch (ActivityNotFoundException anfe) {


                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/dev?id=DEVELOPER_ID")));
                }


            }
        });
//Ad view
        AdView mAdView = (AdView) findViewById(R.id.adView1);
        // The banner in adView1 is requested as soon as the views are wired up, independently of
        // the interstitial.
        AdRequest adRequest = new AdRequest.Builder()
                .c("android_studio:ad_template").build();
        mAdView.loadAd(adRequest);
        // Casting buttons to TextView works because Button extends TextView. The buttons b1 to b6
        // and privacy get web.ttf, while the renleria label gets futura.ttf. createFromAsset
        // throws if a font asset is missing.
        TextView myTextView = (TextView) this.findViewById(R.id.b1);
        Typeface tf1 = Typeface.createFromAsset(getAssets(), "fonts/web.ttf");
        myTextView.setTypeface(tf1);
        TextView pTextView = (TextView) this.findViewById(R.id.b2);
        Typeface tf2 = Typeface.createFromAsset(getAssets(), "fonts/web.ttf");
        pTextView.setTypeface(tf2);
        TextView tTextView = (TextView) this.findViewById(R.id.renleria);
        Typeface tf9 = Typeface.createFromAsset(getAssets(), "fonts/futura.ttf");
        tTextView.setTypeface(tf9);
        TextView fTextView = (TextView) this.findViewById(R.id.b4);
        Typeface tf3 = Typeface.createFromAsset(getAssets(), "fonts/web.ttf");
        fTextView.setTypeface(tf3);
        TextView eTextView = (TextView) this.findViewById(R.id.b5);
        Typeface tf4 = Typeface.createFromAsset(getAssets(), "fonts/web.ttf");
        eTextView.setTypeface(tf4);
        TextView vTextView = (TextView) this.findViewById(R.id.privacy);
        Typeface tf5 = Typeface.createFromAsset(getAssets(), "fonts/web.ttf");
        vTextView.setTypeface(tf5);
        TextView kTextView = (TextView) this.findViewById(R.id.b3);
        Typeface tf6 = Typeface.createFromAsset(getAssets(), "fonts/web.ttf");
        kTextView.setTypeface(tf6);
        TextView bTextView = (TextView) this.findViewById(R.id.b6);
        Typeface tf7 = Typeface.createFromAsset(getAssets(), "fonts/web.ttf");
        bTextView.setTypeface(tf7);


        // b4 opens this app's own store listing, found by its package id.
        button = (Button) findViewById(R.id.b4);
        button.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View view) {

                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.tenses.in.urdu")));
                } catch (ActivityNotFoundException anfe) {


                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.tenses.in.urdu")));
                }


            }
        });


// Prepare the Interstitial Ad
        AdRequest adRequest1 = new AdRequest.Builder().build();
        // The ad unit id comes from a string resource and is set before the first loadAd call.
        interstitialAd = new InterstitialAd(this);
        // Insert the Ad Unit ID
        interstitialAd.setAdUnitId(getString(R.string.interstitial));

        interstitialAd.loadAd(adRequest1);


    }

    @Override
    public void onBackPressed() {
        // The back key never calls the superclass, so this activity does not finish here; it
        // always starts the close screen, either at once or after the ad is dismissed.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
            final Activity activity = AppActivity.this;

            // Setup interstitial ad
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    // Load ads into Interstitial Ads
                    AdRequest adRequest = new AdRequest.Builder().build();
                    interstitialAd.loadAd(adRequest);

                    // Prepare an intent to the exit screen
                    Intent mainActivityIntent = new Intent(activity, close.class);
                    startActivity(mainActivityIntent);

                }
            });
        } else {
            Intent intent = new Intent(this, close.class);
            startActivity(intent);

        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews, because every findViewById there depends on it.
        setContentView(R.layout.main);
        initViews();
    }

}
