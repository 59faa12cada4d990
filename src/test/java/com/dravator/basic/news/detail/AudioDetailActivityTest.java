/*
 * Drives the audio screen the way a news list reaches it: a content-type 5 item is handed to
 * RouteNavigator.openNewsItem from a bare FragmentActivity, and the intent that call records is
 * checked and then used to build a new AudioDetailActivity. The test idles the main looper until
 * the activity's player is attached, then asserts on the player's views. Setup initialises ARouter
 * and sets the shared StateHolder state to 1 before any activity is built. Teardown writes -1 back
 * and clears the player registered with XYVideoManager, so later tests start from those values.
 */
package com.dravator.basic.news.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.MainLooper.waitFor;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.utils.StateHolder;
import com.dravator.basic.core.widget.media.ListAudioPlayer;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.news.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import app.player.XYVideoManager;
import app.ui.RouteNavigator;
import testing.ServerRule;

/**
 * An audio article (content type 5) opens /news/AudioDetail (AudioDetailActivity): the screen holds
 * the app's audio player with the article's title, its play and skip controls and its progress bar.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class AudioDetailActivityTest {

    @Rule
    public final ServerRule server = new ServerRule();

    @Before
    public void setUp() {
        // ARouter has to be initialised before RouteNavigator or the activity routes through it.
        ARouter.init(RuntimeEnvironment.getApplication());
        StateHolder.getInstance().setState(1);
    }

    @After
    public void tearDown() {
        StateHolder.getInstance().setState(-1);
        // XYVideoManager is a singleton and is not reset when the activity is destroyed, so the
        // player the screen registered is cleared here.
        XYVideoManager.getInstance().setAudioPlayer(null);
    }

    @Test
    public void anAudioArticleOpensThePlayerWithItsTitleAndControls() throws Exception {
        NewsItemBean item = new NewsItemBean("301", 5);
        item.getArticleBean().setTitle("早间新闻播报");
        item.getArticleBean().setMoVideoPath("https://audio.example/301.mp3");
        // The bare FragmentActivity only serves as the context openNewsItem starts from;
        // Robolectric records the intent it starts instead of launching a screen.
        FragmentActivity list = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RouteNavigator.openNewsItem(list, item);
        // getNextStartedActivity pops the recorded intent. It is null if openNewsItem started
        // nothing, and the next line then throws a NullPointerException instead of failing the
        // assertion.
        Intent started = shadowOf(list).getNextStartedActivity();
        assertEquals(AudioDetailActivity.class.getName(), started.getComponent().getClassName());

        // The recorded intent is passed on unchanged, so the activity reads the same extras
        // routing put in. setup() runs create, start, postCreate, resume and visible.
        ActivityController<AudioDetailActivity> controller = Robolectric.buildActivity(AudioDetailActivity.class, started).setup();
        AudioDetailActivity activity = controller.get();
        // waitFor idles the main looper until the player field is set and attached to a parent, so
        // the view checks below never read a null or detached player.
        assertTrue(waitFor(() -> activity.audioPlayer != null && activity.audioPlayer.getParent() != null));
        ListAudioPlayer player = activity.audioPlayer;

        assertEquals("早间新闻播报", ((TextView) player.findViewById(R.id.group_tv_audio_detail_title_name)).getText().toString());
        // isShown is true only when the view and every ancestor are visible and attached, so each
        // of these checks also covers the containers above the control.
        assertTrue(player.findViewById(R.id.item_audio_root).isShown());
        assertTrue(player.findViewById(R.id.iv_audio_play).isShown());
        assertTrue(player.findViewById(R.id.iv_audio_forwoard).isShown());
        assertTrue(player.findViewById(R.id.iv_audio_load_next).isShown());
        assertTrue(player.findViewById(R.id.sb_audio_detail_play).isShown());
        // the floating bar's own controls are not drawn over the full player
        assertFalse(player.findViewById(R.id.audio_bottom).isShown());
        View title = player.findViewById(R.id.group_tv_audio_detail_title_name);
        // A positive height shows that the title was laid out, not only given its text.
        assertTrue(title.getHeight() > 0);
        // Pausing, stopping and destroying lets the activity release what it holds before tearDown
        // clears the player.
        controller.pause().stop().destroy();
    }
}
