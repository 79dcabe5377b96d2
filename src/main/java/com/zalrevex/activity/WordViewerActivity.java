/*
 * Downloads a courseware file to the app cache on a background thread and shows it. For docx and
 * pptx, the paragraph text is pulled from the XML inside the zip and shown as simple HTML in the
 * WebView; other extensions go to an outside app. initData runs on open and on every pull to
 * refresh, downloading the file anew each time. The worker thread only fills the file and builds
 * the HTML string; all view changes go through runOnUiThread.
 */
package com.zalrevex.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Xml;

import androidx.core.content.FileProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalrevex.databinding.ActivityWebviewBinding;
import com.zalrevex.utils.FileTypeUtils;
import com.zalrevex.utils.OkhttpUtils;
import com.zalrevex.utils.ToastUtil;
import com.zalrevex.utils.Utils;

import org.xmlpull.v1.XmlPullParser;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 课件 - Word / PPT 查看：下载到缓存，docx / pptx 取出文字按段落显示在 WebView 里；
 * 旧格式（doc / ppt）交给手机上能打开它的应用
 */
@Route(path = "/activity/WordViewerActivity")
public class WordViewerActivity extends BaseViewBindingActivity<ActivityWebviewBinding> implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Matches only slide parts directly under ppt/slides: ppt/slides/slide12.xml gives group 1 =
     * "12", while ppt/slides/_rels/slide12.xml.rels fails because matches() needs the whole name.
     */
    private static final Pattern SLIDE = Pattern.compile("ppt/slides/slide(\\d+)\\.xml");

    @Autowired()
    boolean isAudioCourseWare;//音频课件（音频在后台继续播放）
    @Autowired()
    String pdfTitle;
    /**
     * Despite the name, this is any courseware URL; getExtension decides how it is shown.
     */
    @Autowired()
    String urlPdf;

    @Override
    protected void initView() {
        super.initView();
        viewBinding.titleBar.setTitle(Utils.getString(pdfTitle));
        viewBinding.swipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void onRefresh() {
        // The spinner stays on until the worker thread's UI callback turns it off, on success or
        // failure.
        viewBinding.swipeRefreshLayout.setRefreshing(true);
        initData();
    }

    @Override
    protected void initData() {
        super.initData();
        if (Utils.isEmpty(urlPdf)) {
            ToastUtil.show(getApplicationContext(), "课件地址不存在");
            finish();
            return;
        }
        showLoadingDialog();
        String extension = getExtension(urlPdf);
        // The same URL always maps to the same cache name, courseware_ plus the hex of its
        // hashCode plus the extension, so a refresh overwrites the earlier download.
        File file = new File(getCacheDir(), "courseware_" + Integer.toHexString(urlPdf.hashCode()) + "." + extension);
        // Network and zip parsing run off the main thread; views are touched only inside
        // runOnUiThread.
        new Thread(() -> {
            String html = null;
            try {
                download(urlPdf, file);
                // Any other extension leaves html null, which later sends the file to another app.
                if (extension.equals("docx")) {
                    html = readDocx(file);
                } else if (extension.equals("pptx")) {
                    html = readPptx(file);
                }
            } catch (Exception e) {
                Utils.log("MyLog MyError", "WordViewerActivity " + e.getMessage());
                // A partial or unreadable file is removed so it is not left in the cache.
                file.delete();
                runOnUiThread(() -> {
                    // The screen may have closed while the download ran; its views are then left
                    // alone.
                    if (isFinishing()) return;
                    dismissLoadingDialog();
                    viewBinding.swipeRefreshLayout.setRefreshing(false);
                    ToastUtil.show(getApplicationContext(), "课件下载失败，请稍后重试");
                });
                return;
            }
            // An effectively final copy, because the lambda below cannot capture html, which is
            // assigned more than once.
            String content = html;
            runOnUiThread(() -> {
                if (isFinishing()) return;
                dismissLoadingDialog();
                viewBinding.swipeRefreshLayout.setRefreshing(false);
                if (content != null) {
                    viewBinding.webview.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
                } else {
                    openWithOtherApp(file, extension);
                }
            });
        }).start();
    }

    private String getExtension(String url) {
        String path = url;
        // The query string is cut first, so .../notes.pptx?token=1 yields pptx rather than a value
        // taken from the query.
        int query = path.indexOf('?');
        if (query >= 0) {
            path = path.substring(0, query);
        }
        int dot = path.lastIndexOf('.');
        return dot < 0 ? "" : path.substring(dot + 1).toLowerCase(Locale.ROOT);
    }

    private void download(String url, File file) throws IOException {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .build();
        Request request = new Request.Builder().url(url)
                .addHeader("User-Agent", OkhttpUtils.getUserAgent(getApplicationContext()))
                .build();
        // try-with-resources closes the response whatever happens. A non-2xx code or a missing
        // body becomes an IOException, which initData reports as a failed download.
        try (Response response = client.newCall(request).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                throw new IOException("HTTP " + response.code());
            }
            // Copies in 8 KB chunks, so the whole file is never held in memory; FileOutputStream
            // truncates any earlier copy.
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
        }
    }

    /**
     * The text of word/document.xml, one paragraph (w:p) per line.
     */
    private String readDocx(File file) throws Exception {
        StringBuilder body = new StringBuilder();
        try (ZipFile zipFile = new ZipFile(file)) {
            // Only the main document part is read, so headers, footers and notes are not shown.
            ZipEntry entry = zipFile.getEntry("word/document.xml");
            if (entry == null) {
                // Raised like a download failure, so a renamed or broken file ends in the failure
                // toast and is deleted.
                throw new IOException("not a docx file");
            }
            try (InputStream in = zipFile.getInputStream(entry)) {
                appendParagraphs(in, "w", body);
            }
        }
        return toHtml(body.toString());
    }

    /**
     * The text of each slide (ppt/slides/slideN.xml, in slide order), one paragraph (a:p) per line.
     */
    private String readPptx(File file) throws Exception {
        StringBuilder body = new StringBuilder();
        try (ZipFile zipFile = new ZipFile(file)) {
            // The TreeMap keys are integer slide numbers, so slide10 comes after slide9; sorted as
            // names, it would come before slide2.
            Map<Integer, ZipEntry> slides = new TreeMap<>();
            java.util.Enumeration<? extends ZipEntry> entries = zipFile.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                Matcher matcher = SLIDE.matcher(entry.getName());
                if (matcher.matches()) {
                    slides.put(Integer.parseInt(matcher.group(1)), entry);
                }
            }
            if (slides.isEmpty()) {
                throw new IOException("not a pptx file");
            }
            for (Map.Entry<Integer, ZipEntry> slide : slides.entrySet()) {
                body.append("<h4>").append(slide.getKey()).append("</h4>");
                try (InputStream in = zipFile.getInputStream(slide.getValue())) {
                    appendParagraphs(in, "a", body);
                }
                body.append("<hr/>");
            }
        }
        return toHtml(body.toString());
    }

    /**
     * Appends each paragraph ("prefix:p") as a &lt;p&gt; holding the text of its "prefix:t" runs.
     */
    private void appendParagraphs(InputStream in, String prefix, StringBuilder body) throws Exception {
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(in, "UTF-8");
        // Null outside a paragraph. Text is collected only while a paragraph and a text run are
        // both open.
        StringBuilder paragraph = null;
        boolean inText = false;
        String paragraphTag = prefix + ":p";
        String textTag = prefix + ":t";
        int event = parser.getEventType();
        while (event != XmlPullParser.END_DOCUMENT) {
            // "w:p" whether or not the parser splits off namespace prefixes.
            String name = event == XmlPullParser.START_TAG || event == XmlPullParser.END_TAG
                    ? (Utils.isEmpty(parser.getPrefix()) ? parser.getName() : parser.getPrefix() + ":" + parser.getName()) : null;
            if (event == XmlPullParser.START_TAG) {
                if (paragraphTag.equals(name)) {
                    paragraph = new StringBuilder();
                } else if (textTag.equals(name)) {
                    inText = true;
                }
            } else if (event == XmlPullParser.TEXT && inText && paragraph != null) {
                paragraph.append(parser.getText());
            } else if (event == XmlPullParser.END_TAG) {
                if (textTag.equals(name)) {
                    inText = false;
                } else if (paragraphTag.equals(name) && paragraph != null) {
                    // Escaped here because the result goes into the WebView as markup; a paragraph
                    // with no text runs still gives an empty p element.
                    body.append("<p>").append(TextUtils.htmlEncode(paragraph.toString())).append("</p>");
                    paragraph = null;
                }
            }
            event = parser.next();
        }
    }

    private String toHtml(String body) {
        // The viewport matches the device width and long words break, so text wraps on a phone
        // screen.
        return "<html><head><meta content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=0\" name=\"viewport\">"
                + "<style type=\"text/css\">body{padding:8px;word-wrap:break-word;}</style></head><body>"
                + body + "</body></html>";
    }

    /**
     * doc / ppt cannot be read here: the file is handed to an app on the phone that can open it.
     */
    private void openWithOtherApp(File file, String extension) {
        // Uses the PowerPoint MIME type when FileTypeUtils.isPPTFileType accepts the file name,
        // and the Word type otherwise.
        String mimeType = FileTypeUtils.isPPTFileType(file.getName()) ? "application/vnd.ms-powerpoint" : "application/msword";
        // Shows a notice naming the extension first, so the screen is not blank when the other app
        // returns or when no app exists.
        viewBinding.webview.loadDataWithBaseURL(null, toHtml("<p>暂不支持在应用内预览 ." + TextUtils.htmlEncode(extension) + " 文件，请使用其他应用打开</p>"), "text/html", "utf-8", null);
        try {
            // getUriForFile throws IllegalArgumentException when the file lies outside the
            // provider's configured paths; the catch below handles that case.
            Uri uri = FileProvider.getUriForFile(this, "com.zalrevex.provider", file);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(uri, mimeType);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(intent);
        } catch (ActivityNotFoundException | IllegalArgumentException e) {
            ToastUtil.show(getApplicationContext(), "没有可以打开该文件的应用");
        }
    }
}
