package com.dravator.basic.core.widget.media;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.dravator.basic.common.base.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The small-window copy of a player has no start button, and still shows its loading states. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class XYVideoPlayerTest {

    @Test
    public void aSmallWindowCopyShowsPreparingAndBuffering() {
        XYVideoPlayer player = new XYVideoPlayer(RuntimeEnvironment.getApplication());
        // as showSmallVideo leaves the small-window copy
        player.mStartButton = null;

        player.changeUiToPreparingShow();
        player.changeUiToPlayingBufferingShow();

        assertEquals(View.VISIBLE, player.mLoadingProgressBar.getVisibility());
    }
}
