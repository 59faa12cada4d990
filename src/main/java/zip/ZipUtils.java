/*
 * Extracts a zip archive into a destination directory, either every entry or only those whose name
 * contains a keyword, and returns the File for each entry it reached. Entry names are decoded as
 * GBK and have backslashes turned into slashes; names then containing ../ are logged and skipped
 * before extractEntry creates the directory or file and copies its bytes. As soon as a directory
 * or file cannot be created, extraction stops and the list gathered so far is returned, with the
 * archive closed in every case.
 */
package zip;

import android.util.Log;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.FileUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ZipUtils {

    /**
     * 解压缩文件
     *
     * @param zipFile    zip文件
     * @param destDir    目的目录
     * @return 解压后的文件列表
     * @throws IOException if unzip unsuccessfully
     */
    public static List<File> unzipFile(final File zipFile,
                                       final File destDir)
            throws IOException {
        // A null keyword counts as blank for StringUtils.isSpace, so every entry is extracted.
        return unzipFileByKeyword(zipFile, destDir, null);
    }

    /**
     * 解压缩文件
     *
     * @param zipFile    zip文件
     * @param destDir    目的目录
     * @param keyword    关键字
     * @return 解压后的文件列表
     * @throws IOException if unzip unsuccessfully
     */
    public static List<File> unzipFileByKeyword(final File zipFile,
                                                final File destDir,
                                                final String keyword)
            throws IOException {
        // Null arguments give null rather than an empty list; an empty list means the archive had
        // no matching entries.
        if (zipFile == null || destDir == null) return null;
        List<File> files = new ArrayList<>();
        // Opening happens before the try, so if the ZipFile constructor throws an IOException
        // there is nothing to close.
        ZipFile zip = new ZipFile(zipFile, Charset.forName("GBK"));
        Enumeration<?> entries = zip.entries();
        try {
            // A keyword for which StringUtils.isSpace returns true extracts every entry; otherwise only entries
            // whose normalised name contains the keyword are extracted.
            if (StringUtils.isSpace(keyword)) {
                while (entries.hasMoreElements()) {
                    ZipEntry entry = ((ZipEntry) entries.nextElement());
                    // Normalising first means a name such as a\..\b becomes a/../b and is then
                    // caught by the check below.
                    String entryName = entry.getName().replace("\\", "/");
                    if (entryName.contains("../")) {
                        Log.e("ZipUtils", "entryName: " + entryName + " is dangerous!");
                        continue;
                    }
                    // On a failed creation the partial list is returned, and the finally block
                    // still closes the archive.
                    if (!extractEntry(destDir, files, zip, entry, entryName)) return files;
                }
            } else {
                while (entries.hasMoreElements()) {
                    ZipEntry entry = ((ZipEntry) entries.nextElement());
                    String entryName = entry.getName().replace("\\", "/");
                    if (entryName.contains("../")) {
                        Log.e("ZipUtils", "entryName: " + entryName + " is dangerous!");
                        continue;
                    }
                    // The match is a case-sensitive substring test on the whole path: keyword img
                    // matches res/img/a.png and img.txt but not IMG.png.
                    if (!entryName.contains(keyword)) continue;
                    if (!extractEntry(destDir, files, zip, entry, entryName)) return files;
                }
            }
        } finally {
            zip.close();
        }
        return files;
    }

    /**
     * 解压单个条目到目的目录，并把目标文件加入列表
     */
    public static boolean extractEntry(final File destDir,
                                       final List<File> files,
                                       final ZipFile zipFile,
                                       final ZipEntry entry,
                                       final String entryName) throws IOException {
        // The entry name is resolved under destDir including its folders, so a/b.txt becomes
        // destDir/a/b.txt.
        File file = new File(destDir, entryName);
        // The file is added before it is created, so an entry whose creation fails still appears
        // in the returned list.
        files.add(file);
        if (entry.isDirectory()) {
            // For a directory entry, the result of FileUtils.createOrExistsDir decides whether extraction continues.
            return FileUtils.createOrExistsDir(file);
        } else {
            // When FileUtils.createOrExistsFile returns false the entry is not written and the caller stops the whole
            // unzip.
            if (!FileUtils.createOrExistsFile(file)) return false;
            InputStream in = null;
            OutputStream out = null;
            try {
                in = new BufferedInputStream(zipFile.getInputStream(entry));
                // FileOutputStream opened without append truncates any existing file before
                // writing.
                out = new BufferedOutputStream(new FileOutputStream(file));
                byte[] buffer = new byte[8192];
                int len;
                // Only len bytes from each read are written, since a read can fill the buffer
                // partly: a 10000-byte entry is copied as 8192 then 1808 bytes, and -1 marks the
                // end of the entry.
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                }
            } finally {
                if (in != null) {
                    in.close();
                }
                if (out != null) {
                    // Closing the BufferedOutputStream flushes its remaining buffered bytes into
                    // the file.
                    out.close();
                }
            }
        }
        return true;
    }
}
