/*
 * Forwards OSS resumable upload progress, as bytes sent and total bytes, to the step's listener
 * tagged with its task id, and does nothing when the step has no listener.
 */
package app.upload;

import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.ResumableUploadRequest;

public class UploadProgressCallback implements OSSProgressCallback<ResumableUploadRequest> {
    public final OssUploadStep step;

    public UploadProgressCallback(OssUploadStep step) {
        this.step = step;
    }

    @Override
    public void onProgress(ResumableUploadRequest request, final long currentSize, final long totalSize) {
        if (step.listener == null) {
            return;
        }
        step.listener.onProgress(step.taskId, currentSize, totalSize);
    }

}
