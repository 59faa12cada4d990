/*
 * Suspending WorkRepository extension that submits CheckParams through doCheck and returns the
 * resulting BaseResponse without inspecting it.
 */
package com.dravator.rmcb.work.network.viewmodel

import com.dravator.basic.common.base.BaseResponse
import com.dravator.rmcb.work.network.WorkRepository
import com.dravator.rmcb.work.network.params.CheckParams

suspend fun WorkRepository.doManuscriptCheck(params: CheckParams): BaseResponse {
    return doCheck(params)
}
