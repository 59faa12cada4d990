/*
 * Fetches the user's channel list by delegating to getUserChannelList and returning its
 * ChannelListResult.
 */
package com.dravator.rmcb.work.network.viewmodel

import com.dravator.rmcb.work.network.WorkRepository
import com.dravator.rmcb.work.network.response.ChannelListResult

/**
 * 获取用户频道列表
 */
suspend fun WorkRepository.getChannelList(): ChannelListResult {
    return getUserChannelList()
}
