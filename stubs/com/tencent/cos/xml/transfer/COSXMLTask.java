// Stand-in for Tencent Cloud COS (com.qcloud.cos:cos-android, not served by any registry): a running transfer.
package com.tencent.cos.xml.transfer;

import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;

/** A transfer under way, reporting progress and its end to the listeners set on it. */
public abstract class COSXMLTask {
    protected CosXmlProgressListener progressListener;
    protected CosXmlResultListener resultListener;

    public void setCosXmlProgressListener(CosXmlProgressListener listener) {
        this.progressListener = listener;
    }

    public void setCosXmlResultListener(CosXmlResultListener listener) {
        this.resultListener = listener;
        onResultListenerSet();
    }

    /** Hands an outcome already known to the listener just set. */
    protected abstract void onResultListenerSet();
}
