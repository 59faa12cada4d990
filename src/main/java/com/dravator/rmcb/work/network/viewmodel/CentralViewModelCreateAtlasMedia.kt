/*
 * Exposes a suspending WorkRepository extension that passes the media params unchanged to
 * createImages and returns its BaseResponse.
 */
package com.dravator.rmcb.work.network.viewmodel

import com.dravator.basic.common.base.BaseResponse
import com.dravator.rmcb.work.network.WorkRepository
import com.dravator.rmcb.work.network.params.CreateNewMediaParams

suspend fun WorkRepository.createAtlasMedia(params: CreateNewMediaParams): BaseResponse {
    return createImages(params)
}
