/*
 * Exposes getUnAuditNum as a suspending WorkRepository extension, returning its result unchanged.
 */
package com.dravator.rmcb.work.network.viewmodel

import com.dravator.rmcb.work.network.WorkRepository

suspend fun WorkRepository.loadUserUnAuditNum()= getUnAuditNum()
