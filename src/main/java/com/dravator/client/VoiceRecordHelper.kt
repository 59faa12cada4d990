/*
 * Records from the microphone for a page and returns the recording through ActionCallback.
 * startRecording sets up the shared RecordManager to write MP3 into the cache directory and
 * registers a result listener. If permission is already held, it reports that and starts recording
 * at once. Otherwise it hands off to RecordPermissionObserver, which only reports the permission
 * result and does not start recording. The finished file is delivered under pendingActionName, not
 * under the start action name.
 */
package com.dravator.client

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.dravator.client.bridge.O2OJsInterface.ActionCallback
import com.dravator.client.bridge.data.CloudJsVoiceBean
import com.dravator.client.ui.fragment.AbsBaseFragmentKt
import com.zlw.main.recorderlib.RecordManager
import com.zlw.main.recorderlib.recorder.RecordConfig
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import java.io.File

object VoiceRecordHelper {

    // 录音结束时回调所用的动作名
    @JvmField
    var pendingActionName : String? = null

    @JvmStatic
    fun startRecording(
        callback: ActionCallback,
        baseFragmentKt : AbsBaseFragmentKt,
        callbackActionName: String
    ) {
        // A detached fragment makes this return silently, without any callback or recording.
        if (baseFragmentKt.activity == null || baseFragmentKt.context == null){
            return
        }
        RecordManager.getInstance().init(baseFragmentKt.activity?.application, true)
        RecordManager.getInstance().changeFormat(RecordConfig.RecordFormat.MP3)
        RecordManager.getInstance().changeRecordDir(baseFragmentKt.context?.cacheDir?.path)
        // Each call replaces the listener, so the finished file goes to the callback from the most
        // recent startRecording.
        RecordManager.getInstance().setRecordResultListener { file ->
            onRecordFinished(callback, file)
        }
        val isPermission = ContextCompat.checkSelfPermission(baseFragmentKt.requireContext(), Manifest.permission.RECORD_AUDIO)
        if (isPermission == PackageManager.PERMISSION_GRANTED) {
            val bean = CloudJsVoiceBean(null, null, true)
            callback.apply(callbackActionName, bean, Any())
            RecordManager.getInstance().start()
        } else {
            // just(0) emits once and then completes on the main thread. The observer acts only in
            // onComplete, so the permission request runs on the main thread.
            Observable.just(0)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RecordPermissionObserver(callback, baseFragmentKt, callbackActionName))
        }
    }


    private fun onRecordFinished(
        callback: ActionCallback,
        file: File?
    ) {
        if (file == null){
            return
        }
        val path = file.path
        val base64 = AudioFileEncoder.encodeToDataUri(path)
        // The bean is built with the file path, and the data URI is set on it afterwards; data is
        // null if encoding failed.
        val bean = CloudJsVoiceBean(null, file.path)
        bean.data = base64
        callback.apply(pendingActionName!!, bean, Any())
    }
}
