/*
 * Passes the ids string unchanged to the repository's deleteManuscript and returns its
 * BaseResponse.
 */
package com.dravator.rmcb.work.network.viewmodel

import com.dravator.basic.common.base.BaseResponse
import com.dravator.rmcb.work.network.WorkRepository

suspend fun WorkRepository.deleteManuscript(ids: String): BaseResponse {
    return deleteManuscript(ids)
}
