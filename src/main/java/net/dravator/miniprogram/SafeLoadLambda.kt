/*
 * Runs the cache-and-deliver job in a scope that waits for it and turns any exception into a null
 * result posted to the callback on the main thread.
 */
package net.dravator.miniprogram

import android.content.Context
import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.coroutineScope

suspend fun safeLoad(
    context: Context,
    appId: String,
    callback: (String?) -> Unit
) {
    try {
        coroutineScope {
            asyncCacheLauncher(context, appId, callback)
        }
    } catch (e: Exception) {
        e.printStackTrace()
        Handler(Looper.getMainLooper()).post { notifyCallback(callback) }
    }
}

private fun notifyCallback(callback: (String?) -> Unit) {
    callback.invoke(null)
}
