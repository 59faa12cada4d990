// Stand-in for Tencent Cloud COS (com.qcloud.cos:cos-android, not served by any registry): temporary (STS) credentials.
package com.tencent.qcloud.core.auth;

/** A temporary key pair with its session token, valid from startTime to expiredTime (ms). */
public class SessionQCloudCredentials implements QCloudLifecycleCredentials {
    private final String secretId;
    private final String secretKey;
    private final String token;
    private final long startTime;
    private final long expiredTime;

    public SessionQCloudCredentials(String secretId, String secretKey, String token, long startTime, long expiredTime) {
        this.secretId = secretId;
        this.secretKey = secretKey;
        this.token = token;
        this.startTime = startTime;
        this.expiredTime = expiredTime;
    }
}
