// Part of the stand-in for com.github.barteksc.pdfviewer.PDFView (android-pdf-viewer; the served one
// needs the native pdfium library, which cannot load on the JVM): reads a PDF's page count and page
// shape from its bytes, without rendering.
package com.github.barteksc.pdfviewer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

final class PdfPages {

    private static final Pattern STREAM = Pattern.compile("(?<!end)stream\r?\n");
    private static final Pattern PAGES = Pattern.compile("/Type\\s*/Pages(?![A-Za-z])");
    private static final Pattern COUNT = Pattern.compile("/Count\\s+(\\d{1,9})");
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![A-Za-z])");
    private static final Pattern MEDIA_BOX = Pattern.compile(
            "/MediaBox\\s*\\[\\s*(-?[\\d.]+)\\s+(-?[\\d.]+)\\s+(-?[\\d.]+)\\s+(-?[\\d.]+)\\s*\\]");

    /** Number of pages. */
    final int pageCount;
    /** Page height divided by page width (A4 when the document does not say). */
    final float aspect;

    private PdfPages(int pageCount, float aspect) {
        this.pageCount = pageCount;
        this.aspect = aspect;
    }

    static PdfPages read(byte[] bytes) throws IOException {
        String raw = new String(bytes, StandardCharsets.ISO_8859_1);
        int header = raw.indexOf("%PDF-");
        if (header < 0 || header > 1024) {
            throw new IOException("not a PDF document");
        }
        // Page objects may sit in compressed object streams; read those too.
        StringBuilder text = new StringBuilder(raw);
        Matcher stream = STREAM.matcher(raw);
        int from = 0;
        while (from < raw.length() && stream.find(from)) {
            int start = stream.end();
            int end = raw.indexOf("endstream", start);
            if (end < 0) {
                break;
            }
            int dictStart = raw.lastIndexOf("obj", stream.start());
            String dict = raw.substring(Math.max(0, dictStart), stream.start());
            if (dict.contains("/ObjStm") && dict.contains("/FlateDecode")) {
                text.append('\n').append(inflate(bytes, start, end));
            }
            from = end + "endstream".length();
        }
        String all = text.toString();

        // The page tree's root holds the total in /Count; else count the page objects.
        int pages = 0;
        Matcher pagesMatcher = PAGES.matcher(all);
        while (pagesMatcher.find()) {
            int dictStart = all.lastIndexOf("<<", pagesMatcher.start());
            int dictEnd = all.indexOf(">>", pagesMatcher.end());
            if (dictStart < 0 || dictEnd < 0) {
                continue;
            }
            Matcher count = COUNT.matcher(all.substring(dictStart, dictEnd));
            if (count.find()) {
                pages = Math.max(pages, Integer.parseInt(count.group(1)));
            }
        }
        if (pages == 0) {
            Matcher page = PAGE.matcher(all);
            while (page.find()) {
                pages++;
            }
        }
        if (pages == 0) {
            throw new IOException("the PDF document has no pages");
        }

        float aspect = 842f / 595f;
        Matcher box = MEDIA_BOX.matcher(all);
        if (box.find()) {
            try {
                float w = Float.parseFloat(box.group(3)) - Float.parseFloat(box.group(1));
                float h = Float.parseFloat(box.group(4)) - Float.parseFloat(box.group(2));
                if (w > 0 && h > 0) {
                    aspect = h / w;
                }
            } catch (NumberFormatException ignored) {
                // Keeps A4.
            }
        }
        return new PdfPages(pages, aspect);
    }

    private static String inflate(byte[] bytes, int start, int end) {
        Inflater inflater = new Inflater();
        inflater.setInput(bytes, start, end - start);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        try {
            while (!inflater.finished()) {
                int n = inflater.inflate(buffer);
                if (n == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
                    break;
                }
                out.write(buffer, 0, n);
            }
        } catch (DataFormatException e) {
            // Not readable; what was inflated so far is kept.
        } finally {
            inflater.end();
        }
        return new String(out.toByteArray(), StandardCharsets.ISO_8859_1);
    }
}
