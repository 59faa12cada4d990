/*
 * Fetches CMS user info through the repository's getCmsUserInfo call, which takes no arguments,
 * and returns its result.
 */
package com.dravator.rmcb.work.network.viewmodel

import com.dravator.rmcb.work.network.WorkRepository
import com.dravator.rmcb.work.network.response.CmsUserInfoResult

/**
 * 获取CMS用户信息
 */
suspend fun WorkRepository.getCmsUserInfo(): CmsUserInfoResult {
    return getCmsUserInfo()
}
