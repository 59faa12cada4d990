/*
 * Suspending WorkRepository extension passing contentType and pageNum unchanged to
 * getSubmitContentList and returning its FastManuscriptListResult.
 */
package com.dravator.rmcb.work.network.viewmodel

import com.dravator.rmcb.work.network.WorkRepository
import com.dravator.rmcb.work.network.response.FastManuscriptListResult

suspend fun WorkRepository.fastGetSubmitContentList(
    contentType: String, pageNum: Int
): FastManuscriptListResult {
    return getSubmitContentList(contentType, pageNum)
}
