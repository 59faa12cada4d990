/*
 * Builds the app id parameter string that TtsServiceImpl.init passes to
 * SpeechUtility.createUtility.
 */
package net.dravator.tts

import com.dravator.basic.common.utils.AppMetaUtils

class SpeechConfig {
    companion object {
        fun buildAppId() = "appid=" + AppMetaUtils.getMetaData("SPEECH_APPID")
    }
}
