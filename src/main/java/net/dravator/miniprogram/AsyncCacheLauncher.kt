/*
 * Launches cacheAndDeliver as a coroutine in the receiver scope and returns its Job, so the caller
 * can join or cancel it.
 */
package net.dravator.miniprogram

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

fun CoroutineScope.asyncCacheLauncher(
    context: Context,
    appId: String,
    callback: (String?) -> Unit
): Job {
    return launch {
        cacheAndDeliver(context, appId, callback)
    }
}
