package net.dravator.miniprogram

import android.content.Context
import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Fetches a mini-program's app.json afresh (and caches it with the time, see cacheAndDeliver);
 * callback runs on the main thread with the JSON, or, when the fetch fails, with the cached copy
 * or null.
 */
fun loadAppJson(context: Context, appCode: String, callback: (String?) -> Unit) {
    val appContext = context.applicationContext
    CoroutineScope(Dispatchers.IO).launch {
        try {
            cacheAndDeliver(appContext, appCode, callback)
        } catch (e: Exception) {
            val cached = PreferenceHelper.getPreferenceString(appContext, MiniAppPaths.getJsonCacheKey(appCode), "")
            Handler(Looper.getMainLooper()).post { callback(cached?.takeIf { it.isNotEmpty() }) }
        }
    }
}
