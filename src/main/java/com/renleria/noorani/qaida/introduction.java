/*
 * Shows two buttons that open two PDF reader screens, with a banner ad and one interstitial shared
 * by both buttons. setupViews wires the buttons, then loads the banner and creates the
 * interstitial. A click shows the interstitial if it has loaded and defers the target screen to
 * the ad's close callback, which also requests the next ad; otherwise it opens the screen
 * directly.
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

public class introduction extends Activity {
	Button button;
	private InterstitialAd interstitialAd;
	public void setupViews(){
		button= (Button)findViewById(R.id.b1);
		// Captured by the anonymous listeners, where this would mean the listener rather than the
		// Activity the Intent needs.
		final Activity activity = this;
		button.setOnClickListener(new View.OnClickListener(){


					@Override
					public void onClick(View v) {
						if (interstitialAd.isLoaded()) {
							interstitialAd.show();
							// Replaced on every click, so closing the ad opens the screen for the
							// most recent click.
							interstitialAd.setAdListener(new AdListener(){
								@Override
								public void onAdClosed() {
									// Request for a new interstitial ad
									AdRequest adRequest = new AdRequest.Builder().build();
									interstitialAd.loadAd(adRequest);

									Intent intent = new Intent(activity,introductionpdf1.class);
									startActivity(intent);
								}
							});
						}else{
							Intent intent = new Intent(activity, introductionpdf1.class);
									startActivity(intent);
						}
					}

		});

		button= (Button)findViewById(R.id.b2);
		button.setOnClickListener(new View.OnClickListener(){


			@Override
			public void onClick(View v) {
				if (interstitialAd.isLoaded()) {
					interstitialAd.show();
					interstitialAd.setAdListener(new AdListener(){
						@Override
						public void onAdClosed() {
							// Request for a new interstitial ad
							AdRequest adRequest = new AdRequest.Builder().build();
							interstitialAd.loadAd(adRequest);

							Intent intent = new Intent(activity,introductionpdf2.class);
							startActivity(intent);
						}
					});
				}else{
					Intent intent = new Intent(activity, introductionpdf2.class);
							startActivity(intent);
				}

			}

		});
		AdView adView = (AdView) this.findViewById(R.id.adView1);
		AdRequest adRequest = new AdRequest.Builder()
				.c("android_studio:ad_template").build();
		adView.loadAd(adRequest);
		// Create the interstitial.
		AdRequest adRequest1 = new AdRequest.Builder().build();
		// Created after the listeners are registered; the handlers read the field only at click
		// time, once onCreate has returned.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.interstitial));
		interstitialAd.loadAd(adRequest1);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setupViews so its findViewById calls see the inflated views.
		setContentView(R.layout.introduction);
		setupViews();
	}

}
