package com.dravator.basic.subscribe.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.utils.SpUtils;
import com.dravator.basic.common.utils.StateHolder;
import com.dravator.basic.subscribe.R;
import com.shuyu.gsyvideoplayer.player.IPlayerManager;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The recorded short video's preview (/subscribe/PaiPreviewActivity): it plays the path it was
 * given, hides its controls with the player's and brings them back on a tap on the video.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class PaiPreviewActivityTest {

    private static final String VIDEO = "/storage/emulated/0/DCIM/pai/record.mp4";

    private ActivityController<PaiPreviewActivity> controller;
    private int appState;
    private Class<? extends IPlayerManager> playerKernel;

    @Before
    public void setUp() {
        ARouter.init(RuntimeEnvironment.getApplication());
        // the splash has run: BaseActivity sends the app back to its launcher while the state is -1
        appState = StateHolder.getInstance().getState();
        StateHolder.getInstance().setState(1);
        // the screen picks its own playback engine for every later player: the others get theirs back
        playerKernel = PlayerFactory.getPlayManager().getClass();
    }

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        SpUtils.preferences = null;
        StateHolder.getInstance().setState(appState);
        PlayerFactory.setPlayManager(playerKernel);
    }

    @Test
    public void playsThePathAndATapBringsBackTheControls() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaiPreviewActivity.class)
                .putExtra("videoPath", VIDEO)
                .putExtra("coverPath", "");
        controller = Robolectric.buildActivity(PaiPreviewActivity.class, intent).setup();
        PaiPreviewActivity activity = controller.get();
        assertEquals(VIDEO, activity.videoPlayer.getPlayTag());

        // the player hides its controls: the screen's own go with them
        activity.videoPlayer.hideAllWidget();
        assertEquals(View.GONE, activity.commentLayout.getVisibility());
        assertEquals(View.GONE, activity.bigStateIcon.getVisibility());

        // a tap on the video shows them again
        View surface = activity.videoPlayer.findViewById(R.id.surface_container);
        long now = SystemClock.uptimeMillis();
        surface.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, 10f, 0));
        surface.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10f, 10f, 0));
        assertEquals(View.VISIBLE, activity.commentLayout.getVisibility());
        assertEquals(View.VISIBLE, activity.bigStateIcon.getVisibility());
    }
}
