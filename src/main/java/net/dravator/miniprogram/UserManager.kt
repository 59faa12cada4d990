/*
 * Binds the SDK user to the host app's user. It reads the host id and token from userProvider,
 * trades the token for SDK user info over the API, and keeps the result in memory and in
 * preferences together with the host id it belongs to. Stored state is cleared when the host id
 * changes or is missing, when the token is missing, or when the exchange fails. appContext must be
 * set first, or refreshUserInfo reports null at once.
 */
package net.dravator.miniprogram

import android.content.Context
import com.google.gson.Gson
import net.dravator.miniprogram.beans.MPBaseParam
import net.dravator.miniprogram.beans.MPUserInfoBean
import net.dravator.miniprogram.user.IUserProvider

import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
object UserManager {

    var appContext: Context? = null
    var userProvider: IUserProvider? = null
    private val gson = Gson()

    var cachedUserInfo: MPUserInfoBean? = null

    fun refreshUserInfo(
        callback: (MPUserInfoBean?) -> Unit, forceRefresh: Boolean
    ) {
        val context = appContext
        if (context == null) {
            callback.invoke(null)
            return
        }

        val currentHostUserId = userProvider?.getUserId()?.takeUnless { it.isNullOrEmpty() }

        if (PreferenceHelper.preferences == null)
            PreferenceHelper.initPreferences(context)
        val storedHostUserId = PreferenceHelper.preferences.getString(
            "sdk_binding_host_user_id",
            ""
        )

        // With no host user, the null id never equals the stored empty string, so state is cleared
        // on each call. A change from one host id to another also clears it.
        if (currentHostUserId != storedHostUserId) {

            clearUserInfo(context)
        }

        val derivedHostUserId = userProvider?.getUserId()?.takeIf { !it.isNullOrEmpty() }
        if (derivedHostUserId == null || derivedHostUserId.isEmpty()) {
            clearUserInfo(context)
            callback.invoke(null)
            return
        }

        // A cached user is returned with no request unless forceRefresh is set.
        cachedUserInfo?.let { cached ->
            if (!forceRefresh) {
                callback.invoke(cached)
                return
            }
        }

        val token =
            userProvider?.getUserToken()?.takeIf { it.isNotEmpty() }
        if (token == null) {
            clearUserInfo(context)
            callback.invoke(null)
            return
        }

        val observer = UserInfoCallback { success, user ->
            // A result for a host user who is no longer current is dropped.
            if (userProvider?.getUserId()?.takeIf { !it.isNullOrEmpty() } != derivedHostUserId) {
                // A dropped result reports null but leaves the cache and preferences as they are.
                callback.invoke(null)
            } else {
                handleUserInfoResult(context, callback, success, user)
            }
        }

        // The host token is exchanged for SDK user info. The result is delivered on the scheduler
        // from AndroidSchedulers, and the call is subscribed on the one from Schedulers.
        val params = MPBaseParam()
        val mutableParams = params.getMap()

        // The raw host token travels in the base parameter map under "userInfo".
        mutableParams["userInfo"] = token

        ApiClientHolder.getInstance()
            .create(MpApiService::class.java)
            .exchangeLogin(mutableParams)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)

    }

    private fun handleUserInfoResult(
        context: Context,
        callback: (MPUserInfoBean?) -> Unit,
        success: Boolean,
        result: MPUserInfoBean?
    ) {
        // Success needs both the flag and a non-null user. Anything else clears the stored state.
        if (success && result != null) {

            cachedUserInfo = result

            PreferenceHelper.putString(
                context,
                "sdk_user_info_bean",
                gson.toJson(result)
            )
            val hostUserId = userProvider?.getUserId()?.takeIf { !it.isNullOrEmpty() }
            // The bound id is written only when it is non-empty.
            if (!hostUserId.isNullOrEmpty()) {
                PreferenceHelper.putString(
                    context,
                    "sdk_binding_host_user_id",
                    hostUserId
                )
            }
            callback.invoke(result)
        } else {
            clearUserInfo(context)
            callback.invoke(null)
        }
    }

    /**
     * Cleared entries are set to empty strings, which is the value refreshUserInfo's id comparison
     * treats as unbound.
     */
    fun clearUserInfo(context: Context) {
        cachedUserInfo = null
        PreferenceHelper.putString(context, "sdk_user_info_bean", "")
        PreferenceHelper.putString(context, "sdk_binding_host_user_id", "")
    }
}
