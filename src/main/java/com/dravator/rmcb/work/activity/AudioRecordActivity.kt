/*
 * Records microphone audio into a file named by timestamp and, once recording stops, opens
 * CreateAudioActivity with that file's path if the file passes a size check. A click on the record
 * button asks for RECORD_AUDIO permission, then toggleRecording starts the recorder and a
 * background thread that runs timerRunnable. That thread adds 200 ms to recordDuration per tick
 * and posts messages to a main-thread handler, which updates the time label or stops recording at
 * MAX_TIME. Both threads share recordState, and the timer loop runs only while it is 1, so every
 * path that ends recording sets it to 2 or 0.
 */
package com.dravator.rmcb.work.activity

import android.Manifest
import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.RelativeLayout
import com.alibaba.android.arouter.facade.annotation.Route
import app.ui.PermissionUtils
import app.ui.StatusBarHelper
import com.dravator.basic.common.utils.ToastUtils2
import com.dravator.basic.core.base.BaseViewBindingActivity
import com.dravator.luck.picture.lib.tools.FileSizeUtil
import com.dravator.rmcb.R
import com.dravator.rmcb.common.utils.AudioRecordChecker
import com.dravator.rmcb.common.utils.ExtAudioRecorder
import com.dravator.rmcb.common.utils.RecordTimeFormatter
import com.dravator.rmcb.databinding.RmcbActivityAudioRecord2Binding
import org.jetbrains.anko.dip
import org.jetbrains.anko.intentFor
import org.jetbrains.anko.sdk27.coroutines.onClick
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

/**
 * recordDuration and recordState are volatile because the timer thread and the main thread both
 * read and write them.
 */
@Route(path = "/work/activity/AudioRecordActivity")
class AudioRecordActivity : BaseViewBindingActivity<RmcbActivityAudioRecord2Binding>() {

    // Elapsed recording time in milliseconds
    @Volatile
    var recordDuration = 0L

    // 0 = idle, 1 = recording, 2 = stopped
    @Volatile
    var recordState = 0

    /**
     * Set from the recorder at each start, and the size check in navigateToCreate reads this path.
     */
    var audioPath: String? = null

    var fileName: String? = null

    /**
     * Stays null until recording is stopped, so navigateToCreate does nothing before then.
     */
    var outputFile: File? = null

    @JvmField
    var recorder: ExtAudioRecorder? = null

    /**
     * Content draws under the status bar, which is why applyCloseButtonMargin adds the status bar
     * height.
     */
    override fun useTransparentStatusBar(): Boolean = true

