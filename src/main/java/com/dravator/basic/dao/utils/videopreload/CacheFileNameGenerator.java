/*
 * Reduces a media URL to its bare file name before the parent's MD5 naming, so URLs differing only
 * in host, path or query get one cache name.
 */
package com.dravator.basic.dao.utils.videopreload;

import com.dravator.basic.dao.utils.videopreload.cache.Md5MusicFileNameGenerator;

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
        return super.generate(url);
    }
}
