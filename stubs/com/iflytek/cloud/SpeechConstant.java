// Stand-in for iFlytek speech (com.iflytek.cloud MSC SDK, not served by any registry): parameter names.
package com.iflytek.cloud;

/** Names of {@link SpeechSynthesizer#setParameter} keys. */
public class SpeechConstant {
    public static final String VOICE_NAME = "voice_name";
}
