/*
 * Fetches an app's content, stores it and the fetch time in preferences under keys derived from
 * appId, then passes the content to the callback on the main thread.
 */
package net.dravator.miniprogram

import android.content.Context
import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun CoroutineScope.cacheAndDeliver(
    context: Context,
    appId: String,
    callback: (String?) -> Unit
) {
    val fetchTask = async { fetchContent(appId) }
    // Awaiting at once means a fetch failure is thrown here, before anything is cached or
    // delivered.
    val result = fetchTask.await()
    val jsonCacheKey = MiniAppPaths.getJsonCacheKey(appId)
    PreferenceHelper.putString(context, jsonCacheKey, result)
    val timeCacheKey = MiniAppPaths.getTimeCacheKey(appId)
    PreferenceHelper.putLong(context, timeCacheKey, System.currentTimeMillis())
    // Posting to the main looper lets the callback touch UI whatever dispatcher the scope runs on.
    Handler(Looper.getMainLooper()).post { invokeCallback(callback, result) }
}

private fun invokeCallback(
    callback: (String?) -> Unit,
    result: String
) {
    callback.invoke(result)
}
