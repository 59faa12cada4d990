/*
 * Opens ShortVideoSingleDetailActivity with a content id and a content type, pumps the main looper
 * until the activity holds an article, then checks the article's title and that the player is
 * tagged with that id. setUp resets shared singletons (the HTTP client, the news data manager
 * instance and the state holder) before each run. tearDown takes the activity through pause, stop
 * and destroy and sets the state back to -1, so nothing carries over into the next test.
 */
package com.dravator.basic.main.shortvideo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.utils.StateHolder;
import com.dravator.basic.dao.manager.NewsDataManager;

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

import java.time.Duration;

import testing.ServerRule;

/**
 * One short video opened by its content id (/main/shortVideoSingleDetail): the page asks the
 * server stand-in for the article and sets its player up with it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ShortVideoSingleDetailActivityTest {

    /**
     * Runs around each test as a JUnit rule; the activity's article request must be answered by it
     * for the polling loop below to end before its limit.
     */
    @Rule
    public final ServerRule server = new ServerRule();

    private ActivityController<ShortVideoSingleDetailActivity> controller;

    @Before
    public void setUp() throws Exception {
        // The HTTP client is set up before the activity is built, and clearing
        // NewsDataManager.instance drops any manager left over from an earlier test.
        RetrofitManager.getInstance().initDefault();
        NewsDataManager.instance = null;
        StateHolder.getInstance().setState(1);
    }

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        StateHolder.getInstance().setState(-1);
    }

    @Test
    public void loadsTheVideoByItsIdAndSetsThePlayerUp() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShortVideoSingleDetailActivity.class)
                .putExtra("contentId", "201")
                .putExtra("contentType", 4);
        controller = Robolectric.buildActivity(ShortVideoSingleDetailActivity.class, intent).setup();
        ShortVideoSingleDetailActivity activity = controller.get();

        // Polls for at most 15 seconds. Each pass sleeps 50 ms of real time so request threads can
        // answer, then advances the paused main looper by 50 ms so posted callbacks run. If the
        // article never arrives, getArticleDetail() stays null and the first assertion fails with
        // a NullPointerException.
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && activity.getArticleDetail() == null) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }

        assertEquals("城市夜景延时摄影", activity.getArticleDetail().getTitle());
        // The player's play tag must equal the contentId put in the intent, "201".
        assertEquals("201", activity.getVideoPlayer().getPlayTag());
    }
}
