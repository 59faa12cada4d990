/*
 * Retrieves the pass-on records for an id through getPassOnRecord and returns the PassOnResponse.
 */
package com.dravator.rmcb.work.network.viewmodel

import com.dravator.rmcb.dao.model.response.work.PassOnResponse
import com.dravator.rmcb.work.network.WorkRepository

suspend fun WorkRepository.getPassOnRecordList(id: String): PassOnResponse {
    return getPassOnRecord(id)
}
