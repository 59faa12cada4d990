// Stand-in for Tencent Cloud COS (com.qcloud.cos:cos-android, not served by any registry): a client-side failure.
package com.tencent.qcloud.core.common;

/** A failure on this side of a Tencent Cloud request (no connection, bad input, no SDK). */
public class QCloudClientException extends Exception {
    public QCloudClientException(String message) {
        super(message);
    }
}
