/*
 * Drives the media article screen against a local AppServer that is started fresh for each test.
 * Setup points HostSetting at that server, binds the logic service, initialises ARouter and marks
 * the splash as done; teardown undoes each of these steps and restores the saved app state. Each
 * test builds the activity from a NewsItemBean that carries only an id, then waits until a
 * MediaNewsDetailFragment is attached in either of the two frames. The cases are the first load, a
 * new intent delivered to the open screen, and the release of the audio player listener and the
 * comment presenter when the screen is finished without the back key.
 */
package com.dravator.basic.subscribe.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.utils.SpUtils;
import com.dravator.basic.common.utils.StateHolder;
import com.dravator.basic.core.widget.media.ListAudioPlayer;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.subscribe.R;
import com.dravator.basic.subscribe.fragment.MediaNewsDetailFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;

import app.player.XYVideoManager;
import network.HostSetting;
import server.AppServer;
import testing.LogicServiceBinding;
import testing.MainLooper;

/**
 * A subscribed media's article (/subscribe/contentDetailActivity) opened with only its id: the
 * screen asks the server stand-in for the item's detail and hosts the article page it answers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class MediaNewsDetailActivityTest {

    private AppServer server;
    private ActivityController<MediaNewsDetailActivity> controller;
    /**
     * This holds the state found before the test, which teardown puts back so that later tests
     * start from the same value.
     */
    private int appState;

    @Before
    public void startServer() throws Exception {
        server = AppServer.start();
        // The system property carries the server's URL to the network layer, so it must be set
        // before any activity builds its requests.
        System.setProperty(HostSetting.PROPERTY, server.url());
        LogicServiceBinding.bind();
        ARouter.init(RuntimeEnvironment.getApplication());
        // the splash has run: BaseActivity sends the app back to its launcher while the state is -1
        appState = StateHolder.getInstance().getState();
        StateHolder.getInstance().setState(1);
    }

    @After
    public void stopServer() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        System.clearProperty(HostSetting.PROPERTY);
        server.stop();
        // Dropping the preferences object means the next test does not read values written during
        // this one.
        SpUtils.preferences = null;
        StateHolder.getInstance().setState(appState);
    }

    @Test
    public void hostsTheArticleTheServerHoldsForTheId() {
        NewsItemBean item = new NewsItemBean();
        item.setId("101");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MediaNewsDetailActivity.class)
                .putExtra("newsItemBean", item);
        controller = Robolectric.buildActivity(MediaNewsDetailActivity.class, intent).setup();
        MediaNewsDetailActivity activity = controller.get();

        // The loop idles the main looper in steps of 50 ms for at most 15 s and stops as soon as
        // the fragment is attached. idleFor moves the looper clock forward, so delayed work also
        // runs.
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && fragmentOf(activity) == null) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        // the page is the one the server answered for id 101 (stubs/server/data/news.json)
        MediaNewsDetailFragment fragment = fragmentOf(activity);
        assertNotNull(fragment);
        // The fragment's content id and its detail must match item 101 as the server answers it,
        // not the bare bean passed in the intent.
        assertEquals("101", fragment.contentId);
        assertEquals("市区新增三条公交线路", fragment.mediaBean.getTitle());
        assertEquals("https://news.example/html/content/101.html", fragment.mediaBean.getUrl());
        // with the detail in, the share button shows
        assertEquals(View.VISIBLE, activity.findViewById(R.id.right_btn).getVisibility());
    }

    @Test
    public void aNewIntentOnTheOpenScreenLoadsItsItem() {
        NewsItemBean item = new NewsItemBean();
        item.setId("101");
        controller = Robolectric.buildActivity(MediaNewsDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                MediaNewsDetailActivity.class).putExtra("newsItemBean", item)).setup();
        MediaNewsDetailActivity activity = controller.get();
        assertTrue(MainLooper.waitFor(() -> fragmentOf(activity) != null));

        NewsItemBean next = new NewsItemBean();
        next.setId("102");
        // newIntent reaches the activity that is already open rather than building a new one, so
        // the same fragment lookup must show item 102.
        controller.newIntent(new Intent(RuntimeEnvironment.getApplication(), MediaNewsDetailActivity.class)
                .putExtra("newsItemBean", next));
        // The fragment's WebView must switch to item 102's page within 5 s. fragmentOf cannot be
        // null here, because the first wait already found it.
        assertTrue(MainLooper.waitFor(() -> "https://news.example/html/content/102.html".equals(fragmentOf(activity).webView.getUrl()), 5_000));
    }

    @Test
    public void aScreenClosedOtherThanByBackLetsGoOfTheAudioPlayerAndItsComments() {
        // the player that reading an article aloud left open
        ListAudioPlayer player = new ListAudioPlayer(RuntimeEnvironment.getApplication());
        XYVideoManager.getInstance().setAudioPlayer(player);
        try {
            NewsItemBean item = new NewsItemBean();
            item.setId("101");
            controller = Robolectric.buildActivity(MediaNewsDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                    MediaNewsDetailActivity.class).putExtra("newsItemBean", item)).setup();
            MediaNewsDetailActivity activity = controller.get();
            // Waiting for the comment presenter means the detail has loaded. By then the screen
            // has set its listener on the shared player, as the next assert confirms.
            assertTrue(MainLooper.waitFor(() -> activity.getCommentPresenter() != null));
            assertNotNull(player.listener);

            // finished as the system or another screen finishes it, without the back key
            activity.finish();
            controller.pause().stop().destroy();
            // Cleared so that teardown does not destroy this activity a second time.
            controller = null;
            assertNull(player.listener);
            assertNull(activity.getCommentPresenter().presenter);
        } finally {
            // The player sits in a shared singleton, so it is detached even when an assertion
            // fails.
            XYVideoManager.getInstance().setAudioPlayer(null);
        }
    }

    /**
     * Looks in frame_layout first and then in link_frame_layout, because the page may sit in
     * either frame. Returns null when neither frame holds a MediaNewsDetailFragment, and the
     * polling loops read that as not loaded yet.
     */
    private static MediaNewsDetailFragment fragmentOf(MediaNewsDetailActivity activity) {
        Object f = activity.getSupportFragmentManager().findFragmentById(R.id.frame_layout);
        if (f == null) {
            f = activity.getSupportFragmentManager().findFragmentById(R.id.link_frame_layout);
        }
        return f instanceof MediaNewsDetailFragment ? (MediaNewsDetailFragment) f : null;
    }
}
