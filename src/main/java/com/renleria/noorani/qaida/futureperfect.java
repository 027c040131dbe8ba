/*
 * Activity that renders the future.perfect.pdf asset in a PDF view, with the page position in the
 * window title. onCreate sets the layout, finds the view and calls loadPdf. The viewer reports
 * each page change to onPageChanged and signals readiness through loadComplete. loadComplete logs
 * the bookmark tree through printBookmarksTree, and that method also loads the adView2 banner and
 * creates and loads an interstitial after its loop. currentPage holds the latest reported page and
 * feeds the builder in loadPdf.
 */
package com.renleria.noorani.qaida;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnRenderListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.shockwave.pdfium.PdfDocument;
import com.tenses.in.urdu.R;

import java.util.List;

public class futureperfect extends Activity
        implements OnLoadCompleteListener, OnPageChangeListener {

    private final static String TAG = futureperfect.class.getSimpleName();
    PDFView pdfView;
    /**
     * Initialised to 0 and updated by onPageChanged; it is the value loadPdf gives the builder.
     */
    Integer currentPage = 0;
    String assetName;
    private InterstitialAd interstitialAd;

    final Context context = this;


    /**
     * The parameter is kept in assetName only; the opened asset is the hard-coded name, so both
     * must be changed together to show another file.
     */
    private void loadPdf(String x) {
        assetName = x;
        pdfView.fromAsset("future.perfect.pdf")
                .a(currentPage)
                .a(true)
                .c(false)
                .onPageChange(this)
                .b(true)
                .onLoad(this)
                .scrollHandle(new DefaultScrollHandle(this))
                .onRender(new OnRenderListener() {
                    @Override
                    public void onInitiallyRendered(int nbPages, float pageWidth, float pageHeight) {

                        pdfView.h();
                    }
                }).load();
    }

    @Override
    public void loadComplete(int nbPages) {

        pdfView.getDocumentMeta();
        // The initial prefix is one dash, and every nested level lengthens it by one.
        printBookmarksTree(pdfView.getTableOfContents(), "-");

    }

    @Override
    public void onPageChanged(int page, int pageCount) {
        // The title shows one-based numbers: page 2 of 8 is shown as "Page Number 3 / 8".
        currentPage = page;
        setTitle(String.format("%s %s / %s", "Page Number", page + 1, pageCount));
    }

    public void printBookmarksTree(List<PdfDocument.Bookmark> tree, String sep) {
        // Walks the bookmarks depth-first, logging prefix, title and page index at error level,
        // and recurses into children with an extra dash.
        for (PdfDocument.Bookmark b : tree) {
            Log.e(TAG, String.format("%s %s, p %d", sep, b.getTitle(), b.getPageIdx()));
            if (b.hasChildren()) {
                printBookmarksTree(b.getChildren(), sep + "-");
            }

        }

        // Ad setup is placed here, so nothing is requested until the document has loaded.
        AdView mAdView = (AdView) findViewById(R.id.adView2);
        AdRequest adRequest = new AdRequest.Builder()
                .c("android_studio:ad_template").build();
        mAdView.loadAd(adRequest);
// Interstitial Ad
        AdRequest adRequest1 = new AdRequest.Builder().build();// Prepare the Interstitial Ad
        interstitialAd = new InterstitialAd(this);
        // Insert the Ad Unit ID
        interstitialAd.setAdUnitId(getString(R.string.interstitial));

        interstitialAd.loadAd(adRequest1);

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the presentindifinite layout, which has to contain pdfView and adView2.
        setContentView(R.layout.presentindifinite);
        pdfView = (PDFView) findViewById(R.id.pdfView);
        loadPdf("future.perfect.pdf");

    }
}
