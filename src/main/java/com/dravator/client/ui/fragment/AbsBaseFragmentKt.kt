/*
 * Registers three result launchers when the fragment is constructed, each forwarding to a matching
 * nullable callback, and splits onResume into a first-resume hook and a later-resume hook. The
 * flag that tracks this is cleared in onDestroyView, so a view recreated from the back stack runs
 * the first-resume hook again.
 */
package com.dravator.client.ui.fragment

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment

abstract class AbsBaseFragmentKt : Fragment() {

    val pmsLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        pmsCallBack?.invoke(it)
    }

    val takePictureLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        takePictureBack?.invoke(it)
    }

    val startActivityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        startActivityBack?.invoke(it)
    }

    var pmsCallBack: ((Map<String, Boolean>) -> Unit)? = null
    var takePictureBack: ((ActivityResult) -> Unit)? = null
    var startActivityBack: ((ActivityResult) -> Unit)? = null

    var isResumeLoaded = false //刚进入页面可能不用加载，需实时获取

    override fun onResume() {
        super.onResume()
        // Both branches set the flag to true, so only the first resume after view creation calls
        // onLazyLoadResume and every later resume calls onResumeLoaded.
        isResumeLoaded =
            if (!isResumeLoaded) {
                onLazyLoadResume()
                true
            } else {
                onResumeLoaded()
                true
            }
    }

    override fun onPause() {
        super.onPause()
        onPauseLoaded()
    }

    open fun onPauseLoaded() {
    }

    open fun onResumeLoaded() {
    }

    open fun onLazyLoadResume() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        isResumeLoaded = false
    }
}
