package net.dravator.miniprogram

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun CoroutineScope.fetchUserNo(map: HashMap<String, Any?>, context: Context) {
    try {
        // 没有缓存的设备用户编号时先获取并缓存
        if (map["userNo"].toString().isEmpty()) {
            val data = async { fetchBaseParamCoroutine().obj!! }.await()
            val userNo = data.id.toString()
            // The cache key includes the user id, so each signed-in user keeps a separate device
            // user number.
            val cachedUserId = UserManager.cachedUserInfo?.id ?: ""
            PreferenceHelper.putString(context, "KEY_DEVICE_USER_NO_$cachedUserId", userNo)
            map["userNo"] = userNo
        }
        // Signing runs even when no fetch was needed, and any failure is printed and passed on.
        async { signParams(map) }.await()
    } catch (e: Exception) {
        e.printStackTrace()
        throw e
    }
}
