package com.zalrevex.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Fetches a picture and shrinks it to a share thumbnail (WeChat takes thumbnails under 32 KB).
 */
public class CompressUtils {

    /**
     * Longest side of the thumbnail in pixels.
     */
    private static final int THUMB_SIZE = 150;

    /**
     * One shared client, so its connection pool and threads are reused across downloads.
     */
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .build();

    public interface HttpCallBackListener {
        void onFinish(Bitmap bitmap);

        void onError(Exception e);
    }

    /**
     * Downloads the picture off the main thread; the listener is called on the main thread with the
     * thumbnail, or with the error.
     */
    public static void getImage(String url, HttpCallBackListener listener) {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                Request request = new Request.Builder().url(url).build();
                Bitmap bitmap;
                try (Response response = client.newCall(request).execute()) {
                    if (!response.isSuccessful() || response.body() == null) {
                        throw new IOException("HTTP " + response.code() + " " + url);
                    }
                    try (InputStream inputStream = response.body().byteStream()) {
                        bitmap = BitmapFactory.decodeStream(inputStream);
                    }
                }
                // decodeStream gives null for data that is not a picture it can read.
                if (bitmap == null) {
                    throw new IOException("not an image: " + url);
                }
                Bitmap thumb = compress(bitmap);
                if (listener != null) {
                    mainHandler.post(() -> listener.onFinish(thumb));
                }
            } catch (Exception e) {
                if (listener != null) {
                    mainHandler.post(() -> listener.onError(e));
                }
            }
        }).start();
    }

    /**
     * Scales the bitmap so that its longest side is at most THUMB_SIZE, keeping its shape.
     */
    private static Bitmap compress(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int longest = Math.max(width, height);
        // Pictures already small enough are returned as they are, without a copy.
        if (longest <= THUMB_SIZE) {
            return bitmap;
        }
        // E.g. 600x400: scale 0.25, thumbnail 150x100. Math.max(1, …) keeps a very thin side from
        // rounding to 0, which createScaledBitmap rejects.
        float scale = THUMB_SIZE / (float) longest;
        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(width * scale)), Math.max(1, Math.round(height * scale)), true);
        // createScaledBitmap can return the same bitmap. The source is recycled only when a new
        // one was made, so the returned bitmap stays usable.
        if (thumb != bitmap) {
            bitmap.recycle();
        }
        return thumb;
    }
}
