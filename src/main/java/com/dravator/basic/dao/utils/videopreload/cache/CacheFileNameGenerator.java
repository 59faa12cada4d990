/*
 * Cuts a URL down to its last path segment, drops ".mp3" and any query string, then hands the
 * result to the parent's MD5 naming.
 */
package com.dravator.basic.dao.utils.videopreload.cache;

public class CacheFileNameGenerator extends Md5MusicFileNameGenerator {

    @Override
    public String generate(String url) {
        try {
            // 按"/"分割字符串，并取最后一个元素
            int length = url.split("/").length;
            url = url.split("/")[length - 1];

            // 移除".mp3"后缀
            url = url.replace(".mp3", "");

            // 按"?"分割字符串，并取第一个元素
            url = url.split("\\?")[0];
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If the URL is null, the catch leaves it unchanged and the parent returns null.
        return super.generate(url);
    }
}
