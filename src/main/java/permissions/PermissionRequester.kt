package permissions

import android.content.Context
import com.dravator.basic.common.utils.PermissionInterceptor
import permission.PermissionHelper
import permission.PermissionResultListener

/**
 * The same request builder as [PermissionHelper] with a lambda answer: (permissions, all granted).
 * A request that is not granted in full answers once with false.
 */
class PermissionRequester private constructor(context: Context) {

    private val helper = PermissionHelper.from(context)

    fun permission(permission: String): PermissionRequester {
        helper.permission(permission)
        return this
    }

    fun permissions(permissions: Array<out String>): PermissionRequester {
        helper.permissions(permissions)
        return this
    }

    fun interceptor(interceptor: PermissionInterceptor): PermissionRequester {
        helper.interceptor(interceptor)
        return this
    }

    fun request(callback: (permissions: List<String>, all: Boolean) -> Unit) {
        helper.request(object : PermissionResultListener {
            override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                if (allGranted) {
                    callback(permissions, true)
                }
            }

            override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                callback(permissions, false)
            }
        })
    }

    companion object {
        @JvmStatic
        fun with(context: Context): PermissionRequester = PermissionRequester(context)
    }
}
