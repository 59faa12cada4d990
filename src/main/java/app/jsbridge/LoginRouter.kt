/*
 * Opens the login page and reports its outcome through three callbacks, choosing how to get the
 * result from the type of the calling context. BaseActivityKt and AbsBaseActivityKt hosts put a
 * handler in their startActivityBack property and launch through their startActivityLauncher. A
 * plain FragmentActivity adds a headless ResultFragment that receives the result and then removes
 * itself. Any other context only opens the page, so no callback ever runs. Every path maps
 * RESULT_OK to success, -2 to failure and RESULT_CANCELED to cancel, and ignores any other code.
 */
package app.jsbridge

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.fragment.app.FragmentActivity
import activityresult.ActivityResultHelper
import activityresult.ResultFragment
import app.ui.RouteNavigator
import com.dravator.basic.core.base.BaseActivityKt
import com.dravator.client.ui.activity.AbsBaseActivityKt

/**
 * 支持多种 Activity
 */
fun Activity.startLoginFromActivity(
    loginSuccess: () -> Unit,
    loginFailure: () -> Unit,
    loginCancel: () -> Unit,
    params: Bundle?
) {
    // The branches are tested in order and the first match wins, so a type that is both a
    // BaseActivityKt and a FragmentActivity goes through the BaseActivityKt path.
    when {
        this is BaseActivityKt -> {
            this.startLoginForBase(loginSuccess, loginFailure, loginCancel, params)
        }

        this is AbsBaseActivityKt -> {
            this.startLoginForAbsBase(loginSuccess, loginFailure, loginCancel, params)
        }

        this is FragmentActivity -> {
            startLoginForFragment(this, loginSuccess, loginFailure, loginCancel, params)
        }

        else -> {
            // On this path none of loginSuccess, loginFailure or loginCancel is ever called.
            RouteNavigator.openLoginPage(this)
        }
    }
}

/**
 * 启动登录（支持任意Context，智能降级）
 * @receiver 应用上下文
 * @param loginSuccess 登录成功回调
 * @param loginFailure 登录失败回调
 * @param params 传递给登录页面的参数（可选）
 */
fun Context.startLoginFromContext(
    loginSuccess: () -> Unit,
    loginFailure: () -> Unit,
    loginCancel: () -> Unit,
    params: Bundle?
) {
    // A context that is not an Activity, such as the application context, cannot get an activity
    // result, so it falls back to just opening the page with no callbacks.
    when {
        this is Activity -> {
            this.startLoginFromActivity(
                loginSuccess,
                loginFailure,
                loginCancel,
                params
            )
        }

        else -> {
            RouteNavigator.openLoginPage(this)
        }
    }
}

/* Base*/
fun BaseActivityKt.startLoginForBase(
    loginSuccess: () -> Unit,
    loginFailure: () -> Unit,
    loginCancel: () -> Unit,
    params: Bundle?
) {
    // Assigning startActivityBack replaces any handler set before, so only the callbacks of the
    // most recent login request stay attached.
    startActivityBack = { result ->
        handleResultBase(loginSuccess, loginFailure, loginCancel, result)
    }
    val postcard = RouteNavigator.loginPostcard()
    val launcher = startActivityLauncher
    // The intent targets the class named by the login postcard, and the optional params bundle is
    // copied in as extras.
    val intent = Intent(this, postcard.destination).apply {
        params?.let { putExtras(it) }
    }
    launcher.launch(intent)
}

/* Abs */
fun AbsBaseActivityKt.startLoginForAbsBase(
    loginSuccess: () -> Unit,
    loginFailure: () -> Unit,
    loginCancel: () -> Unit,
    params: Bundle?
) {
    // Same flow as startLoginForBase, using the AbsBaseActivityKt host's own callback property and
    // launcher.
    startActivityBack = { result ->
        handleResultAbs(loginSuccess, loginFailure, loginCancel, result)
    }
    val postcard = RouteNavigator.loginPostcard()
    val launcher = startActivityLauncher
    val intent = Intent(this, postcard.destination).apply {
        params?.let { putExtras(it) }
    }
    launcher.launch(intent)
}

/**
 * RESULT_OK is -1 and RESULT_CANCELED is 0, so -2 does not clash with them. For example, code -2
 * calls loginFailure, while code 1 matches no branch and no callback runs.
 */
fun handleResultBase(
    loginSuccess: () -> Unit,
    loginFailure: () -> Unit,
    loginCancel: () -> Unit,
    result: androidx.activity.result.ActivityResult
) {
    when (result.resultCode) {
        Activity.RESULT_OK -> {
            loginSuccess()
        }

        // 登录失败的返回码
        -2 -> {
            loginFailure()
        }

        Activity.RESULT_CANCELED -> {
            loginCancel()
        }

        else -> {
        }
    }
}

/**
 * Same mapping as handleResultBase, used by the AbsBaseActivityKt path.
 */
fun handleResultAbs(
    loginSuccess: () -> Unit,
    loginFailure: () -> Unit,
    loginCancel: () -> Unit,
    result: ActivityResult
) {
    when (result.resultCode) {
        Activity.RESULT_OK -> {
            loginSuccess()
        }

        // 登录失败的返回码
        -2 -> {
            loginFailure()
        }

        Activity.RESULT_CANCELED -> {
            loginCancel()
        }

        else -> {
        }
    }
}

fun startLoginForFragment(
    fragmentActivity: FragmentActivity,
    loginSuccess: () -> Unit,
    loginFailure: () -> Unit,
    loginCancel: () -> Unit,
    params: Bundle?
) {
    val postcard = RouteNavigator.loginPostcard()
    val intent = Intent(fragmentActivity, postcard.destination).apply {
        params?.let { putExtras(it) }
    }
    val fragmentManager = fragmentActivity.supportFragmentManager
    val ghostFragment = ResultFragment()
    intent.putExtra(
        "GHOST_REQUEST_FLAG",
        true
    )
    // Bumping the shared counter gives each ghost fragment a request code different from the one
    // before.
    ActivityResultHelper.requestCode = ActivityResultHelper.requestCode + 1
    ghostFragment.setLaunchParams(
        ActivityResultHelper.requestCode,
        intent,
        null
    ) { resultCode, data ->
        when (resultCode) {
            Activity.RESULT_OK -> {
                loginSuccess()
            }

            // 登录失败的返回码
            -2 -> {
                loginFailure()
            }

            Activity.RESULT_CANCELED -> {
                loginCancel()
            }
        }

        // The fragment removes itself after every result, whatever the code, so repeated logins do
        // not pile up fragments.
        fragmentManager.beginTransaction().remove(ghostFragment).commit()
    }
    // The fragment is added by tag with no container view, so it has no UI.
    fragmentManager.beginTransaction()
        .add(ghostFragment, ResultFragment::class.java.simpleName).commit()
}
