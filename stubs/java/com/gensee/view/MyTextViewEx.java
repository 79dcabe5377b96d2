// Stand-in for com.gensee.view.MyTextViewEx (Gensee live SDK, not served by any registry here).
package com.gensee.view;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.widget.TextView;

import com.gensee.chat.gif.SpanResource;

/**
 * Text view for chat messages: shows a message's rich (HTML) text, expressions as pictures.
 */
public class MyTextViewEx extends TextView {

    public MyTextViewEx(Context context) {
        super(context);
    }

    public MyTextViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRichText(String richText) {
        if (richText == null) {
            setText("");
            return;
        }
        final int size = Math.round(getTextSize() * 1.2f);
        setText(Html.fromHtml(richText, Html.FROM_HTML_MODE_LEGACY, source -> SpanResource.getDrawable(source, size), null));
    }
}
