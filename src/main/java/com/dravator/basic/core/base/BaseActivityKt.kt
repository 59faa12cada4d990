/*
 * A base activity that registers launchers for activity results and multiple permissions during
 * construction, passing each result to a replaceable callback field. It rebuilds a load-state
 * service each time content is set.
 */
package com.dravator.basic.core.base

import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity
import ui.loadservice.LoadService

/**
 *@Title: BaseActivityKt
 */
open abstract class BaseActivityKt : RxAppCompatActivity() {

    var startActivityBack: ((ActivityResult) -> Unit)? = null
    /**
     * Registered as a property initializer, so it runs during construction, before the activity is
     * created; if the callback is null, the result is dropped.
     */
    val startActivityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        startActivityBack?.invoke(it)
    }

    open fun onRetry() {}

    var pmsCallBack: ((Map<String, Boolean>) -> Unit)? = null
    val pmsLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        pmsCallBack?.invoke(it)
    }

    lateinit var emptyLoad: LoadService

    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        // Every setContentView overload rebuilds emptyLoad, so it is set only after content is
        // set; reading it earlier throws.
        emptyLoad = createEmptyLoad()
    }

    open fun createEmptyLoad(): LoadService {
        return LoadService.newBuilder().setTarget(this).setReloadListener {
            onRetry()
        }.build()
    }

    override fun setContentView(view: View) {
        super.setContentView(view)
        emptyLoad = createEmptyLoad()
    }

    override fun setContentView(view: View, params: ViewGroup.LayoutParams) {
        super.setContentView(view, params)
        emptyLoad = createEmptyLoad()
    }

}
