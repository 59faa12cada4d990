/*
 * Exposes getContentExtendedInfo under the name loadTagList as a suspending WorkRepository
 * extension.
 */
package com.dravator.rmcb.work.network.viewmodel

import com.dravator.rmcb.work.network.WorkRepository

suspend fun WorkRepository.loadTagList()= getContentExtendedInfo()
