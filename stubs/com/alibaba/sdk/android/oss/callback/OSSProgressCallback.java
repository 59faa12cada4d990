// Stand-in for Alibaba Cloud OSS (com.aliyun.dpa:oss-android-sdk, not served by any registry): the progress callback.
package com.alibaba.sdk.android.oss.callback;

/** Bytes sent so far of all to send. */
public interface OSSProgressCallback<T> {
    void onProgress(T request, long currentSize, long totalSize);
}
