// Stand-in for com.cunoraz.gifview.library.GifView (gifview, not served by any registry here). The
// app only places it in layouts (item_expression_chat, footview) and looks it up; it never gives it
// a GIF, so the stand-in is a plain view that shows nothing.
package com.cunoraz.gifview.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A view that would play a GIF resource.
 */
public class GifView extends View {

    public GifView(Context context) {
        super(context);
    }

    /**
     * Ignores the gif attribute the library plays.
     */
    public GifView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GifView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