    val timerRunnable: Runnable = object : Runnable {
        @SuppressLint("HandlerLeak")
        private val handler = object : Handler() {
            override fun handleMessage(msg: Message) {
                val msgId = msg.what
                when (msgId) {
                    // Maximum recording time reached
                    0 -> if (recordState == 1) {
                        // Setting 2 first ends the timer loop and sends the next click through
                        // stopRecording straight to navigation.
                        recordState = 2
                        try {
                            recorder?.stop()
                            recorder?.release()
                            outputFile = audioPath?.let {
                                File(it)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        if (recordDuration > MIN_TIME) {
                            viewBinding.recordTimeTv.text = RecordTimeFormatter.formatTotal(recordDuration)
                            recorder?.stop()
                            recorder?.release()
                            outputFile = audioPath?.let {
                                File(it)
                            }
                        }
                        viewBinding.startRecordIv.isSelected = false
                    }
                    // Periodic tick while recording
                    1 -> {
                        // A tick can be queued before the state changes, so ticks that arrive once
                        // finishing has begun or recording has stopped are skipped.
                        if (!isFinishing && recordState == 1) {
                            viewBinding.recordTimeTv.text = RecordTimeFormatter.formatElapsed(recordDuration)
                        }
                    }
                    else -> {
                    }
                }
            }
        }

        override fun run() {
            // The count restarts at zero for each recording.
            recordDuration = 0
            while (recordState == 1) {
                // At MAX_TIME (3000 ticks of 200 ms), the loop keeps posting message 0 without
                // sleeping until the handler moves recordState off 1.
                if (recordDuration >= MAX_TIME) {
                    handler.sendEmptyMessage(0)
                    continue
                }
                try {
                    Thread.sleep(200)
                    // Each tick counts as exactly 200 ms, so 15 ticks give 3000.
                    recordDuration += 200
                    // This is checked again after the sleep so that no tick is posted after a
                    // stop.
                    if (recordState == 1) {
                        handler.sendEmptyMessage(1)
                    }
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
            }
        }
    }

    fun navigateToCreate() {
        outputFile?.also {
            // If the size reported for audioPath is above 50, a toast is shown and the user stays
            // on this screen.
            if (FileSizeUtil.getFileOrFilesSize(
                    audioPath,
                    3
                ) <= 50
            ) {
                startActivity(
                    intentFor<CreateAudioActivity>(
                        "FILE_PATH" to it.absolutePath
                    )
                )
                finish()
            } else {
                ToastUtils2.show("请选择50M以内音频")
            }
        }
    }

    fun stopRecording() {
        when (recordState) {
            1 -> {
                // A stop request at or below MIN_TIME is ignored, and recording goes on.
                if (recordDuration > MIN_TIME) {
                    recordState = 2
                    recorder?.stop()
                    recorder?.release()
                    outputFile = audioPath?.let {
                        File(it)
                    }
                    navigateToCreate()
                }
            }
            // State 2 means the recorder was already stopped, for example by the MAX_TIME handler,
            // so only navigation remains.
            2 -> {
                navigateToCreate()
            }
        }
    }

    fun applyCloseButtonMargin() {
        // The cast below assumes the close button sits in a RelativeLayout.
        val marginTop = StatusBarHelper.getStatusBarHeight(this) + dip(35)
        (viewBinding.pageCloseIv.layoutParams as RelativeLayout.LayoutParams).also {
            it.setMargins(
                0,
                marginTop,
                0,
                0
            )
        }.also {
            // Assigning the params back requests a new layout with the margin.
            viewBinding.pageCloseIv.layoutParams = it
        }
    }

    fun toggleRecording() {
        if (recordState == 1 || recordState == 2) {
            stopRecording()
            viewBinding.animView.stop()
        } else if (AudioRecordChecker.canRecord(this@AudioRecordActivity)) {
            // A new recording starts only when recordDuration is 0, as before the first recording
            // or after onDestroy resets it.
            if (recordDuration.toInt() == 0) {
                // This is set before the thread starts, because run exits at once unless the state
                // is 1.
                recordState = 1
                // The timestamp has one-second resolution, so two starts in the same second
                // produce the same name.
                fileName = SimpleDateFormat("yyyyMMddHHmmss").format(
                    Date(
                        System.currentTimeMillis()
                    )
                )
                recorder = ExtAudioRecorder.getInstance(true)
                audioPath = recorder?.buildOutputPath(fileName, ".mp3")
                recorder?.setOutputFile(audioPath)
                recorder?.prepare()
                recorder?.start()
                viewBinding.startRecordIv.setImageResource(R.drawable.rmcb_work_ic_audio_pause)
                viewBinding.animView.start2()
                Thread(timerRunnable).start()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyCloseButtonMargin()
        viewBinding.pageCloseIv.onClick {
            finish()
        }
        viewBinding.startRecordIv.onClick {
            // Asks for RECORD_AUDIO through the storage permission helper, and only onGranted goes
            // on to recording.
            PermissionUtils.requestStoragePermission(
                this@AudioRecordActivity,
                "录音",
                object : PermissionUtils.PermissionCallback {
                    override fun onGranted() {
                        viewBinding.uploadIv.visibility = View.GONE
                        toggleRecording()
                    }

                    override fun onDenied(neverAsk: Boolean) {
                        ToastUtils2.show("请开启录音权限")
                    }

                    override fun onCancel() {
                    }
                },
                Manifest.permission.RECORD_AUDIO
            )
        }
        // Switches to uploading an existing file, passing file_type 2, and closes this screen.
        viewBinding.uploadIv.onClick {
            startActivity(
                intentFor<UploadFileActivity>(
                    "file_type" to 2
                )
            )
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Resetting recordState to 0 below ends the timer loop at its next check.
        recorder?.stop()
        recorder?.release()
        recordDuration = 0
        recordState = 0
        outputFile = null
    }

    companion object {
        /**
         * Both limits are compared with recordDuration, which counts milliseconds, so MAX_TIME is
         * 10 minutes.
         */
        const val MIN_TIME = 3

        const val MAX_TIME = 600000
    }
}
