/*
 * Forwards FastNewMediaParams to the repository's editContent and returns its BaseResponse; this
 * extension adds no logic.
 */
package com.dravator.rmcb.work.network.viewmodel

import com.dravator.basic.common.base.BaseResponse
import com.dravator.rmcb.work.network.WorkRepository
import com.dravator.rmcb.work.network.params.FastNewMediaParams

suspend fun WorkRepository.editContent(params: FastNewMediaParams): BaseResponse {
    return editContent(params)
}
