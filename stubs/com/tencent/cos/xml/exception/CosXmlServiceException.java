// Stand-in for Tencent Cloud COS (com.qcloud.cos:cos-android, not served by any registry): a COS server error.
package com.tencent.cos.xml.exception;

/** An error answered by the COS server. */
public class CosXmlServiceException extends Exception {
    public CosXmlServiceException(String message) {
        super(message);
    }
}
