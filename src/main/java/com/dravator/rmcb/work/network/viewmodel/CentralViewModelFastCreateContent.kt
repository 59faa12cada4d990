/*
 * Suspending WorkRepository extension that sends FastNewMediaParams to fastSaveContent and returns
 * the BaseResponse from that call.
 */
package com.dravator.rmcb.work.network.viewmodel

import com.dravator.basic.common.base.BaseResponse
import com.dravator.rmcb.work.network.WorkRepository
import com.dravator.rmcb.work.network.params.FastNewMediaParams

suspend fun WorkRepository.fastCreateContent(params: FastNewMediaParams): BaseResponse {
    return fastSaveContent(params)
}
