package com.renleria.noorani.qaida;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.b.c;
import com.github.barteksc.pdfviewer.b.d;
import com.github.barteksc.pdfviewer.d.a;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.c_2;
import com.google.android.gms.ads.g;
import com.shockwave.pdfium.a.a_2;
import com.tenses.in.urdu.R;

import java.util.List;

public class futureindifinite extends Activity
        implements c, d {

    private g interstitialAd;
    private final static String TAG = futureindifinite.class.getSimpleName();
    PDFView pdfView;
    Integer currentPage = 0;
    String assetName;
    final Context context = this;


    private void loadPdf(String x) {
        assetName = x;
        pdfView.a("future.indifinite.pdf")
                .a(currentPage)
                .a(true)
                .c(false)
                .a((d) this)
                .b(true)
                .a((c) this)
                .a(new a(this))
                .a(new com.github.barteksc.pdfviewer.b.g() {
                    @Override
                    public void a(int page, float positionOffset, float offset) {

                        pdfView.h();
                    }
                }).a();
    }

    @Override
    public void a(int nbPages) {

        pdfView.getDocumentMeta();
        printBookmarksTree(pdfView.getTableOfContents(), "-");

    }

    @Override
    public void a(int page, int pageCount) {
        currentPage = page;
        setTitle(String.format("%s %s / %s", "Page Number", page + 1, pageCount));
    }

    public void printBookmarksTree(List<a_2> tree, String sep) {
        for (a_2 b : tree) {
            Log.e(TAG, String.format("%s %s, p %d", sep, b.c(), b.d()));
            if (b.b()) {
                printBookmarksTree(b.a(), sep + "-");
            }

        }

        AdView mAdView = (AdView) findViewById(R.id.adView2);
        c_2 adRequest = new c_2.a()
                .c("android_studio:ad_template").a();
        mAdView.a(adRequest);

// Interstitial Ad
        c_2 adRequest1 = new c_2.a().a();// Prepare the Interstitial Ad
        interstitialAd = new g(this);
        // Insert the Ad Unit ID
        interstitialAd.a(getString(R.string.interstitial));

        interstitialAd.a(adRequest1);

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.presentindifinite);
        pdfView = (PDFView) findViewById(R.id.pdfView);
        loadPdf("future.indifinite.pdf");

    }
}
