/*
 * Uploads a file by handing the whole FastUploadParams object to fastUploadFile and returning its
 * FastUploadResult unchanged.
 */
package com.dravator.rmcb.work.network.viewmodel

import com.dravator.rmcb.dao.model.params.FastUploadParams
import com.dravator.rmcb.dao.model.response.work.FastUploadResult
import com.dravator.rmcb.work.network.WorkRepository

/**
 * 上传文件
 */
suspend fun WorkRepository.fastUpload(params: FastUploadParams): FastUploadResult {
    return fastUploadFile(params)
}
