/*
 * Suspending WorkRepository extension passing the news id, then the channel id, to the receiver's
 * oneKeyRecall.
 */
package com.dravator.rmcb.work.network.viewmodel

import com.dravator.rmcb.work.network.WorkRepository

suspend fun WorkRepository.oneKeyRecall(newsId:String,channelId: String)= oneKeyRecall(newsId,channelId)
