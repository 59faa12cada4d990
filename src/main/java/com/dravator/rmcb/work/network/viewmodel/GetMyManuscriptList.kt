/*
 * Requests one page of the user's own content, filtered by an integer state, via getMyContentList.
 */
package com.dravator.rmcb.work.network.viewmodel

import com.dravator.rmcb.work.network.WorkRepository
import com.dravator.rmcb.work.network.response.FastManuscriptListResult

suspend fun WorkRepository.getMyManuscriptList(pageNum:Int, state:Int): FastManuscriptListResult {
    return getMyContentList(pageNum,state)
}
