/*
 * Adapts the synthesizer's callback interface to optional Kotlin lambdas. Each event is forwarded
 * with its arguments unchanged, and a null lambda makes that event a no-op.
 */
package net.dravator.tts

import android.os.Bundle

import com.iflytek.cloud.SpeechError
import com.iflytek.cloud.SynthesizerListener

import kotlin.jvm.functions.Function4

class SpeechListener(private val onBegin: (() -> Unit)?,
    private val onBuffer: ((Int, Int, Int, String?) -> Unit)?,
    private val onPaused: (() -> Unit)?,
    private val onResumed: (() -> Unit)?,
    private val onProgress: ((Int, Int, Int) -> Unit)?,
    private val onCompleted: ((String?) -> Unit)?) : SynthesizerListener {

    override fun onBufferProgress(percent: Int, beginPos: Int, endPos: Int, info: String?) {
        onBuffer?.invoke(percent, beginPos, endPos, info)
    }

    override fun onSpeakBegin() {
        onBegin?.invoke()
    }

    override fun onSpeakProgress(percent: Int, beginPos: Int, endPos: Int) {
        onProgress?.invoke(percent, beginPos, endPos)
    }

    /**
     * The error is reduced to its plain description text, so a null error reaches onCompleted as
     * null.
     */
    override fun onCompleted(error: SpeechError?) {
        onCompleted?.invoke(error?.getPlainDescription(true))
    }

    override fun onSpeakPaused() {
        onPaused?.invoke()
    }

    override fun onSpeakResumed() {
        onResumed?.invoke()
    }

    /**
     * Generic SDK events are dropped and are not exposed to callers.
     */
    override fun onEvent(eventType: Int, arg1: Int, arg2: Int, obj: Bundle?) {}
}
