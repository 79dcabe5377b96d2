// Stand-in for com.github.barteksc.pdfviewer.listener.OnErrorListener (android-pdf-viewer; the served
// one needs the native pdfium library, which cannot load on the JVM).
package com.github.barteksc.pdfviewer.listener;

/**
 * Told when the document cannot be read.
 */
public interface OnErrorListener {

    void onError(Throwable t);
}
