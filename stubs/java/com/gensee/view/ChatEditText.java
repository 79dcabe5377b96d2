// Stand-in for com.gensee.view.ChatEditText (Gensee live SDK, not served by any registry here).
package com.gensee.view;

import android.content.Context;
import android.text.Editable;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.widget.EditText;

import com.gensee.chat.gif.SpanResource;

/**
 * Chat input that takes text and expressions. An expression stands in the text as its key and
 * is shown as its picture. getSendText gives the message in the forms a chat message carries.
 */
public class ChatEditText extends EditText {

    public ChatEditText(Context context) {
        super(context);
    }

    public ChatEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Inserts the expression with the given key at the cursor.
     *
     * @param verticalAlignment ImageSpan.ALIGN_BOTTOM (0) or ALIGN_BASELINE (1)
     */
    public void insertAvatar(String key, int verticalAlignment) {
        if (key == null || key.isEmpty()) {
            return;
        }
        Editable editable = getText();
        int start = Math.max(getSelectionStart(), 0);
        int end = Math.max(getSelectionEnd(), start);
        editable.replace(start, end, key);
        int size = Math.round(getTextSize() * 1.2f);
        editable.setSpan(new ImageSpan(SpanResource.getDrawable(key, size), verticalAlignment), start,
                start + key.length(), Editable.SPAN_EXCLUSIVE_EXCLUSIVE);
        setSelection(start + key.length());
    }

    public SendText getSendText() {
        String src = getText() == null ? "" : getText().toString();
        return new SendText(src, src, "<SPAN>" + toRichText(src) + "</SPAN>");
    }

    /**
     * HTML form: special characters escaped, line breaks as br, spaces as nbsp, expressions as IMG.
     */
    private static String toRichText(String text) {
        StringBuilder rich = new StringBuilder();
        int i = 0;
        while (i < text.length()) {
            String key = SpanResource.keyAt(text, i);
            if (key != null) {
                rich.append("<IMG src=\"").append(key).append("\">");
                i += key.length();
                continue;
            }
            char c = text.charAt(i);
            switch (c) {
                case '<':
                    rich.append("&lt;");
                    break;
                case '>':
                    rich.append("&gt;");
                    break;
                case '&':
                    rich.append("&amp;");
                    break;
                case '"':
                    rich.append("&quot;");
                    break;
                case '\n':
                    rich.append("<br>");
                    break;
                case ' ':
                    rich.append("&nbsp;");
                    break;
                default:
                    rich.append(c);
            }
            i++;
        }
        return rich.toString();
    }

    /**
     * The text to send: src as typed, chatText the plain text (expressions as their keys),
     * richText the HTML form.
     */
    public static class SendText {

        private final String src;
        private final String chatText;
        private final String richText;

        SendText(String src, String chatText, String richText) {
            this.src = src;
            this.chatText = chatText;
            this.richText = richText;
        }

        public String getSrc() {
            return src;
        }

        public String getChatText() {
            return chatText;
        }

        public String getRichText() {
            return richText;
        }
    }
}
