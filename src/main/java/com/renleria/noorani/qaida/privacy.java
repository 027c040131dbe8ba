/*
 * Shows the privacy.pdf asset in a PDFView with the current page in the title, logs the bookmarks
 * after loading, and handles the back button itself. Loading starts in onCreate. The viewer's load
 * callback reaches logBookmarks, which sets up the banner and the interstitial. onBackPressed
 * returns to AppActivity, showing the interstitial first when it exists and has loaded, and
 * requesting a fresh ad once that one closes.
 */
package com.renleria.noorani.qaida;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnRenderListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.shockwave.pdfium.PdfDocument;
import com.tenses.in.urdu.R;

import java.util.List;

public class privacy extends Activity implements OnLoadCompleteListener, OnPageChangeListener {

    private static final String TAG = listview.class.getSimpleName();
    PDFView pdfView;
    /**
     * Starts at 0 and is replaced by onPageChanged with the zero-based index of the page in view.
     */
    Integer pageNumber = 0;
    String assetName;
    private InterstitialAd interstitialAd;
    final Context context = this;

    private void loadPdf(String fileName) {
        assetName = fileName;
        // Registering this activity as the page-change and load listener routes viewer events to
        // onPageChanged and loadComplete.
        pdfView.fromAsset("privacy.pdf").a(pageNumber).a(true).c(false).onPageChange(this).b(true).onLoad(this).scrollHandle(new DefaultScrollHandle(this))
                .onRender(new OnRenderListener()
                {
                    @Override
                    public void onInitiallyRendered(int nbPages, float pageWidth, float pageHeight){
                        pdfView.h();
                    }
                }).load();

    }

    @Override
    public void loadComplete(int i) {
        pdfView.getDocumentMeta();
        List<PdfDocument.Bookmark> bookmarks = pdfView.getTableOfContents();
        // The ads are created inside logBookmarks, so until this callback runs interstitialAd
        // stays null, which is why onBackPressed checks for null.
        logBookmarks(bookmarks, "-");
    }

    @Override
    public void onPageChanged(int page, int pageCount) {
        pageNumber = page;
        // Zero-based index plus one: page 0 of 3 shows "Page Number 1 / 3".
        setTitle(String.format("%s %s / %s", "Page Number", page + 1, pageCount));
    }

    public void logBookmarks(List<PdfDocument.Bookmark> tree, String sep) {
        // Depth-first recursion with one more dash per nesting level, so a child of a top entry
        // logs with "--".
        for (PdfDocument.Bookmark bookmark : tree) {

            // Error-level log of separator, title and page index, for example "- Data, p 1".
            Log.e(TAG, String.format("%s %s, p %d", sep, bookmark.getTitle(), bookmark.getPageIdx()));

            if (bookmark.hasChildren()) {
                logBookmarks(bookmark.getChildren(), sep + "-");
            }

        }

        // The activity_main layout set in onCreate must contain adView2, or findViewById returns
        // null.
        AdView mAdView = (AdView) findViewById(R.id.adView2);
        AdRequest adRequest = new AdRequest.Builder().c("android_studio:ad_template").build();
        mAdView.loadAd(adRequest);

        AdRequest adRequest1 = new AdRequest.Builder().build();
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial));
        interstitialAd.loadAd(adRequest1);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This layout must supply pdfView and adView2, which are looked up by id here and in
        // logBookmarks.
        setContentView(R.layout.activity_main);

        pdfView = (PDFView) findViewById(R.id.pdfView);
        loadPdf("privacy.pdf");
    }

    @Override
    public void onBackPressed() {

        // Final local so the anonymous AdListener can build the Intent from this activity rather
        // than from the listener.
        final Activity activity = this;

        // The interstitial is only created once the PDF has finished loading.
        if(interstitialAd != null && interstitialAd.isLoaded()){
            interstitialAd.show();
            // Attached after show(); closing the ad triggers the navigation, so leaving is
            // postponed until the user dismisses it.
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    // Requests the next ad before leaving, so a later back press can find one
                    // loaded.
                    AdRequest adRequest = new AdRequest.Builder().build();
                    interstitialAd.loadAd(adRequest);
                    Intent intent = new Intent(activity, AppActivity.class);
                    // With CLEAR_TOP and SINGLE_TOP, an AppActivity already in the task has the
                    // activities above it closed and is reused through onNewIntent instead of
                    // being created again.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                }
            });
        } else {
            // super.onBackPressed is not called on either branch, so leaving this screen always
            // goes through this AppActivity intent.
            startActivity(new Intent(privacy.this, AppActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
        }
    }

}
