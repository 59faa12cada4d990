/*
 * Supplies the exclusive lessee data from getExclusiveLessee as a LesseeResult, suspending the
 * caller.
 */
package com.dravator.rmcb.work.network.viewmodel

import com.dravator.rmcb.work.network.WorkRepository
import com.dravator.rmcb.work.network.response.LesseeResult

suspend fun WorkRepository.getLesseeData(): LesseeResult {
    return getExclusiveLessee()
}
