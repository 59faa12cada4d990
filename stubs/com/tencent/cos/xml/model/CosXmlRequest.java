// Stand-in for Tencent Cloud COS (com.qcloud.cos:cos-android, not served by any registry): a COS request.
package com.tencent.cos.xml.model;

/** One request to a COS bucket: the bucket and the object's key. */
public class CosXmlRequest {
    private final String bucket;
    private final String cosPath;

    public CosXmlRequest(String bucket, String cosPath) {
        this.bucket = bucket;
        this.cosPath = cosPath;
    }
}
