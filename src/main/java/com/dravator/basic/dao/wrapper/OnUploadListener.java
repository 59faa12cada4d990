package com.dravator.basic.dao.wrapper;

/**
 * Progress and outcome of one file upload to object storage (OSS or COS). The uploaders call it
 * from their worker threads; the int passed first is the upload's task id.
 */
public interface OnUploadListener {

    /**
     * No storage configuration was available, so no upload was started.
     */
    void onConfigFailure();

    void onProgress(int uploadType, long progress, long total);

    /**
     * @param uploadPath the local path (OSS) or the uploaded file's URL (COS)
     * @param originPath the object key (OSS) or the uploaded file's URL (COS)
     */
    void onSuccess(int uploadType, String uploadPath, String originPath);

    void onFailure(int uploadType);
}
