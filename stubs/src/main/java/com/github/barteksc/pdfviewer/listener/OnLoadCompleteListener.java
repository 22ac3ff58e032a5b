// Stand-in for android-pdf-viewer's load listener (com.github.mhiew:android-pdf-viewer): told the page count once a
// document has been read. See PDFView.
package com.github.barteksc.pdfviewer.listener;

public interface OnLoadCompleteListener {
    void loadComplete(int nbPages);
}
