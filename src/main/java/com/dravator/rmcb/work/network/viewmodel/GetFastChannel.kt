/*
 * Gives the fast channel list from getFastChannelList unchanged, as a suspending repository
 * extension.
 */
package com.dravator.rmcb.work.network.viewmodel

import com.dravator.rmcb.work.network.WorkRepository
import com.dravator.rmcb.work.network.response.FastChannelListResult

suspend fun WorkRepository.getFastChannel(): FastChannelListResult {
    return getFastChannelList()
}
