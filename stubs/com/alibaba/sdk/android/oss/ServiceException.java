// Stand-in for Alibaba Cloud OSS (com.aliyun.dpa:oss-android-sdk, not served by any registry): an OSS server error.
package com.alibaba.sdk.android.oss;

/** An error answered by the OSS server. */
public class ServiceException extends Exception {
    public ServiceException(String message) {
        super(message);
    }
}
