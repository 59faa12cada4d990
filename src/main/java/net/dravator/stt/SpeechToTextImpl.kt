/*
 * Forwards the speech-to-text service calls to the TtsManager singleton: recognizeSpeech opens its
 * voice dialog with the callback, startListening releases the recognizer and drops the dialog, and
 * stopListening only closes it.
 */
package net.dravator.stt

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravator.basic.common.service.SttService

@Route(path = "/stt/SttService")
class SpeechToTextImpl: SttService{

    override fun init(context: Context) {
    }

    override fun startListening() {
        TtsManager.getInstance().stop()
    }

    override fun stopListening() {
        TtsManager.getInstance().pause()
    }

    override fun recognizeSpeech(context: Context, callback: (String) -> Unit) {
        TtsManager.getInstance().start(context, callback)
    }
}
