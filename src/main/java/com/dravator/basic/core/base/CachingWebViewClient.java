/*
 * Serves versioned CSS and JS from a fixed static host out of a local cache directory, and
 * downloads them when they are missing or outdated. The constructor scans the cache directory once
 * into cacheFiles. shouldInterceptRequest handles only URLs from that host whose query starts with
 * "vcache". When a cached file matches the path with an equal or newer version, it returns that
 * file as the response. Otherwise it starts downloadResource, which checks the target paths, and
 * downloadFile, which writes to a temp directory asynchronously and then copies the file into the
 * cache. The current request still goes to the network.
 */
package com.dravator.basic.core.base;

import android.text.TextUtils;

import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import okio.BufferedSink;
import okio.Okio;

import app.ui.WebStyleCachePaths;

//对指定域名下带vcache版本号的静态资源进行本地缓存
public class CachingWebViewClient extends WebViewClient {

    /**
     * Absolute paths of every regular file found under the cache directory when this client was
     * built; matching in shouldInterceptRequest runs against this list.
     */
    public List<String> cacheFiles;

    public CachingWebViewClient() {
        cacheFiles = new ArrayList<>();
        collectCacheFiles(WebStyleCachePaths.getStyleCacheDir());
    }

    /**
     * Runs asynchronously on OkHttp's thread and returns at once; nothing is written for an empty
     * URL.
     */
    public final void downloadFile(final String url, final String fileName, final String dirPath, final String subDir) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Request request = new Request.Builder().url(url).build();
        new OkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                //下载失败了，删除本地文件
                File file = new File(dirPath + File.separator + fileName);
                if (file.exists()) {
                    file.delete();
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                BufferedSink sink = null;
                FileInputStream fis = null;
                FileOutputStream fos = null;
                File outFile = null;
                try {
                    // A non-2xx response writes nothing; the finally block still closes the
                    // response.
                    if (!response.isSuccessful()) {
                        return;
                    }
                    File file = new File(dirPath + File.separator + fileName);
                    //创建空文件和文件夹
                    if (!file.exists()) {
                        File parentFile = file.getParentFile();
                        if (!parentFile.exists()) {
                            parentFile.mkdirs();
                        }
                        file.createNewFile();
                    } else {
                        file.delete();
                        File parentFile = file.getParentFile();
                        if (!parentFile.exists()) {
                            parentFile.mkdirs();
                        }
                        file.createNewFile();
                    }
                    // Writes the whole response body into the temp file first, so the cache copy
                    // happens only after a complete download.
                    sink = Okio.buffer(Okio.sink(file));
                    sink.writeAll(response.body().source());
                    sink.close();
                    if (file.exists()) {
                        fis = new FileInputStream(file);
                        // The cache copy keeps the temp file's name, including the "@version"
                        // suffix, under cacheDir/subDir; shouldInterceptRequest later reads the
                        // version after the last '@'.
                        outFile = new File(WebStyleCachePaths.getStyleCacheDir() + File.separator + subDir + File.separator + file.getName());
                        //创建空文件和文件夹
                        if (!outFile.exists()) {
                            File parentFile = outFile.getParentFile();
                            if (!parentFile.exists()) {
                                parentFile.mkdirs();
                            }
                            outFile.createNewFile();
                        }
                        fos = new FileOutputStream(outFile);
                        byte[] buffer = new byte[1024];
                        int l;
                        while ((l = fis.read(buffer)) != -1) {
                            fos.write(buffer, 0, l);
                        }
                        fos.close();
                        fis.close();
                        // Only the cache copy is kept once the copy has finished.
                        file.delete();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    //下载失败了，删除本地文件
                    File file = new File(dirPath + File.separator + fileName);
                    if (file.exists()) {
                        file.delete();
                    }
                    if (outFile != null && outFile.exists()) {
                        outFile.delete();
                    }
                } finally {
                    response.close();
                    if (fis != null) {
                        fis.close();
                    }
                    if (fos != null) {
                        fos.close();
                    }
                    if (sink != null) {
                        sink.close();
                    }
                }
            }
        });
    }

    /**
     * Walks the directory tree depth-first and collects only files, not directories. A missing
     * path is created as a directory, so the first run starts with an empty list.
     */
    public void collectCacheFiles(String path) {
        File file = new File(path);
        if (file.exists()) {
            if (file.isDirectory()) {
                File[] files = file.listFiles();
                if (files != null && files.length > 0) {
                    for (int i = 0; i < files.length; i++) {
                        File tempFile = files[i];
                        if (tempFile.isDirectory()) {
                            collectCacheFiles(tempFile.getPath());
                        } else {
                            cacheFiles.add(tempFile.getAbsolutePath());
                        }
                    }
                }
            } else {
                cacheFiles.add(file.getAbsolutePath());
            }
        } else {
            file.mkdirs();
        }
    }

    @Override
    public void onReceivedError(WebView webView, int i, String s, String s1) {
        super.onReceivedError(webView, i, s, s1);
    }

    /**
     * versionKey receives the resource path here. Its part before the last '/' becomes the
     * subfolder, so "/css/app.css" gives "/css". The file name is the last segment of sorceUrl
     * with '?' replaced by '@', so "app.css?vcache12" becomes "app.css@vcache12".
     */
    public final void downloadResource(String requestUrl, String versionKey, String sorceUrl) {
        String extraFolder = "";
        if (!TextUtils.isEmpty(versionKey)) {
            extraFolder = versionKey;
            int index = versionKey.lastIndexOf("/");
            if (versionKey.contains("/")) {
                extraFolder = versionKey.substring(0, index);
            }
        }
        String fileName = sorceUrl.substring(sorceUrl.lastIndexOf("/") + 1);
        if (!TextUtils.isEmpty(fileName) && fileName.contains("?")) {
            fileName = fileName.replace("?", "@");
        }
        String tempDir = WebStyleCachePaths.getStyleTempDir();
        String cacheDir = WebStyleCachePaths.getStyleCacheDir();
        // Both resolved targets must stay inside their base directories after canonicalisation. A
        // path that uses ".." to climb out is rejected and nothing is downloaded.
        if (!isInsideDir(tempDir, tempDir + extraFolder + File.separator + fileName)
                || !isInsideDir(cacheDir, cacheDir + File.separator + extraFolder + File.separator + fileName)) {
            return;
        }
        downloadFile(requestUrl, fileName, tempDir + extraFolder, extraFolder);
    }

    private static boolean isInsideDir(String baseDir, String path) {
        try {
            String base = new File(baseDir).getCanonicalPath();
            String target = new File(path).getCanonicalPath();
            // Adding the separator before the prefix check keeps a sibling such as "/cache2" from
            // passing as being inside "/cache".
            return target.equals(base) || target.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView webView, String s) {
        // Only URLs on this host that carry a query string are considered; every other request
        // goes straight to the default handling at the end.
        if (!TextUtils.isEmpty(s) && s.contains("?") && s.startsWith("https://static.media.example/")) {
            int index = s.lastIndexOf("?");
            String versionKey = s.substring(index + 1);
            //只处理版本号为vcache的请求
            if (!TextUtils.isEmpty(versionKey) && versionKey.startsWith("vcache")) {
                String sorceUrl = s;
                // Trace for ".../css/app.css?vcache12": the scheme is removed, leaving
                // host/css/app.css?vcache12. resourcePath then runs from the first '/' to the last
                // '?', giving "/css/app.css", and versionKey is "vcache12".
                if (s.contains("http://") || s.contains("https://")) {
                    sorceUrl = s.replace("http://", "").replace("https://", "");
                }
                if (sorceUrl.contains("/")) {
                    String resourcePath = sorceUrl.substring(sorceUrl.indexOf("/"), sorceUrl.lastIndexOf("?"));
                    // The first cached path that contains resourcePath ends the loop through the
                    // break below. If no path matches, the last iteration starts a download.
                    for (int i = 0; i < cacheFiles.size(); i++) {
                        String cacheFilePath = cacheFiles.get(i);
                        if (cacheFilePath.contains(resourcePath)) {
                            if (cacheFilePath.contains("@")) {
                                String cacheVersionKey = cacheFilePath.substring(cacheFilePath.lastIndexOf("@") + 1);
                                if (!TextUtils.isEmpty(cacheVersionKey) && !TextUtils.isEmpty(versionKey)) {
                                    // The version is treated as newer when it is longer, or when
                                    // it has the same length and sorts higher. So "vcache12" beats
                                    // "vcache9" by length, and "vcache13" beats "vcache12" by
                                    // comparison. The outdated file is deleted and fetched again.
                                    if (versionKey.length() > cacheVersionKey.length() || (versionKey.length() == cacheVersionKey.length() && versionKey.compareTo(cacheVersionKey) > 0)) {
                                        File file = new File(cacheFilePath);
                                        if (file.exists()) {
                                            file.delete();
                                        }
                                        downloadResource(s, resourcePath, sorceUrl);
                                    } else {
                                        try {
                                            String mimeType = "text/css";
                                            // Any path ending in "js" is served as JavaScript;
                                            // everything else is served as CSS.
                                            if (resourcePath.endsWith("js")) {
                                                mimeType = "application/x-javascript";
                                            }
                                            File file = new File(cacheFilePath);
                                            if (file.exists()) {
                                                // The open stream goes to the WebView inside the
                                                // response and is not closed here.
                                                InputStream is = new FileInputStream(file);
                                                return new WebResourceResponse(mimeType, "UTF-8", is);
                                            }
                                        } catch (FileNotFoundException e) {
                                            e.printStackTrace();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            }
                            break;
                        }
                        if (i == cacheFiles.size() - 1) {
                            downloadResource(s, resourcePath, sorceUrl);
                        }
                    }
                    // With an empty list the loop never runs, so this branch starts the download
                    // instead.
                    if (cacheFiles.isEmpty()) {
                        downloadResource(s, resourcePath, sorceUrl);
                    }
                }
            }
        }
        return super.shouldInterceptRequest(webView, s);
    }

    @Override
    public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError error) {
        webView.getSettings().setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW);//不加载混合内容
        super.onReceivedError(webView, webResourceRequest, error);
    }
}
