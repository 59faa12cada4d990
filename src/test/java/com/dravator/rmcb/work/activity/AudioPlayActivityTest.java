/*
 * Opens AudioPlayActivity with one audio, delivers a second intent to the running activity through
 * newIntent, and checks that the player view now names the second audio. Both intents are built by
 * the same helper with a URL, a name and an empty cover.
 */
package com.dravator.rmcb.work.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.rmcb.R;
import com.dravator.rmcb.core.widget.media.PdmiAudioPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** 音频播放 (AudioPlayActivity), the player a manuscript's audio attachment opens. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class AudioPlayActivityTest {

    private static Intent audio(String url, String name) {
        return new Intent(RuntimeEnvironment.getApplication(), AudioPlayActivity.class)
                .putExtra("audioUrl", url).putExtra("audioName", name).putExtra("coverImg", "");
    }

    @Test
    public void anotherAudioHandedToTheOpenPlayerIsTheOneSetUp() {
        ActivityController<AudioPlayActivity> controller = Robolectric.buildActivity(AudioPlayActivity.class,
                audio("https://audio.example/1.mp3", "早间新闻")).setup();
        // newIntent reaches the existing instance, so the second name can only appear if the
        // activity sets up the audio from the new intent.
        controller.newIntent(audio("https://audio.example/2.mp3", "晚间新闻"));
        PdmiAudioPlayer player = controller.get().findViewById(R.id.audio_player);
        assertEquals("晚间新闻", player.getAudioName().getText().toString());
        // The activity is taken through its lifecycle to destroy so the player does not outlive
        // the test.
        controller.pause().stop().destroy();
    }
}
