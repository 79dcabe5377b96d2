package com.zalrevex.gongju;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.Toast;

/**
 * Camera capture into a file the caller names by a content uri (FileProvider
 * "com.zalrevex.provider").
 */
public class PhotoUtils {

    /**
     * Opens the camera; the photo is written to uri and the result comes back to the activity's
     * onActivityResult with requestCode.
     */
    public static void takePicture(Activity activity, Uri uri, int requestCode) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // The camera app writes through the content uri, so it needs both grants.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        // When no app handles ACTION_IMAGE_CAPTURE, startActivityForResult throws. The user then
        // sees a toast saying the phone cannot take photos, and no result comes back.
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            Toast.makeText(activity, "很抱歉，当前您的手机不支持拍照功能", Toast.LENGTH_SHORT).show();
        }
    }
}
