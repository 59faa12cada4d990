/*
 * Returns the channels usable for a content type from getAvailableChannelList; the result is
 * nullable, so callers must handle null.
 */
package com.dravator.rmcb.work.network.viewmodel

import com.dravator.rmcb.dao.model.response.work.ChannelResponse
import com.dravator.rmcb.work.network.WorkRepository

/**
 * 获取稿件类型可用的频道列表
 */
suspend fun WorkRepository.getAvailableChannelList(contentType: Int): ChannelResponse? {
    return getAvailableChannelList(contentType)
}
