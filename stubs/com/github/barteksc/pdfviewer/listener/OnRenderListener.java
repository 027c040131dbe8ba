/*
 * Stand-in for AndroidPdfViewer's render listener (see PDFView in this folder).
 */
package com.github.barteksc.pdfviewer.listener;

public interface OnRenderListener {

    void onInitiallyRendered(int nbPages, float pageWidth, float pageHeight);
}
