/*
 * Fetches the dispense record for one id and returns it as a DispenseRecordResponse, suspending
 * until it arrives.
 */
package com.dravator.rmcb.work.network.viewmodel

import com.dravator.rmcb.dao.model.response.work.DispenseRecordResponse
import com.dravator.rmcb.work.network.WorkRepository

suspend fun WorkRepository.getDispenseRecord(id: String): DispenseRecordResponse {
    return getDispenseRecord(id)
}
