// Stand-in for Alibaba Cloud OSS (com.aliyun.dpa:oss-android-sdk, not served by any registry): the client interface.
package com.alibaba.sdk.android.oss;

import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.ResumableUploadRequest;
import com.alibaba.sdk.android.oss.model.ResumableUploadResult;

/** An OSS client. */
public interface OSS {
    /** Uploads in the background, answering through the callback. */
    void asyncResumableUpload(ResumableUploadRequest request,
                              OSSCompletedCallback<ResumableUploadRequest, ResumableUploadResult> callback);
}
