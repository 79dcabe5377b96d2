// Stand-in for com.gensee.view.GSDocViewGx (Gensee live SDK, not served by any registry here).
package com.gensee.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Document (slides) surface of the live and recording players. The stand-in rooms share no
 * documents, so it shows an empty page.
 */
public class GSDocViewGx extends View {

    public GSDocViewGx(Context context) {
        super(context);
    }

    public GSDocViewGx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
