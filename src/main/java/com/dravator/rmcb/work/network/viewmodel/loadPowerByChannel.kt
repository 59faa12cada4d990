/*
 * Exposes getPowerByChannel as a suspending WorkRepository extension, passing the channel id
 * unchanged.
 */
package com.dravator.rmcb.work.network.viewmodel

import com.dravator.rmcb.work.network.WorkRepository

suspend fun WorkRepository.loadPowerByChannel(channelId:String)= getPowerByChannel(channelId)
