/*
 * A base fragment that splits resume into a first-load hook and later-resume hooks. It runs a
 * main-thread coroutine scope that is cancelled on destroy, and holds three result launchers whose
 * results go to replaceable callback fields.
 */
package com.dravator.basic.core.base

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import com.trello.rxlifecycle3.components.support.RxFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

/**
 *@Title: BaseLazyFragment
 */
abstract class BaseLazyFragment : RxFragment(), CoroutineScope by MainScope() {

    var isResumeLoaded = false

    open fun onLazyLoadResume() {}
    open fun onResumeLoaded() {}
    open fun onPauseLoaded() {}

    override fun onResume() {
        super.onResume()
        // The first resume after the view is created calls onLazyLoadResume; later resumes call
        // onResumeLoaded. onDestroyView resets the flag, so a recreated view loads again.
        if (!isResumeLoaded) {
            onLazyLoadResume()
            isResumeLoaded = true
        } else {
            onResumeLoaded()
        }
    }

    override fun onPause() {
        super.onPause()
        onPauseLoaded()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        isResumeLoaded = false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the MainScope, so coroutines launched from this fragment stop once it is
        // destroyed.
        cancel()
    }

    var pmsCallBack: ((Map<String, Boolean>) -> Unit)? = null
    val pmsLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        pmsCallBack?.invoke(it)
    }

    var takePictureBack: ((ActivityResult) -> Unit)? = null
    val takePictureLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        takePictureBack?.invoke(it)
    }

    var startActivityBack: ((ActivityResult) -> Unit)? = null
    val startActivityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        startActivityBack?.invoke(it)
    }

}
