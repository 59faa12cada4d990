/*
 * An RxJava Observer that waits for its source to complete, then asks the fragment for microphone
 * permission and reports the outcome to the page through ActionCallback under the given action
 * name. onSubscribe, onNext and onError do nothing. The request therefore runs only when the
 * source completes, and an error ends the flow without any callback.
 */
package com.dravator.client

import com.dravator.client.bridge.O2OJsInterface.ActionCallback
import com.dravator.client.bridge.data.CloudJsVoiceBean
import com.dravator.client.ui.fragment.AbsBaseFragmentKt
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

class RecordPermissionObserver(
    private val callback: ActionCallback,
    private val fragment: AbsBaseFragmentKt,
    private val callbackActionName: String
) : Observer<Int> {

    override fun onSubscribe(d: Disposable) {}
    override fun onNext(o: Int) {
    }

    override fun onError(e: Throwable) {}
    override fun onComplete() {
        fragment.requestAudioPermission { permissions ->
            notifyCallback(callback, callbackActionName, permissions)
        }
    }

    companion object {
        private fun notifyCallback(
            callback: ActionCallback,
            callbackActionName: String,
            permissions: Map<String, Boolean>
        ) {
            // Reports a bean to the page whose flag tells whether every requested permission
            // was granted.
            val granted = permissions.isNotEmpty() && permissions.values.all { it }
            val bean: CloudJsVoiceBean = CloudJsVoiceBean(null, null, granted)
            callback.apply(callbackActionName, bean, Any())
        }
    }
}
