/*
 * Builds the user-info payload returned to a mini program, with an optional login step first.
 * execute reads the goLogin and refresh flags, asks UserManager.refreshUserInfo for the current
 * user, and maps the result through generateUserInfo. When no user comes back, login is allowed
 * and no userId is stored, it dispatches GoLogin and, if that succeeds, calls itself again with
 * refresh set. Every path ends in callback.success, and an empty MPGetUserInfoBean stands for no
 * user.
 */
package net.dravator.miniprogram.bridge.actions

import android.content.Context
import android.text.TextUtils
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import net.dravator.miniprogram.UserManager
import net.dravator.miniprogram.beans.MPGetUserInfoBean
import net.dravator.miniprogram.beans.MPJsUserInfoBean
import net.dravator.miniprogram.beans.MPUserInfoBean
import net.dravator.miniprogram.bridge.BridgeCallback
import net.dravator.miniprogram.bridge.BridgeDispatcher

object GetUserInfo : MiniProgramAction {
    /**
     * Returns an empty bean for a null user or a blank id; otherwise it copies fields into both
     * the native bean and the JS-facing MPJsUserInfoBean. It also writes phone into the passed
     * userInfo.phoneNum, so the caller's object is changed.
     */
    private fun generateUserInfo(userInfo: MPUserInfoBean?): MPGetUserInfoBean {
        val bean = MPGetUserInfoBean()
        if (userInfo == null || TextUtils.isEmpty(userInfo.id)) {
            return bean
        }
        bean.avatar = userInfo.headimgAudited
        bean.id = userInfo.id
        bean.name = userInfo.usernameAudited
        bean.phone = userInfo.phone
        userInfo.phoneNum = userInfo.phone
        bean.info = userInfo

        val jsBean = MPJsUserInfoBean().apply {
            // Prefers m2oId and falls back to id, e.g. an empty m2oId with id "42" gives "42";
            // m2ouid below uses the same rule.
            userid = if (TextUtils.isEmpty(userInfo.m2oId)) userInfo.id else userInfo.m2oId
            picurl = userInfo.headimgAudited
            username = userInfo.usernameAudited
            telephone = userInfo.phone
            real_name = userInfo.realname
            m2ouid = if (TextUtils.isEmpty(userInfo.m2oId)) userInfo.id else userInfo.m2oId
            real_name_certificate = userInfo.verifyState.toString()
            userTokenKey = ""
            user_identification = ""
            sourceId = userInfo.sourceId
        }
        bean.userInfo = jsBean
        return bean
    }

    override fun execute(context: Context, params: JsonElement?, callback: BridgeCallback) {
        // Gson get returns null for an absent key, so goLogin defaults to true and refresh to
        // false; params, if present, must be a JSON object.
        val goLogin = params?.asJsonObject?.get("goLogin")?.asBoolean ?: true
        val isRefresh = params?.asJsonObject?.get("refresh")?.asBoolean ?: false
        UserManager.refreshUserInfo({
            if (it != null) {
                callback.success(generateUserInfo(it))
            } else {
                if (goLogin) {
                    val provider = UserManager.userProvider
                    if (provider?.userId.isNullOrEmpty()) {
                        // 需要登录
                        BridgeDispatcher.dispatch(context, "GoLogin", null, object : BridgeCallback {
                            override fun success(data: Any?) {
                                if (data is Boolean && data) {
                                    // 登录成功后重新获取用户信息
                                    GetUserInfo.execute(context, JsonObject().apply {
                                        addProperty("refresh", true)
                                    }, callback)
                                } else {
                                    callback.success(generateUserInfo(null))
                                }
                            }

                            override fun error(errorMessage: String, code: Int) {
                                callback.success(generateUserInfo(null))
                            }
                        })
                        // Leaves the lambda so the empty result below is not also sent; the
                        // GoLogin callback answers instead.
                        return@refreshUserInfo
                    }
                }
                // 如果不走登录流程或已登录，则返回空用户信息
                callback.success(generateUserInfo(null))
            }
        }, isRefresh)
    }
}
