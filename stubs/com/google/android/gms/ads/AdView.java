/*
 * Stand-in for Google Mobile Ads' banner view: the ad service is not rebuilt and no ad network is reachable,
 * so this view holds its place in a layout and shows no ad.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Asks for a banner; with no ad network there is none to show. */
    public void loadAd(AdRequest adRequest) {
    }
}
