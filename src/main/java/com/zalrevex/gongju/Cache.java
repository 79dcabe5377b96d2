package com.zalrevex.gongju;

import android.content.Context;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Size and clearing of the app's caches: the internal cache folder (Glide's disk cache lives there)
 * and the external cache folder.
 */
public class Cache {

    /**
     * Total size of both cache folders, formatted, e.g. "0KB", "512KB", "1.25MB".
     */
    public static String getTotalCacheSize(Context context) throws Exception {
        // getExternalCacheDir can return null when shared storage is unavailable. getFolderSize
        // counts that as 0.
        long size = getFolderSize(context.getCacheDir());
        size += getFolderSize(context.getExternalCacheDir());
        return getFormatSize(size);
    }

    /**
     * Deletes everything inside both cache folders; the folders themselves stay.
     */
    public static void clearAllCache(Context context) {
        deleteDirContent(context.getCacheDir());
        deleteDirContent(context.getExternalCacheDir());
    }

    /**
     * Only the contents are removed and dir itself stays. A file that fails to delete is skipped
     * without notice.
     */
    private static void deleteDirContent(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        // listFiles gives null on an I/O error, which ends the walk at this level.
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            // A directory is emptied first, since File.delete fails on one that is not empty.
            if (child.isDirectory()) {
                deleteDirContent(child);
            }
            child.delete();
        }
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    /**
     * Under 1 KB shows "0KB"; KB without decimals, MB and GB with up to two.
     */
    static String getFormatSize(long size) {
        // For example, 1536 bytes is 1.5 KB, which rounds half up to "2KB". 1310720 bytes gives
        // "1.25MB", and anything from 1024 GB on still shows in GB.
        double kiloByte = size / 1024d;
        if (kiloByte < 1) {
            return "0KB";
        }
        double megaByte = kiloByte / 1024d;
        if (megaByte < 1) {
            return new BigDecimal(kiloByte).setScale(0, RoundingMode.HALF_UP).toPlainString() + "KB";
        }
        double gigaByte = megaByte / 1024d;
        if (gigaByte < 1) {
            // stripTrailingZeros drops trailing zeros, so 2.00 shows as "2MB" and 1.50 as "1.5MB".
            return new BigDecimal(megaByte).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString() + "MB";
        }
        return new BigDecimal(gigaByte).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString() + "GB";
    }
}
