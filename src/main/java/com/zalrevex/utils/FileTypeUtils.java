/*
 * Each public check takes the extension once and looks for an exact match in a fixed lower-case
 * array. A path with no extension gives "", which matches no array, so every check returns false
 * for it.
 */
package com.zalrevex.utils;

import java.util.Locale;

/**
 * File kinds told apart by the extension after the last dot of a path or url (a query string is
 * ignored), without regard to case.
 */
public class FileTypeUtils {

    private static final String[] IMAGE_TYPES = {"jpg", "jpeg", "png", "gif", "bmp", "webp"};
    private static final String[] VIDEO_TYPES = {"mp4", "3gp", "avi", "mov", "mkv", "flv", "wmv", "rmvb", "m4v", "mpeg", "mpg", "ts", "m3u8"};
    private static final String[] WORD_TYPES = {"doc", "docx"};
    private static final String[] PDF_TYPES = {"pdf"};
    private static final String[] PPT_TYPES = {"ppt", "pptx"};

    private static String getExtension(String path) {
        if (Utils.isEmpty(path)) {
            return "";
        }
        String str = path;
        // The query is cut off before searching for the dot, so "a.mp4?x=1.png" counts as a video,
        // not an image.
        int query = str.indexOf('?');
        if (query >= 0) {
            str = str.substring(0, query);
        }
        int dot = str.lastIndexOf('.');
        // A missing dot or a trailing dot gives "". A dot only in a folder name, as in
        // "dir.v2/file", gives "v2/file", and "x.pdf#page=2" gives "pdf#page=2"; neither matches
        // any type.
        if (dot < 0 || dot == str.length() - 1) {
            return "";
        }
        return str.substring(dot + 1).toLowerCase(Locale.ROOT);
    }

    private static boolean isType(String path, String[] types) {
        String extension = getExtension(path);
        for (String type : types) {
            if (type.equals(extension)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isImageFileType(String path) {
        return isType(path, IMAGE_TYPES);
    }

    public static boolean isVideoFileType(String path) {
        return isType(path, VIDEO_TYPES);
    }

    public static boolean isWordFileType(String path) {
        return isType(path, WORD_TYPES);
    }

    public static boolean isPPTFileType(String path) {
        return isType(path, PPT_TYPES);
    }

    /**
     * Word or PDF.
     */
    public static boolean isWordPDFFileType(String path) {
        // The extension is read twice here, once per array, which gives the same result as one
        // lookup over both lists.
        return isType(path, WORD_TYPES) || isType(path, PDF_TYPES);
    }
}
