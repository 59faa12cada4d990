package com.dravator.basic.common.service

import com.alibaba.android.arouter.facade.template.IProvider
import recognition.VoiceControllerFactory as TtsPlayer

interface TtsService : IProvider {

    /**
     * Sets the speech rate as an integer value.
     */
    fun setSpeechRate(rate: Int)

    /**
     * 语音合成
     * @param text 要合成的文本
     * @param onStart 合成开始回调
     * @param onError 合成错误回调
     * @param onBuffer 合成缓冲回调
     * @param onProgress 合成进度回调
     * @param onComplete 合成完成回调
     * @param onResult 合成结果文件回调
     */
    fun speak(
        text: String,
        saveAudio: Boolean,

        onStart: () -> Unit,
        onBuffer: (Int, Int, Int, String?) -> Unit,
        onError: () -> Unit,
        onComplete: () -> Unit,
        onProgress: (Int, Int, Int) -> Unit,
        onResult: (String?) -> Unit
    )

    /**
     * Playback control: pause, resume, stop, release, then query state or engine.
     */
    fun pause()

    fun resume()

    fun stop()

    fun release()

    /**
     * Returns the current player state as an integer code.
     */
    fun getState(): Int

    /**
     * Exposes the underlying TtsPlayer directly to callers.
     */
    fun getEngine(): TtsPlayer
}
