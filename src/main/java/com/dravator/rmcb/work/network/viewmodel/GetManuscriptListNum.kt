/*
 * Reports a manuscript count for the given audit type as a NumResponse, suspending until it
 * returns.
 */
package com.dravator.rmcb.work.network.viewmodel

import com.dravator.basic.dao.model.response.user.NumResponse
import com.dravator.rmcb.work.network.WorkRepository

suspend fun WorkRepository.getManuscriptListNum(auditType: Int): NumResponse {
    return getManuscriptListNum(auditType)
}
