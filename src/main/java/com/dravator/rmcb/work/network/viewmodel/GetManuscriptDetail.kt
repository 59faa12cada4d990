/*
 * Loads the detail of one manuscript by id, delegating to manuscriptDetail and returning its
 * result.
 */
package com.dravator.rmcb.work.network.viewmodel

import com.dravator.rmcb.work.network.WorkRepository
import com.dravator.rmcb.work.network.response.ManuscriptDetailResult

suspend fun WorkRepository.getManuscriptDetail(id: String): ManuscriptDetailResult {
    return manuscriptDetail(id)
}
