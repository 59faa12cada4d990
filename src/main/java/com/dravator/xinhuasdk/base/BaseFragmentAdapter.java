package com.dravator.xinhuasdk.base;

import android.content.Context;
import android.media.AudioManager;

/**
 * The device's sound output, held once for the app: whether any sound (this app's radio or
 * another player) is playing now. The radio page asks it as it leaves the screen, to pause a
 * stream that is still sounding.
 */
public class BaseFragmentAdapter {

    private static volatile BaseFragmentAdapter instance;

    private final AudioManager audioManager;

    private BaseFragmentAdapter(Context context) {
        audioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
    }

    public static BaseFragmentAdapter getInstance(Context context) {
        if (instance == null) {
            synchronized (BaseFragmentAdapter.class) {
                if (instance == null) {
                    instance = new BaseFragmentAdapter(context);
                }
            }
        }
        return instance;
    }

    /** True while some sound plays on the device's music stream. */
    public boolean isPlaying() {
        return audioManager != null && audioManager.isMusicActive();
    }
}
