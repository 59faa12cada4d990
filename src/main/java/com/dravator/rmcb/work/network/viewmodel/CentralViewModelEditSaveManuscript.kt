/*
 * Suspending WorkRepository extension that passes CreateNewMediaParams to editorSave and returns
 * its BaseResponse with no extra handling.
 */
package com.dravator.rmcb.work.network.viewmodel

import com.dravator.basic.common.base.BaseResponse
import com.dravator.rmcb.work.network.WorkRepository
import com.dravator.rmcb.work.network.params.CreateNewMediaParams

suspend fun WorkRepository.editSaveManuscript(params: CreateNewMediaParams): BaseResponse {
    return editorSave(params)
}
