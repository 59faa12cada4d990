/*
 * Looks up the fast pass-on record for one content id through fastPassOnRecord and returns the
 * FastPassOnResponse.
 */
package com.dravator.rmcb.work.network.viewmodel

import com.dravator.rmcb.work.network.WorkRepository
import com.dravator.rmcb.work.network.response.FastPassOnResponse

suspend fun WorkRepository.getFastPassOnRecord(contentId: String): FastPassOnResponse {
    return fastPassOnRecord(contentId)
}
