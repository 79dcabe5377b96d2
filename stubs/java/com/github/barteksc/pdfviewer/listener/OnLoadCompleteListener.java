// Stand-in for com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener (android-pdf-viewer;
// the served one needs the native pdfium library, which cannot load on the JVM).
package com.github.barteksc.pdfviewer.listener;

/**
 * Told when the document is loaded.
 */
public interface OnLoadCompleteListener {

    void loadComplete(int nbPages);
}
