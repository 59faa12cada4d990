/*
 * Names cache files by the MD5 hex of the URL and keeps a short extension from the URL when there
 * is one.
 */
package com.dravator.basic.dao.utils.videopreload.cache;

import android.text.TextUtils;

import com.danikula.videocache.ProxyCacheUtils;

import com.danikula.videocache.file.FileNameGenerator;

public class Md5MusicFileNameGenerator implements FileNameGenerator {

    private static final int MAX_EXTENSION_LENGTH = 4;

    private String getExtension(String url) {
        try {
            // 查找字符串中的最后一个点号
            int dotIndex = url.lastIndexOf('.');
            // 查找字符串中的最后一个斜杠
            int slashIndex = url.lastIndexOf('/');
            // Keeps the text after the last dot only if that dot follows the last slash and at
            // most four characters remain: "x/song.mp3" gives "mp3", "x/v.1/a" gives "".
            return dotIndex != -1 && dotIndex > slashIndex && dotIndex + 6 > url.length() ? url.substring(dotIndex + 1, url.length()) : "";
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "mp3";
    }

    @Override
    public String generate(String url) {
        // Null or empty input is returned as is, with no hashing.
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        String extension = getExtension(url);
        String fileName = ProxyCacheUtils.computeMD5(url);
        return !TextUtils.isEmpty(extension) ? fileName + '.' + extension : fileName;
    }

}
