/*
 * Extracts the entries of a zip archive into a target directory and returns the destination File
 * for each entry it attempted. unzip opens the archive with GBK entry-name decoding, normalizes
 * separators, skips names containing a parent-directory step, and passes each remaining entry to
 * extractEntry, stopping at the first failure. I/O errors escape through sneakyThrow as unchecked
 * exceptions.
 */
package net.dravator.miniprogram;

import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * zip解压工具类
 *
 */
public abstract class ZipUtils {

    /**
     * 解压zip文件
     *
     * @param zipFile      要解压的zip文件对象
     * @param extractToDir 要解压到某个指定的目录下
     * @return 解压缩后的所有文件
     * @throws IOException
     */
    public static ArrayList<File> unzip(File zipFile, File extractToDir) {
        // A null archive returns null rather than an empty list.
        if (zipFile == null) return null;
        try {
            String TAG = "ZipUtils";
            ArrayList<File> extractedFileList = new ArrayList<>();
            //统一编码：不管是什么编码的ZIP文件,都只按 GBK 的方式解压缩
            ZipFile zip = new ZipFile(zipFile, Charset.forName("GBK"));
            try {
                boolean success = true;
                // success is tested first in the loop condition, so a false result from
                // extractEntry ends extraction and leaves later entries unread.
                for (Enumeration entries = zip.entries(); success && entries.hasMoreElements(); ) {
                    ZipEntry entry = (ZipEntry) entries.nextElement();
                    String entryName = entry.getName();
                    // Backslashes become slashes first, so a name written with "..\" is caught by
                    // the check below as well.
                    entryName = entryName.replace("\\", "/");
                    if (entryName.contains("../")) {
                        Log.e(TAG, "entryName: " + entryName + " is dangerous!");
                        continue;
                    }
                    success = extractEntry(extractToDir, extractedFileList, zip, entry, entryName);
                }
                return extractedFileList;
            } finally {
                zip.close();
            }
        } catch (IOException e) {
            // passes the I/O error on to the caller without declaring it
            throw sneakyThrow(e);
        }
    }

    public static boolean extractEntry(File extractToDir, ArrayList<File> extractedFileList, ZipFile zip, ZipEntry entry, String entryName) throws IOException {
        boolean success;
        File extractDest = new File(extractToDir, entryName);
        // The destination is listed before extraction, so an entry that fails still appears in the
        // returned list.
        extractedFileList.add(extractDest);
        if (entry.isDirectory()) {
            // An existing directory counts as success; mkdirs also creates any missing parents.
            if (extractDest.exists() && extractDest.isDirectory()) {
                success = true;
            } else {
                success = extractDest.mkdirs();
                if (!success) {
                    return false;
                }
            }
        } else {
            if (extractDest.exists()) {
                // An existing regular file is overwritten below, while an existing directory at
                // this path fails the entry.
                if (!extractDest.isFile()) {
                    success = false;
                } else {
                    success = true;
                }
            } else {
                File parentFile = extractDest.getParentFile();
                // Parents are created only when missing or not a directory; mkdirs returns false
                // if it cannot create them.
                if (parentFile != null && (!parentFile.exists() || !parentFile.isDirectory())) {
                    success = parentFile.mkdirs();
                    if (!success) {
                        return false;
                    }
                }
                try {
                    success = extractDest.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                    success = false;
                }
            }
            if (!success) {
                return false;
            }
            BufferedInputStream in = null;
            BufferedOutputStream out = null;
            try {
                in = new BufferedInputStream(zip.getInputStream(entry));
                out = new BufferedOutputStream(new FileOutputStream(extractDest));
                byte[] buffer = new byte[1024 * 8];
                int readLen = 0;
                // Copies in 8 KB chunks until read returns -1 at the end of the entry.
                while ((readLen = in.read(buffer)) != -1) {
                    out.write(buffer, 0, readLen);
                }
            } finally {
                // Both streams are closed even when copying throws; closing out also flushes its
                // buffer to the file.
                if (in != null) {
                    in.close();
                }
                if (out != null) {
                    out.close();
                }
            }
        }
        return success;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked IOException be thrown without a throws clause, and the
        // declared return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }

}
