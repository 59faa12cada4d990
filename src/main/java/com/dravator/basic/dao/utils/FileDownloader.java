/*
 * Downloads a URL into a named file in a directory with HttpURLConnection, and derives file names
 * from URL paths. downloadFile runs its network and disk I/O on the calling thread, so on Android
 * it cannot run on the main thread. It first checks that the resolved file stays inside the target
 * directory and returns a file that already exists under that name. Otherwise it streams the body
 * into a .part file that is renamed once the copy finishes. Failures are logged and reported as
 * null rather than thrown; the instance holds a Context and a Handler on the main looper.
 */
package com.dravator.basic.dao.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.util.Date;

public class FileDownloader {
    public final Context context;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public FileDownloader(Context context) {
        this.context = context;
    }


    /**
     * 从指定的 URL 字符串中解析出文件名。
     *
     * @param urlString 指定的 URL 字符串。
     * @return 文件名。
     */
    public static String getFileNameFromUrl(String urlString) {
        if (urlString == null || urlString.isEmpty()) {
            Log.w("FileDownloader", "URL is null or empty.");
            return null;
        }

        try {
            URL url = new URL(urlString);
            String path = url.getPath();
            if (path == null || path.isEmpty()) {
                Log.w("FileDownloader", "URL path is null or empty.");
                return null;
            }

            // 获取路径中最后一个 '/' 之后的内容作为文件名
            int lastIndex = path.lastIndexOf('/');
            // lastIndexOf returns -1 when there is no slash, so +1 takes the whole path. A path
            // ending in / leaves an empty name, which the else branch below handles.
            String fileName = path.substring(lastIndex + 1);

            // The name is percent-decoded as UTF-8, so report%20v2.pdf becomes report v2.pdf;
            // URLDecoder also turns + into a space. A trailing slash gives default_file_ plus the
            // current milliseconds.
            if (!fileName.isEmpty() && !fileName.equals("/")) {
                try {
                    // 对文件名进行解码
                    return URLDecoder.decode(fileName, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    Log.e("FileDownloader", "Error decoding URL: " + e.getMessage());
                    return fileName; // 如果解码失败，返回原始文件名
                }
            } else {
                Log.w("FileDownloader", "URL ends with '/', using default file name.");
                return "default_file_" + new Date().getTime();
            }
        } catch (Exception e) {
            // A malformed URL, which makes new URL throw, lands here and gives null.
            Log.e("FileDownloader", "Error parsing URL: " + e.getMessage());
            return null;
        }
    }

    /**
     * Returns the file on success. A rejected name, a non-200 status, a failed rename or any
     * IOException is logged and returns null.
     */
    public File downloadFile(String fileUrl, String directoryPath, String filename) {
        try {
            File directory = new File(directoryPath);
            if (!directory.exists()) {
                directory.mkdirs();
            }
            File file = new File(directory, filename);
            // Rejects names such as ../x that would resolve outside the directory, before anything
            // is read or written.
            if (!isInsideDirectory(directory, file)) {
                Log.e("FileDownloader", "File name outside download directory: " + filename);
                return null;
            }
            // An existing file with this name is returned without any request, so it is not
            // fetched again while it exists.
            if (file.exists()) {
                return file;
            }
            URL url = new URL(fileUrl);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("GET");
            connection.setConnectTimeout(15000);
            connection.connect();
            if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                // Staging in a .part sibling and renaming afterwards keeps an interrupted download
                // from appearing under the final name and being returned by the exists check
                // above.
                File tempFile = new File(directory, filename + ".part");
                try (InputStream inputStream = connection.getInputStream();
                     FileOutputStream fileOutput = new FileOutputStream(tempFile)) {
                    byte[] buffer = new byte[1024];
                    int bytesRead;
                    while ((bytesRead = inputStream.read(buffer)) != -1) {
                        fileOutput.write(buffer, 0, bytesRead);
                    }
                } finally {
                    // The connection is closed whether or not the copy throws. An IOException from
                    // the copy then reaches the outer catch and returns null.
                    connection.disconnect();
                }
                if (!tempFile.renameTo(file)) {
                    tempFile.delete();
                    Log.e("FileDownloader", "Rename failed: " + tempFile.getPath());
                    return null;
                }
                Log.e("FileDownloader", "Download succeed: " + fileUrl);
                return file;
            } else {
                Log.e("FileDownloader", "HTTP 错误: " + connection.getResponseCode());
                connection.disconnect();
                return null;
            }
        } catch (IOException e) {
            Log.e("FileDownloader", "Download error: ", e);
            return null;
        }
    }

    /**
     * Canonical paths resolve .. segments and symbolic links before the comparison. Appending the
     * separator keeps a sibling such as downloads2 from matching a base of downloads. A name
     * resolving to the directory itself is rejected because it lacks the trailing separator.
     */
    private static boolean isInsideDirectory(File directory, File file) throws IOException {
        String base = directory.getCanonicalPath();
        String target = file.getCanonicalPath();
        String prefix = base.endsWith(File.separator) ? base : base + File.separator;
        return target.startsWith(prefix);
    }

}
