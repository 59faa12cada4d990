/*
 * Builds the user parameter map from the cached user and a device user number read from
 * preferences under a per-user key. It can also start a coroutine that fills in a missing number
 * and signs the map, and launchUserNoSync does so only when the context is a LifecycleOwner.
 */
package net.dravator.miniprogram

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.dravator.miniprogram.beans.MPAppBean
import java.util.concurrent.ConcurrentHashMap

object UserParamsHelper {
    /** The mini-programs opened so far, by the address they were opened with. */
    val mpAppBeans = ConcurrentHashMap<String, MPAppBean>()

    private val paramsLazy = lazy {
        createParamMap()
    }

    private fun createParamMap(): HashMap<String, Any?> {
        return HashMap()
    }

    fun buildUserParams(context: Context): HashMap<String, Any?> {
        val cachedUserId = UserManager.cachedUserInfo?.id ?: ""
        val username = UserManager.cachedUserInfo?.username ?: ""
        val phone = UserManager.cachedUserInfo?.phone ?: ""
        // For example, user id 42 gives "KEY_DEVICE_USER_NO_42" and no cached user gives
        // "KEY_DEVICE_USER_NO_", which is the same key fetchUserNo writes to.
        val key = "KEY_DEVICE_USER_NO_$cachedUserId"
        // Preferences are initialised on first use here so that getString below can read them.
        if (PreferenceHelper.preferences == null) {
            PreferenceHelper.initPreferences(context)
        }
        val deviceUserNo = PreferenceHelper.preferences?.getString(key, "")
        return hashMapOf<String, Any?>(
            "userNo" to deviceUserNo,
            "userId" to cachedUserId,
            "userName" to username,
            "phone" to phone
        )
    }

    fun launchUserNoSync(context: Context, map: HashMap<String, Any?>) {
        val handler = PrintingExceptionHandler(CoroutineExceptionHandler)
        if (context is LifecycleOwner) {
            val appLifecycle = context.lifecycleScope
            // The coroutine runs on the IO dispatcher, is cancelled with the owner's lifecycle,
            // and writes userNo into the caller's map from that background thread.
            appLifecycle.launch(Dispatchers.IO + handler) {
                fetchUserNo(map, context)
            }
        }
    }
}
