/*
 * Suspending WorkRepository extension that passes the id to fastContentDetail and returns its
 * FastManuscriptDetailResult.
 */
package com.dravator.rmcb.work.network.viewmodel

import com.dravator.rmcb.work.network.WorkRepository
import com.dravator.rmcb.work.network.response.FastManuscriptDetailResult

suspend fun WorkRepository.fastGetContentDetail(id: String): FastManuscriptDetailResult {
    return fastContentDetail(id)
}
