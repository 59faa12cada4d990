// Stand-in for Tencent Cloud COS (com.qcloud.cos:cos-android, not served by any registry): an upload to a bucket.
package com.tencent.cos.xml.transfer;

import android.os.Handler;
import android.os.Looper;

import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;

/**
 * One file's upload to a COS bucket. Uploading needs Tencent's COS SDK, which this build does not have:
 * the task fails at once, and its result listener hears onFail with a {@link CosXmlClientException}
 * giving the reason (on the main thread, once it is set).
 */
public class COSXMLUploadTask extends COSXMLTask {
    private final CosXmlRequest request;
    private final CosXmlClientException failure;

    COSXMLUploadTask(String bucket, String cosPath, CosXmlClientException failure) {
        this.request = new CosXmlRequest(bucket, cosPath);
        this.failure = failure;
    }

    @Override
    protected void onResultListenerSet() {
        final CosXmlResultListener listener = resultListener;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onFail(request, failure, null));
        }
    }

    /** What a finished upload answers: the object's URL. */
    public static class COSXMLUploadTaskResult extends CosXmlResult {
        public String accessUrl;

        public String printResult() {
            return "accessUrl=" + accessUrl;
        }
    }
}
