// Stand-in for com.gensee.holder.chat.ExpressionResource (Gensee live SDK, not served by any
// registry here).
package com.gensee.holder.chat;

import android.content.Context;

import com.gensee.chat.gif.SpanResource;

/**
 * Loads the chat expressions before the chat is shown.
 */
public class ExpressionResource {

    public static void initExpressionResource(Context context) {
        SpanResource.getBrowMap(context);
    }
}
