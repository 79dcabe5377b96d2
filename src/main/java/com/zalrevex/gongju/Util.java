package com.zalrevex.gongju;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Bitmap helpers for WeChat sharing.
 */
public class Util {

    /**
     * PNG bytes of the bitmap (WeChat thumbData). The bitmap is recycled afterwards when
     * needRecycle.
     */
    public static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // This must run before recycle and needs a bitmap that is not yet recycled. Quality 100
        // has no effect, since PNG is lossless.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (IOException e) {
            // a ByteArrayOutputStream does not fail on close
        }
        return result;
    }
}
