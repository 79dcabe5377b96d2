/*
 * One system emoticon for the live chat, pairing the text key that stands for it with its
 * drawable, through plain getters and setters.
 */
package com.zalrevex.live;

import android.graphics.drawable.Drawable;

/**
 * 直播聊天中的一个系统表情
 */
public class ItemExpressionBean {
    private String strKey;//表情对应的文字
    private Drawable drawale;//表情图片

    public String getStrKey() {
        return strKey;
    }

    public void setStrKey(String strKey) {
        this.strKey = strKey;
    }

    public Drawable getDrawale() {
        return drawale;
    }

    public void setDrawale(Drawable drawale) {
        this.drawale = drawale;
    }
}
