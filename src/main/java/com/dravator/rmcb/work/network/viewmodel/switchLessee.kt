/*
 * Suspending WorkRepository extension passing the lessee id unchanged to the receiver's
 * switchLessee.
 */
package com.dravator.rmcb.work.network.viewmodel

import com.dravator.rmcb.work.network.WorkRepository

suspend fun WorkRepository.switchLessee(lesseeId:String)= switchLessee(lesseeId)
