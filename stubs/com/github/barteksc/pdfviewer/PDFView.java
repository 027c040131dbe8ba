/*
 * Stand-in for AndroidPdfViewer's PDFView: the pdfium renderer under the real view is native Android code that
 * can't run on the JVM, so this view hands the PDF work on to PDFBox. Pages are not drawn; the page count, the
 * first page's size, the outline and the document's information all come from the PDF itself.
 */
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnRenderListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.shockwave.pdfium.PdfDocument;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.io.RandomAccessReadBuffer;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDDocumentInformation;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDOutlineItem;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDOutlineNode;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Draws nothing, because there is no onDraw, whereas the library's view renders the pages.
 */
public class PDFView extends View {

    private static final String TAG = PDFView.class.getSimpleName();

    private PDDocumentInformation documentMeta;
    private List<PdfDocument.Bookmark> tableOfContents = new ArrayList<>();
    private float pageWidth;
    private float zoom = 1f;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromAsset(String assetName) {
        return new Configurator(assetName);
    }

    public PDDocumentInformation getDocumentMeta() {
        return documentMeta;
    }

    public List<PdfDocument.Bookmark> getTableOfContents() {
        return tableOfContents;
    }

    /** Fits the page to the view's width. */
    public void h() {
        if (pageWidth > 0 && getWidth() > 0) {
            zoom = getWidth() / pageWidth;
        }
    }

    private static List<PdfDocument.Bookmark> bookmarks(PDDocument document, PDOutlineNode node) throws IOException {
        List<PdfDocument.Bookmark> bookmarks = new ArrayList<>();
        if (node != null) {
            for (PDOutlineItem item : node.children()) {
                PDPage page = item.findDestinationPage(document);
                long pageIdx = page == null ? -1 : document.getPages().indexOf(page);
                bookmarks.add(new PdfDocument.Bookmark(item.getTitle(), pageIdx, bookmarks(document, item)));
            }
        }
        return bookmarks;
    }

    public class Configurator {

        private final String assetName;
        private int defaultPage;
        private OnPageChangeListener onPageChangeListener;
        private OnLoadCompleteListener onLoadCompleteListener;
        private OnRenderListener onRenderListener;

        private Configurator(String assetName) {
            this.assetName = assetName;
        }

        /** The page shown first. */
        public Configurator a(int defaultPage) {
            this.defaultPage = defaultPage;
            return this;
        }

        /** Swipe between pages. */
        public Configurator a(boolean enableSwipe) {
            return this;
        }

        /** Render annotations. */
        public Configurator b(boolean enableAnnotationRendering) {
            return this;
        }

        /** Swipe horizontally. */
        public Configurator c(boolean swipeHorizontal) {
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener onPageChangeListener) {
            this.onPageChangeListener = onPageChangeListener;
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener onLoadCompleteListener) {
            this.onLoadCompleteListener = onLoadCompleteListener;
            return this;
        }

        public Configurator scrollHandle(DefaultScrollHandle scrollHandle) {
            return this;
        }

        public Configurator onRender(OnRenderListener onRenderListener) {
            this.onRenderListener = onRenderListener;
            return this;
        }

        /** Parses the asset, then answers the listeners from the main thread's queue, as the real view does later. */
        public void load() {
            final PDDocumentInformation meta;
            final List<PdfDocument.Bookmark> toc;
            final int pageCount;
            final PDRectangle firstPage;
            try (InputStream in = getContext().getAssets().open(assetName);
                 PDDocument document = Loader.loadPDF(new RandomAccessReadBuffer(in))) {
                meta = document.getDocumentInformation();
                toc = bookmarks(document, document.getDocumentCatalog().getDocumentOutline());
                pageCount = document.getNumberOfPages();
                firstPage = document.getPage(0).getMediaBox();
            } catch (IOException e) {
                Log.e(TAG, "Cannot load PDF asset " + assetName, e);
                return;
            }
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    documentMeta = meta;
                    tableOfContents = toc;
                    pageWidth = firstPage.getWidth();
                    if (onLoadCompleteListener != null) {
                        onLoadCompleteListener.loadComplete(pageCount);
                    }
                    if (onPageChangeListener != null) {
                        onPageChangeListener.onPageChanged(defaultPage, pageCount);
                    }
                    if (onRenderListener != null) {
                        onRenderListener.onInitiallyRendered(pageCount, firstPage.getWidth(), firstPage.getHeight());
                    }
                }
            });
        }
    }
}
