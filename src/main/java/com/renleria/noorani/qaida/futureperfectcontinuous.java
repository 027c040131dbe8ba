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

public class futureperfectcontinuous extends Activity implements c, d {
    private final static String TAG = futureperfectcontinuous.class.getSimpleName();
    PDFView pdfView;
    Integer currentPage = 0;
    String assetName;
    final Context context = this;
    private g interstitialAd;


    private void loadPdf(String x) {
        assetName = x;
        pdfView.a("future.perfect.continuous.pdf").a(currentPage).a(true).c(false).a((d) this).b(true).a((c) this).a(new a(this)).a(new com.github.barteksc.pdfviewer.b.g() {

            @Override
            public void a(int page, float positionOffset, float offset) {
                futureperfectcontinuous.this.pdfView.h();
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
        currentPage = Integer.valueOf(page);
        setTitle(String.format("%s %s / %s", "Page Number", Integer.valueOf(page + 1), Integer.valueOf(pageCount)));
    }

    public void printBookmarksTree(List<a_2> tree, String sep) {
        for (a_2 b : tree) {
            Log.e(TAG, String.format("%s %s, p %d", sep, b.c(), Long.valueOf(b.d())));
            if (b.b()) {
                printBookmarksTree(b.a(), sep + "-");
            }
        }
        ((AdView) findViewById(R.id.adView2)).a(new c_2.a().c("android_studio:ad_template").a());
        c_2 adRequest1 = new c_2.a().a();
        this.interstitialAd = new g(this);
        this.interstitialAd.a(getString(R.string.interstitial));
        this.interstitialAd.a(adRequest1);
    }

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.presentindifinite);
        pdfView = (PDFView) findViewById(R.id.pdfView);
        loadPdf("future.perfect.continuous.pdf");
    }
}
