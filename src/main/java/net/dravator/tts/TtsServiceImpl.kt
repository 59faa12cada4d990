/*
 * Provides the app's text-to-speech service on the speech SDK and is routed at /tts/TtsService.
 * init creates the SDK utility from the configured app id and turns SDK logging off. Speech goes
 * through the synthesizer held by SpeechManager. speak, pause, resume and stop fetch it on every
 * call and do nothing when it is null. speak picks a voice, adjusts one phrase's reading and hands
 * the caller's lambdas to a SpeechListener.
 */
package net.dravator.tts

import android.content.Context

import com.alibaba.android.arouter.facade.annotation.Route
import com.iflytek.cloud.Setting
import com.iflytek.cloud.SpeechConstant
import com.iflytek.cloud.SpeechUtility
import com.dravator.basic.common.service.TtsService
import com.dravator.basic.dao.utils.AppFeatureConfig

import recognition.VoiceControllerFactory as TtsPlayer

import kotlin.jvm.functions.Function4

import app.speech.SpeechManager
import speech.dialog.DefaultVoiceControllerFactory as SpeechPlayer

@Route(path = "/tts/TtsService")
class TtsServiceImpl : TtsService {
    override fun init(context: Context?) {
        SpeechUtility.createUtility(context, SpeechConfig.buildAppId())
        Setting.setShowLog(false)
    }

    private fun getSynth() = SpeechManager.getInstance().getSpeechSynthesizer()

    override fun setSpeechRate(speed: Int) = SpeechManager.getInstance().setState(speed)

    /**
     * Every call creates a new controller.
     */
    override fun getEngine(): TtsPlayer = SpeechPlayer()

    override fun speak(txt: String, isFeMale: Boolean, onBegin: () -> Unit,
        onBuffer: (Int, Int, Int, String?) -> Unit,
        onPaused: () -> Unit,
        onResumed: () -> Unit,
        onProgress: (Int, Int, Int) -> Unit,
        onCompleted: (String?) -> Unit) {
        getSynth()?.let {
            // The voice name comes from AppFeatureConfig and depends on isFeMale. It is set again
            // before every utterance, so successive calls can switch voices.
            it.setParameter(SpeechConstant.VOICE_NAME, AppFeatureConfig.getXunFeiTtsVoiceName(isFeMale))
            // annotate the reading of the last character for the synthesizer
            val text = if (txt?.contains("霍林郭勒") == true) {
                // Every occurrence gets the bracketed reading tag appended. Text without the
                // phrase is spoken unchanged.
                txt.replace("霍林郭勒", "霍林郭勒[=le4]")
            } else {
                txt
            }
            it.startSpeaking(text, SpeechListener(onBegin, onBuffer, onPaused, onResumed, onProgress, onCompleted))
        }
    }

    /**
     * Release is handled by SpeechManager rather than by calling the synthesizer directly.
     */
    override fun release() {
        SpeechManager.getInstance().release()
    }

    override fun pause() {
        getSynth()?.pauseSpeaking()
    }

    override fun resume() {
        getSynth()?.resumeSpeaking()
    }

    override fun stop() {
        getSynth()?.stopSpeaking()
    }

    override fun getState(): Int {
        return SpeechManager.getInstance().getState()
    }

}
