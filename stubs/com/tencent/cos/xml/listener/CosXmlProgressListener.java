// Stand-in for Tencent Cloud COS (com.qcloud.cos:cos-android, not served by any registry): upload progress listener.
package com.tencent.cos.xml.listener;

/** Bytes sent so far of all to send. */
public interface CosXmlProgressListener {
    void onProgress(long complete, long target);
}
