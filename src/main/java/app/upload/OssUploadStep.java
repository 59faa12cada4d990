/*
 * Starts a resumable OSS upload as a mapping step in an RxJava chain. Given a client, it builds
 * the request for the bucket in the uploader's config, enables CRC64 checking, and attaches
 * progress and completion callbacks that read this step's listener, task id and file path. The
 * upload runs asynchronously, so apply returns the file path at once and results reach the
 * listener only through those callbacks.
 */
package app.upload;

import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.ResumableUploadRequest;
import com.dravator.basic.dao.wrapper.OnUploadListener;

import io.reactivex.functions.Function;

public class OssUploadStep implements Function<OSS, String> {
    public final OssUploader uploader;
    public final String objectKey;
    public final String filePath;
    public final OnUploadListener listener;
    public final int taskId;

    public OssUploadStep(OssUploader uploader, String objectKey, String filePath, OnUploadListener listener, int taskId) {
        this.uploader = uploader;
        this.objectKey = objectKey;
        this.filePath = filePath;
        this.listener = listener;
        this.taskId = taskId;
    }

    @Override
    public String apply(OSS oss) {
        // 断点续传上传构造方法：存储桶名，objectKey，本地文件路径
        ResumableUploadRequest resumableUpload =
                new ResumableUploadRequest(uploader.config.getBucketName(), objectKey, filePath);
        // 开启文件校验
        resumableUpload.setCRC64(OSSRequest.CRC64Config.YES);
        // 断点续传上传进度回调
        resumableUpload.setProgressCallback(new UploadProgressCallback(this));
        // 异步上传
        oss.asyncResumableUpload(resumableUpload, new UploadCompletionCallback(this));
        return filePath;
    }

}
