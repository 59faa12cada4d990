// Stand-in for Tencent Cloud COS (com.qcloud.cos:cos-android, not served by any registry): a COS result.
package com.tencent.cos.xml.model;

/** The answer to a successful COS request. */
public abstract class CosXmlResult {
}
