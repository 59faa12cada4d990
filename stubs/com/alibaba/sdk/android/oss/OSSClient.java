// Stand-in for Alibaba Cloud OSS (com.aliyun.dpa:oss-android-sdk, not served by any registry): the client.
package com.alibaba.sdk.android.oss;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.ResumableUploadRequest;
import com.alibaba.sdk.android.oss.model.ResumableUploadResult;

import java.io.File;

/**
 * A client of one OSS endpoint. Uploading needs Alibaba's OSS SDK, which this build does not have: every
 * upload fails, and its callback hears onFailure (on the main thread) with a {@link ClientException}
 * giving the reason.
 */
public class OSSClient implements OSS {
    private final Context context;
    private final String endpoint;
    private final OSSStsTokenCredentialProvider credentialProvider;
    private final ClientConfiguration configuration;

    public OSSClient(Context context, String endpoint, OSSStsTokenCredentialProvider credentialProvider,
                     ClientConfiguration configuration) {
        this.context = context;
        this.endpoint = endpoint;
        this.credentialProvider = credentialProvider;
        this.configuration = configuration;
    }

    @Override
    public void asyncResumableUpload(final ResumableUploadRequest request,
                                     final OSSCompletedCallback<ResumableUploadRequest, ResumableUploadResult> callback) {
        String path = request.getUploadFilePath();
        final ClientException failure;
        if (path == null || !new File(path).isFile()) {
            failure = new ClientException("upload source file not found: " + path);
        } else {
            failure = new ClientException("Alibaba OSS upload is not available in this build (no OSS SDK): "
                    + request.getBucketName() + "/" + request.getObjectKey() + " was not uploaded to " + endpoint);
        }
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onFailure(request, failure, null));
        }
    }
}
