/*
 * Suspending WorkRepository extension that forwards contentType and pageNum unchanged to
 * getUnSubmitContentList, returning its FastManuscriptListResult.
 */
package com.dravator.rmcb.work.network.viewmodel

import com.dravator.rmcb.work.network.WorkRepository
import com.dravator.rmcb.work.network.response.FastManuscriptListResult

suspend fun WorkRepository.fastGetUnSubmitContentList(
    contentType: String, pageNum: Int
): FastManuscriptListResult {
    return getUnSubmitContentList(contentType, pageNum)
}
