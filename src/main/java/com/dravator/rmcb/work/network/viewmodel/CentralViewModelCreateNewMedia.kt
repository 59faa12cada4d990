/*
 * Suspending WorkRepository extension that hands CreateNewMediaParams straight to newMedia and
 * returns the BaseResponse it produces.
 */
package com.dravator.rmcb.work.network.viewmodel

import com.dravator.basic.common.base.BaseResponse
import com.dravator.rmcb.work.network.WorkRepository
import com.dravator.rmcb.work.network.params.CreateNewMediaParams

suspend fun WorkRepository.createNewMedia(params: CreateNewMediaParams): BaseResponse {
    return newMedia(params)
}
