package app.ui

import android.content.Context
import android.util.Log
import com.dravator.basic.common.utils.ToastUtils2

/**
 * The uni-app mini programs (DCloud uni-MP) the app opens by app id and page path, and the user's
 * session in them, which ends when the user logs out of the app. The uni-MP SDK is served by no
 * registry, so this stands in for it: a mini program asked for is reported as not available, and
 * as none can run, logging out has no mini program session to end.
 */
object LoginHelper {

    private const val TAG = "LoginHelper"

    @JvmField
    val launcher = Launcher()

    /** Opens the mini program at the page (its home page when path is empty). */
    @JvmStatic
    fun openUniMp(context: Context, appId: String, path: String?) {
        launcher.launchMiniAppPage(context, appId, path)
    }

    /** As openUniMp, for the given version of the mini program (d: its download address). */
    @JvmStatic
    fun openUniMpWithVersion(context: Context, appId: String, path: String?, version: Int?, d: String?) {
        Log.i(TAG, "uni-MP $appId version $version from $d")
        launcher.launchMiniAppPage(context, appId, path)
    }

    /** Ends the user's session in the mini programs (none can run without the uni-MP runtime). */
    fun logout() {
        Log.i(TAG, "uni-MP runtime not available: no mini program session to end")
    }

    fun onLogout() {
        logout()
    }

    class Launcher {
        fun launchMiniApp(context: Context, appId: String) {
            launchMiniAppPage(context, appId, null)
        }

        fun launchMiniAppPage(context: Context, appId: String, path: String?) {
            Log.w(TAG, "uni-MP runtime not available: $appId ${path ?: ""}")
            ToastUtils2.showToast("该小程序暂不可用")
        }
    }
}
