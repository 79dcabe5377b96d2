package com.zalrevex.cityselect;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Reads a text file from the app's assets, e.g. the city list "allcity.json".
 */
public class JsonReadUtil {

    /**
     * The whole file as UTF-8 text, or "" when it cannot be read.
     */
    public static String getJsonStr(Context context, String fileName) {
        // try-with-resources closes both streams on every path, including when open() or read()
        // throws.
        try (InputStream inputStream = context.getAssets().open(fileName);
             ByteArrayOutputStream outputStream = new ByteArrayOutputStream()) {
            byte[] buffer = new byte[4096];
            int length;
            while ((length = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, length);
            }
            // Decoding once after the loop keeps a multi-byte character that straddles two
            // 4096-byte reads whole.
            return new String(outputStream.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            // A missing file and a failed read both come back as "", the same as an empty file.
            return "";
        }
    }
}
