/*
 * Reports the end of a resumable OSS upload to the step's OnUploadListener. On success it passes
 * the task id, the local file path and the object key read back from the request. On failure it
 * prints whichever exceptions are present and passes only the task id. Either way, a null listener
 * means nothing is reported.
 */
package app.upload;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.ResumableUploadRequest;
import com.alibaba.sdk.android.oss.model.ResumableUploadResult;

public class UploadCompletionCallback implements OSSCompletedCallback<ResumableUploadRequest, ResumableUploadResult> {
    public final OssUploadStep step;

    public UploadCompletionCallback(OssUploadStep step) {
        this.step = step;
    }

    @Override
    public void onSuccess(ResumableUploadRequest request, ResumableUploadResult result) {
        if (step.listener == null) {
            return;
        }
        String objectKey = request.getObjectKey();
        step.listener.onSuccess(step.taskId, step.filePath, objectKey);
    }

    @Override
    public void onFailure(ResumableUploadRequest request, ClientException clientException, ServiceException serviceException) {
        if (serviceException != null) {
            serviceException.printStackTrace();
        }
        if (clientException != null) {
            clientException.printStackTrace();
        }

        // The stack traces print before this check, so failures are logged even when there is no
        // listener.
        if (step.listener == null) {
            return;
        }
        step.listener.onFailure(step.taskId);
    }
}
