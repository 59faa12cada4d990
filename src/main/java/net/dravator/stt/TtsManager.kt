/*
 * Holds at most one VoiceBoardDialog in a process-wide instance created by double-checked locking.
 * start releases any earlier dialog's recognizer, creates a new dialog wired to the callback and
 * to the engine of the routed TtsService, then shows it. pause only closes the dialog, while stop
 * releases it and forgets it.
 */
package net.dravator.stt

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.common.service.TtsService
import speech.dialog.VoiceBoardDialog

class TtsManager {

  private var dialog: VoiceBoardDialog? = null
  private fun notifyResult(callback: ((String) -> Unit)?, str: String) {
    callback?.invoke(str)
  }

  fun pause() {
    dialog?.close()
  }

  fun stop() {
    dialog?.releaseRecognizer()
    dialog = null
  }

  fun start(context: Context, callback: ((String) -> Unit)?) {
    dialog?.releaseRecognizer()
    dialog = VoiceBoardDialog(context)
    dialog?.resultCallback = { notifyResult(callback, it) }
    val factory = ARouter.getInstance()
      .navigation(TtsService::class.java)
      .getEngine()
    dialog?.setFactory(factory)
    dialog?.show()
  }

  companion object {
    fun getInstance() = instance ?: synchronized(this) {
      instance ?: TtsManager().also { instance = it }
    }

    @Volatile
    private var instance: TtsManager? = null
  }
}
