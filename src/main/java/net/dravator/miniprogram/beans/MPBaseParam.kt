/*
 * Builds the common request parameters and exposes them as a string map together with the
 * AppConfig sign.
 */
package net.dravator.miniprogram.beans

import android.content.pm.PackageManager
import net.dravator.miniprogram.AppConfig
import net.dravator.miniprogram.AppContextHolder
import net.dravator.miniprogram.UserManager

class MPBaseParam {

    /**
     * Fixed at construction, so reusing one instance sends the same timestamp in every map.
     */
    private val timestamp = System.currentTimeMillis()

    private var siteId = AppConfig.APP_SITE

    private var appId = ""

    private var userId = ""

    private var versionName = ""

    private var platform = "android"

    init {
        val userInfo = UserManager.cachedUserInfo
        // Empty when no user info is cached.
        userId = userInfo?.id ?: ""
        val context = AppContextHolder.getContext().applicationContext
        val packageManager = context.packageManager
        // Falls back to 1.0.0 when the package is not found and to empty when versionName is null;
        // getMap never sends it.
        versionName = (try {
            packageManager.getPackageInfo(context.packageName, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            "1.0.0"
        }) ?: ""
    }

    fun getMap(): HashMap<String, String> = hashMapOf(
        "timestamp" to timestamp.toString(),
        "siteId" to siteId,
        "appId" to appId,
        "userId" to userId,
        "apiSign" to AppConfig.APP_SIGN,
        "platform" to platform
    )
}
