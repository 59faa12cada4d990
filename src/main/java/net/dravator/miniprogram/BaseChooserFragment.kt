/*
 * Abstract fragment that owns the activity-result launchers used by the file-chooser helpers and
 * serves as a main-thread coroutine scope that is cancelled in onDestroy. The launchers are
 * registered in field initializers, which runs before the fragment is created, as the Activity
 * Result API requires. Callers set permissionCallback or activityResultCallback first and then
 * launch, because each launcher hands its result to whatever callback is set when the result
 * arrives.
 */
package net.dravator.miniprogram

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

/**
 * 基础 Launcher Fragment
 */
abstract class BaseChooserFragment : Fragment(), CoroutineScope by MainScope() {
    /**
     * 权限请求回调
     */
    var permissionCallback: ((Map<String, Boolean>) -> Unit)? = null

    /**
     * Launcher 结果回调
     */
    var activityResultCallback: ((ActivityResult) -> Unit)? = null

    // 结果不做处理
    val contentLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { _: ActivityResult ->
    }

    /**
     * 拍摄与文件选择 Launcher
     */
    val captureLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        activityResultCallback?.invoke(result)
    }

    /**
     * 权限请求 Launcher
     */
    val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            permissionCallback?.invoke(permissions)
        }

    /**
     * 视图创建后是否已经 resume 过
     */
    private var resumed = false

    /**
     * Clearing the flag when the view is torn down makes the next onResume after a new view count
     * as the first one again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        resumed = false
    }

    override fun onDestroy() {
        super.onDestroy()
        // This cancels the MainScope the fragment delegates to, so coroutines launched on the
        // fragment stop when it is destroyed.
        cancel()
    }

    override fun onResume() {
        super.onResume()
        // Only the first resume after a view is created gets past this check; later resumes return
        // here.
        if (resumed) {
            return
        }
        resumed = true
    }
}
