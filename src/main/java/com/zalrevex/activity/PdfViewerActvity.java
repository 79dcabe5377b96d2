/*
 * Shows a course PDF by downloading it and then displaying it. The URL and title come in through
 * the router. A background thread downloads the file into the app cache, under a name derived from
 * the URL's hash. The UI thread then hands the file to the PDF view. A loading dialog stays up
 * from the start of the download until the view reports load or error, or the download fails. Each
 * open downloads again and overwrites the cached file.
 */
package com.zalrevex.activity;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalrevex.databinding.ActivityPdfBinding;
import com.zalrevex.utils.OkhttpUtils;
import com.zalrevex.utils.ToastUtil;
import com.zalrevex.utils.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 课件 - PDF 查看：下载到缓存后用 PDFView 显示
 */
@Route(path = "/activity/PdfViewerActvity")
public class PdfViewerActvity extends BaseViewBindingActivity<ActivityPdfBinding> {

    @Autowired()
    boolean isAudioCourseWare;//音频课件（音频在后台继续播放）
    @Autowired()
    String pdfTitle;
    /**
     * Filled from the route extras by name; an empty value makes initData close the screen before
     * any download starts.
     */
    @Autowired()
    String urlPdf;

    @Override
    protected void initView() {
        super.initView();
        viewBinding.titleBar.setTitle(Utils.getString(pdfTitle));
    }

    @Override
    protected void initData() {
        super.initData();
        // With no URL there is nothing to fetch, and the return stops the code below from running
        // after finish().
        if (Utils.isEmpty(urlPdf)) {
            ToastUtil.show(getApplicationContext(), "课件地址不存在");
            finish();
            return;
        }
        showLoadingDialog();
        // The name uses the hex form of the URL's hashCode, e.g. a hash of 255 gives
        // courseware_ff.pdf and -1 gives courseware_ffffffff.pdf.
        File file = new File(getCacheDir(), "courseware_" + Integer.toHexString(urlPdf.hashCode()) + ".pdf");
        // Network I/O may not run on the main thread, so the download runs on a plain thread and
        // both outcomes are posted back with runOnUiThread.
        new Thread(() -> {
            try {
                download(urlPdf, file);
                runOnUiThread(() -> showPdf(file));
            } catch (Exception e) {
                Utils.log("MyLog MyError", "PdfViewerActvity download " + e.getMessage());
                // Drops a partly written file so it does not stay in the cache.
                file.delete();
                runOnUiThread(() -> {
                    // The thread can finish after the user has left, so dialogs and toasts are
                    // skipped for a finishing activity.
                    if (isFinishing()) return;
                    dismissLoadingDialog();
                    ToastUtil.show(getApplicationContext(), "课件下载失败，请稍后重试");
                });
            }
        }).start();
    }

    private void showPdf(File file) {
        if (isFinishing()) return;
        // The dialog shown in initData is closed here only when the view reports that the document
        // loaded or failed.
        viewBinding.pdfView.fromFile(file)
                .defaultPage(0)
                .enableSwipe(true)
                .swipeHorizontal(false)
                .onLoad(nbPages -> dismissLoadingDialog())
                .onError(t -> {
                    dismissLoadingDialog();
                    ToastUtil.show(getApplicationContext(), "课件打开失败");
                })
                .load();
    }

    private void download(String url, File file) throws IOException {
        // A new client per download, with a 10 s connect timeout and a 60 s read timeout that
        // applies to each read, not to the whole transfer.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .build();
        Request request = new Request.Builder().url(url)
                .addHeader("User-Agent", OkhttpUtils.getUserAgent(getApplicationContext()))
                .build();
        // try-with-resources closes the response on success and on throw.
        try (Response response = client.newCall(request).execute()) {
            ResponseBody body = response.body();
            // A non-2xx code or missing body becomes an IOException, which initData's catch logs
            // (e.g. "HTTP 404") and turns into the failure toast.
            if (!response.isSuccessful() || body == null) {
                throw new IOException("HTTP " + response.code());
            }
            // Copies the body in 8 KB chunks rather than holding the whole file in memory;
            // FileOutputStream truncates any older copy first.
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the PDF view's resources before the base teardown.
        viewBinding.pdfView.recycle();
        super.onDestroy();
    }
}
