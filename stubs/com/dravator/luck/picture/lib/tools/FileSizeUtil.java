// Stand-in for the FileSizeUtil in the app's copy of PictureSelector (com.dravator.luck): the size of a
// file or of a folder's files, in bytes (sizeType 1), KB (2), MB (3) or GB (4).
package com.dravator.luck.picture.lib.tools;

import java.io.File;

public class FileSizeUtil {
    public static final int SIZETYPE_B = 1;
    public static final int SIZETYPE_KB = 2;
    public static final int SIZETYPE_MB = 3;
    public static final int SIZETYPE_GB = 4;

    public static double getFileOrFilesSize(String filePath, int sizeType) {
        if (filePath == null) return 0;
        long size = sizeOf(new File(filePath));
        switch (sizeType) {
            case SIZETYPE_KB:
                return size / 1024d;
            case SIZETYPE_MB:
                return size / 1048576d;
            case SIZETYPE_GB:
                return size / 1073741824d;
            default:
                return size;
        }
    }

    private static long sizeOf(File file) {
        if (!file.exists()) return 0;
        if (file.isFile()) return file.length();
        long total = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) total += sizeOf(child);
        }
        return total;
    }
}
