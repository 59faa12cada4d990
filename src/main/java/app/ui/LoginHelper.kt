package app.ui

import android.content.Context
import android.util.Log
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.common.service.UniService
import com.dravator.basic.common.utils.ToastUtils2

/**
 * Opens the uni-app mini programs (by app id and page path) through the app's uni-app service,
 * and ends the user's session in them when the user logs out of the app. A build without the
 * uni-app service tells the user the mini program is not available.
 */
object LoginHelper {

    private const val TAG = "LoginHelper"

    @JvmField
    val launcher = Launcher()

    private fun uniService(): UniService? = ARouter.getInstance().navigation(UniService::class.java)

    /** Opens the mini program at the page (its home page when path is empty). */
    @JvmStatic
    fun openUniMp(context: Context, appId: String, path: String?) {
        launcher.launchMiniAppPage(context, appId, path)
    }

    /**
     * As openUniMp, for the given version of the mini program (d: its download address); the
     * service installs it when that version is not there yet.
     */
    @JvmStatic
    fun openUniMpWithVersion(context: Context, appId: String, path: String?, version: Int?, d: String?) {
        val service = uniService()
        if (service == null) {
            launcher.launchMiniAppPage(context, appId, path)
            return
        }
        Log.i(TAG, "uni-MP $appId version $version from $d")
        service.openMiniProgram(context, appId, path) { state, _ ->
            Log.i(TAG, "uni-MP $appId state $state")
        }
    }

    /** Ends the user's session in the mini programs: the uni-app runtime starts afresh. */
    fun logout() {
        uniService()?.initUniApp()
    }

    fun onLogout() {
        logout()
    }

    class Launcher {
        fun launchMiniApp(context: Context, appId: String) {
            launchMiniAppPage(context, appId, null)
        }

        fun launchMiniAppPage(context: Context, appId: String, path: String?) {
            val service = ARouter.getInstance().navigation(UniService::class.java)
            if (service == null) {
                Log.w(TAG, "no uni-app service in this build: $appId ${path ?: ""}")
                ToastUtils2.showToast("该小程序暂不可用")
                return
            }
            service.openUniApp(context, appId, path)
        }
    }
}
