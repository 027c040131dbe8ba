/*
 * Displays the bundled noorani.qaida.pdf asset in a PDFView inside the activity_main layout,
 * titling each page as Page Number n / total. loadPdf registers this Activity for page and load
 * callbacks. When loading completes, the bookmark tree is logged recursively and the banner and
 * interstitial ads are requested. Back navigation returns to AppActivity through an Intent rather
 * than the default finish.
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
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.shockwave.pdfium.PdfDocument;
import com.tenses.in.urdu.R;

import java.util.List;

public class listview extends Activity implements OnPageChangeListener,OnLoadCompleteListener
{
	/**
	 * Zero-based page last reported by onPageChanged; loadPdf passes it into the configurator
	 * chain.
	 */
	Integer currentPage=0;
	private InterstitialAd interstitialAd;
	final Context context=this;
	PDFView pdfView;
	String assetName;
	private static final String TAG = listview.class.getSimpleName();
	private void loadPdf(String  asset)
	{
		assetName=asset;
		pdfView.fromAsset(asset).a(currentPage).a(true).c(false).onPageChange(this).b(true).onLoad(this).scrollHandle(new DefaultScrollHandle(this)).onRender(new OnRenderListener() {
			@Override
			public void onInitiallyRendered(int pages, float pageWidth, float pageHeight) {
				pdfView.h();
			}
		}).load();
	}
	@Override
	public void loadComplete(int page) {
		pdfView.getDocumentMeta();
		printBookmarks(pdfView.getTableOfContents(), "-");

	}

	@Override
	public void onPageChanged(int currentPage, int totalPages) {
		this.currentPage = currentPage;
		// Pages arrive zero-based, so page 0 of 12 is shown as Page Number 1 / 12.
		setTitle(String.format("%s %s / %s", "Page Number", currentPage + 1, totalPages));

	}
	/**
	 * Each nesting level adds one dash: a top-level bookmark logs as - Title, p 0 and its child as
	 * -- Sub, p 3, at error level.
	 */
	public void printBookmarks(List<PdfDocument.Bookmark> tree, String sep) {
		for (PdfDocument.Bookmark bookmark : tree) {

			Log.e(TAG, String.format("%s %s, p %d", sep, bookmark.getTitle(), bookmark.getPageIdx()));

			if (bookmark.hasChildren()) {
				printBookmarks(bookmark.getChildren(), sep + "-");
			}
		}
		// Reached once per list visited, including each nested one; an empty table of contents
		// still runs this once.
		AdView adView = (AdView) this.findViewById(R.id.adView2);
		AdRequest adRequest = new AdRequest.Builder().c("android_studio:ad_template")
				.build();
		adView.loadAd(adRequest);
		// Create the interstitial.
		AdRequest adRequest1 = new AdRequest.Builder().build();
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.interstitial));
		interstitialAd.loadAd(adRequest1);
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		pdfView = (PDFView) findViewById(R.id.pdfView);
		loadPdf("noorani.qaida.pdf");

	}

	@Override
	public void onBackPressed() {
		// Overrides default back handling without calling super: with CLEAR_TOP and SINGLE_TOP, an
		// AppActivity already in the task is reused and the activities above it, this one
		// included, are closed.
		startActivity(new Intent(listview.this,AppActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
	}
}
