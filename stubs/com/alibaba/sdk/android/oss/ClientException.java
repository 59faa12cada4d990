// Stand-in for Alibaba Cloud OSS (com.aliyun.dpa:oss-android-sdk, not served by any registry): a client-side failure.
package com.alibaba.sdk.android.oss;

/** A failure on this side of an OSS request (no network, bad input, no SDK). */
public class ClientException extends Exception {
    public ClientException(String message) {
        super(message);
    }
}
