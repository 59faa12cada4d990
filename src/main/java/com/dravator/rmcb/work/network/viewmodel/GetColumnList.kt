/*
 * Fetches the columns under a channel by passing the channel id, content type and keyword, in that
 * order, to getColumnList.
 */
package com.dravator.rmcb.work.network.viewmodel

import com.dravator.rmcb.dao.model.response.work.ColumnResponse
import com.dravator.rmcb.work.network.WorkRepository

/**
 * 获取相应频道下的栏目
 */
suspend fun WorkRepository.getColumnList(
    channelId: String,
    contentType: Int,
    keyword: String,
): ColumnResponse {
    return getColumnList(channelId, contentType, keyword)
}
