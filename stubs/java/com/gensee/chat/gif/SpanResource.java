// Stand-in for com.gensee.chat.gif.SpanResource (Gensee live SDK, not served by any registry here).
package com.gensee.chat.gif;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The chat expressions: each key (as it stands in chat text) and its picture, drawn in code
 * from an emoji.
 */
public class SpanResource {

    private static final String[][] EXPRESSIONS = {
            {"【微笑】", "\uD83D\uDE0A"}, {"【大笑】", "\uD83D\uDE04"}, {"【鼓掌】", "\uD83D\uDC4F"},
            {"【赞】", "\uD83D\uDC4D"}, {"【爱心】", "\u2764"}, {"【鲜花】", "\uD83C\uDF39"},
            {"【疑问】", "\u2753"}, {"【流泪】", "\uD83D\uDE22"}, {"【惊讶】", "\uD83D\uDE2E"},
            {"【再见】", "\uD83D\uDC4B"}, {"【握手】", "\uD83E\uDD1D"}, {"【加油】", "\uD83D\uDCAA"},
    };

    private static Map<String, Drawable> browMap;

    /**
     * Expression key to picture, in display order.
     */
    public static synchronized Map<String, Drawable> getBrowMap(Context context) {
        if (browMap == null) {
            int size = Math.round(32 * context.getResources().getDisplayMetrics().density);
            Map<String, Drawable> map = new LinkedHashMap<>();
            for (String[] expression : EXPRESSIONS) {
                map.put(expression[0], new EmojiDrawable(expression[1], size));
            }
            browMap = Collections.unmodifiableMap(map);
        }
        return browMap;
    }

    /**
     * A new picture of the expression with the given key, sizePx square; an unknown key is drawn
     * as its own text.
     */
    public static Drawable getDrawable(String key, int sizePx) {
        for (String[] expression : EXPRESSIONS) {
            if (expression[0].equals(key)) {
                return new EmojiDrawable(expression[1], sizePx);
            }
        }
        return new EmojiDrawable(key == null ? "" : key, sizePx);
    }

    /**
     * Longest expression key that starts at index of text, or null.
     */
    public static String keyAt(CharSequence text, int index) {
        String found = null;
        for (String[] expression : EXPRESSIONS) {
            String key = expression[0];
            if (index + key.length() <= text.length() && text.subSequence(index, index + key.length()).toString().equals(key)
                    && (found == null || key.length() > found.length())) {
                found = key;
            }
        }
        return found;
    }

    private static class EmojiDrawable extends Drawable {

        private final String emoji;
        private final int size;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        EmojiDrawable(String emoji, int size) {
            this.emoji = emoji;
            this.size = size;
            paint.setTextAlign(Paint.Align.CENTER);
            setBounds(0, 0, size, size);
        }

        @Override
        public void draw(Canvas canvas) {
            Rect bounds = getBounds();
            paint.setTextSize(bounds.height() * 0.8f);
            float y = bounds.exactCenterY() - (paint.descent() + paint.ascent()) / 2f;
            canvas.drawText(emoji, bounds.exactCenterX(), y, paint);
        }

        @Override
        public int getIntrinsicWidth() {
            return size;
        }

        @Override
        public int getIntrinsicHeight() {
            return size;
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
