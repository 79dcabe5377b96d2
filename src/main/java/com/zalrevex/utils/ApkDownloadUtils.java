/*
 * getVersionInfo hands an empty parameter map for the update endpoint to NetWorkUtils.getRequest.
 * downloadApk chooses the target file and streams the APK with download on a new thread. It then
 * switches to the UI thread, where installApk opens the file through a FileProvider uri. Progress
 * calls come from the worker thread, and the success or failure callbacks come from the main
 * thread. Every download is written to the same file name, so it replaces the previous APK.
 */
package com.zalrevex.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import androidx.core.content.FileProvider;

import com.zalrevex.interfaceUtils.ApkDownloadResult;
import com.zalrevex.interfaceUtils.NetWorkCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * App update: asks the server for the newest version and downloads and installs the new APK.
 */
public class ApkDownloadUtils {

    private static final String TAG = "MyLog 版本更新";
    private static final String APK_NAME = "study-app.apk";
    private static final String FILE_PROVIDER_AUTHORITY = "com.zalrevex.provider";

    /**
     * Newest version (AppVersionEntity {newNum, newVersion, isMust, remark}). The callback gets
     * (dataCode, data) as with every NetWorkUtils.getRequest.
     */
    public static void getVersionInfo(Context context, NetWorkCallback callback) {
        Map<String, String> map = new HashMap<>();
        NetWorkUtils.getRequest(context, InterfaceClass.APP_UPDATE, map, callback);
    }

    /**
     * Downloads the APK into the app's external Download folder and opens the installer.
     * Progress (0 to 1) is reported from the download thread; failure and finishActivity (after
     * the installer has been opened) come on the main thread.
     */
    public static void downloadApk(Activity activity, ApkDownloadResult result) {
        // getExternalFilesDir returns null when shared storage is unavailable, so the internal
        // files folder is used instead.
        File dir = activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = activity.getFilesDir();
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        final File apkFile = new File(dir, APK_NAME);
        // installApk starts the installer from the application context, not the activity. That is
        // why installApk adds FLAG_ACTIVITY_NEW_TASK.
        final Context appContext = activity.getApplicationContext();
        new Thread(() -> {
            try {
                download(apkFile, result);
                activity.runOnUiThread(() -> {
                    try {
                        installApk(appContext, apkFile);
                        if (result != null) {
                            result.finishActivity();
                        }
                    } catch (Exception e) {
                        // Install errors, such as an exception from FileProvider or startActivity,
                        // are reported as an install failure, and the downloaded file is kept.
                        Utils.log(TAG, "install Exception " + e.getMessage());
                        if (result != null) {
                            result.onFailDownload("安装失败，请稍后重试");
                        }
                    }
                });
            } catch (Exception e) {
                Utils.log(TAG, "download Exception " + e.getMessage());
                // A partly written file is deleted after any download error, so a truncated APK is
                // not left behind.
                apkFile.delete();
                activity.runOnUiThread(() -> {
                    if (result != null) {
                        result.onFailDownload("下载失败，请检查网络后重试");
                    }
                });
            }
        }).start();
    }

    private static void download(File apkFile, ApkDownloadResult result) throws IOException {
        // A new client is built for each call. The 60-second read timeout limits each wait for
        // data, not the whole transfer.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .build();
        Request request = new Request.Builder().url(InterfaceClass.APP_UPDATE_URL).build();
        try (Response response = client.newCall(request).execute()) {
            ResponseBody body = response.body();
            // Responses that are not successful or have no body are turned into an IOException.
            // downloadApk's catch then reports them as a download failure.
            if (!response.isSuccessful() || body == null) {
                throw new IOException("HTTP " + response.code());
            }
            // contentLength is -1 when the server sends no length. In that case no intermediate
            // progress is reported and the size check below is skipped, so only the final 1f
            // arrives. With a total of 10,000,000, the first 8192-byte read reports 0.0008192.
            long total = body.contentLength();
            long done = 0;
            byte[] buffer = new byte[8192];
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(apkFile)) {
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    done += read;
                    if (total > 0 && result != null) {
                        result.onProgressDownload(done / (float) total);
                    }
                }
                out.flush();
            }
            // Catches a stream that ended early without an error. For example, 5,000,000 of
            // 10,000,000 bytes throws here, and the file is then deleted.
            if (total > 0 && done != total) {
                throw new IOException("incomplete download " + done + "/" + total);
            }
            if (result != null) {
                result.onProgressDownload(1f);
            }
        }
    }

    private static void installApk(Context context, File apkFile) {
        // FileProvider throws when the authority has no configured provider covering this folder.
        // Together with FLAG_GRANT_READ_URI_PERMISSION, the uri lets the installer read a file
        // that is private to the app.
        Uri uri = FileProvider.getUriForFile(context, FILE_PROVIDER_AUTHORITY, apkFile);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }
}
