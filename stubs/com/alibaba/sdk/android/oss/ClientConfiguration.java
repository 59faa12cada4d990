// Stand-in for Alibaba Cloud OSS (com.aliyun.dpa:oss-android-sdk, not served by any registry): the client's network settings.
package com.alibaba.sdk.android.oss;

/** Time-outs (ms), concurrent requests and retries of an OSS client. */
public class ClientConfiguration {
    private int connectionTimeout;
    private int socketTimeout;
    private int maxConcurrentRequest;
    private int maxErrorRetry;

    public void setConnectionTimeout(int connectionTimeout) {
        this.connectionTimeout = connectionTimeout;
    }

    public void setSocketTimeout(int socketTimeout) {
        this.socketTimeout = socketTimeout;
    }

    public void setMaxConcurrentRequest(int maxConcurrentRequest) {
        this.maxConcurrentRequest = maxConcurrentRequest;
    }

    public void setMaxErrorRetry(int maxErrorRetry) {
        this.maxErrorRetry = maxErrorRetry;
    }
}
