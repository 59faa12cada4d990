/*
 * Gets all tenants by calling the repository's getAllLessee with no arguments and returning its
 * result.
 */
package com.dravator.rmcb.work.network.viewmodel

import com.dravator.rmcb.work.network.WorkRepository
import com.dravator.rmcb.work.network.response.LesseeListResult

/**
 * 获取所有租户
 */
suspend fun WorkRepository.getAllLessee(): LesseeListResult {
    return getAllLessee()
}
