/*
 * Carries one preload request: the source URL, its proxy URL, how many bytes to fetch ahead and
 * the request headers. The shorter constructors all chain into the four-argument one. They fill in
 * the default byte count or an empty header map when those are left out.
 */
package com.dravator.basic.dao.utils.videopreload;

import java.util.HashMap;
import java.util.Map;

public class VideoPreLoadModel {

    /**
     * 10 * 1024 * 1000 = 10,240,000 bytes, a little under 10 MiB; used when no byte count is
     * given.
     */
    public static final int PRE_LOAD_SIZE = 10 * 1024 * 1000;

    /**
     * 缓存大小
     */
    public int preLoadBytes;
    /**
     * 原连接地址
     */
    public String originalUrl;
    /**
     * 代理地址
     */
    public String proxyUrl;

    /**
     * 请求头
     */
    public Map<String, String> header;

    public int getPreLoadBytes() {
        return preLoadBytes;
    }

    public String getOriginalUrl() {
        return originalUrl;
    }

    public String getProxyUrl() {
        return proxyUrl;
    }

    public Map<String, String> getHeader() {
        return header;
    }

    public void setPreLoadBytes(int preLoadBytes) {
        this.preLoadBytes = preLoadBytes;
    }

    public void setOriginalUrl(String originalUrl) {
        this.originalUrl = originalUrl;
    }

    public void setProxyUrl(String proxyUrl) {
        this.proxyUrl = proxyUrl;
    }

    public void setHeader(Map<String, String> header) {
        this.header = header;
    }

    /**
     * Each call creates its own empty HashMap, so headers added to one model never show up in
     * another.
     */
    public VideoPreLoadModel(String originalUrl, String proxyUrl) {
        this(PRE_LOAD_SIZE, originalUrl, proxyUrl, new HashMap<>());
    }

    public VideoPreLoadModel(int preLoadBytes, String originalUrl, String proxyUrl) {
        this(preLoadBytes, originalUrl, proxyUrl, new HashMap<>());
    }

    public VideoPreLoadModel(String originalUrl, String proxyUrl, Map<String, String> header) {
        this(PRE_LOAD_SIZE, originalUrl, proxyUrl, header);
    }

    /**
     * The header map is stored by reference, so later changes by the caller show through here; a
     * null map is kept as null.
     */
    public VideoPreLoadModel(int preLoadBytes, String originalUrl, String proxyUrl, Map<String, String> header) {
        this.preLoadBytes = preLoadBytes;
        this.originalUrl = originalUrl;
        this.proxyUrl = proxyUrl;
        this.header = header;
    }
}
