// Stand-in for Tencent Cloud COS (com.qcloud.cos:cos-android, not served by any registry): a client-side COS failure.
package com.tencent.cos.xml.exception;

import com.tencent.qcloud.core.common.QCloudClientException;

/** A COS request that failed on this side. */
public class CosXmlClientException extends QCloudClientException {
    public CosXmlClientException(String message) {
        super(message);
    }
}
