/*
 * Suspending WorkRepository extension that passes a SignBatchBean to the receiver's manuscriptSign
 * call.
 */
package com.dravator.rmcb.work.network.viewmodel

import com.dravator.rmcb.work.network.WorkRepository
import com.dravator.rmcb.work.network.params.SignBatchBean

suspend fun WorkRepository.manuscriptSign(bean: SignBatchBean) = manuscriptSign(bean)
