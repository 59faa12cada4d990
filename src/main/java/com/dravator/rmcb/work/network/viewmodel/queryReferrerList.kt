/*
 * Suspending WorkRepository extension that takes no arguments and calls the receiver's
 * queryReferrerList.
 */
package com.dravator.rmcb.work.network.viewmodel

import com.dravator.rmcb.work.network.WorkRepository

suspend fun WorkRepository.queryReferrerList() = queryReferrerList()
