// Stand-in for iFlytek speech (com.iflytek.cloud MSC SDK, not served by any registry): speaking progress listener.
package com.iflytek.cloud;

import android.os.Bundle;

/** Follows one {@link SpeechSynthesizer#startSpeaking} request; positions are character offsets in the text. */
public interface SynthesizerListener {
    void onSpeakBegin();

    void onBufferProgress(int percent, int beginPos, int endPos, String info);

    void onSpeakPaused();

    void onSpeakResumed();

    void onSpeakProgress(int percent, int beginPos, int endPos);

    /** error is null when the whole text was spoken. */
    void onCompleted(SpeechError error);

    void onEvent(int eventType, int arg1, int arg2, Bundle obj);
}
