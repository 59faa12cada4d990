/*
 * Submits SubNewsParams through the repository's submitNews under the name submitNewsCheck, as a
 * suspending extension.
 */
package com.dravator.rmcb.work.network.viewmodel

import com.dravator.rmcb.work.network.WorkRepository
import com.dravator.rmcb.work.network.params.SubNewsParams

suspend fun WorkRepository.submitNewsCheck(params:SubNewsParams)= submitNews(params)
