/*
 * Runs VideoDetailActivity against an AppServer started for each test instead of through a rule.
 * startServer points the HostSetting system property at the server's url before
 * RetrofitManager.initDefault runs. It then binds LogicServiceBinding, initialises ARouter and
 * sets StateHolder to 1. Tests seed comments by POSTing form data straight to the server with
 * post(), open the screen, and run the main looper until the detail, comments and related list
 * appear. stopServer clears the property, stops the server, drops SpUtils' static preferences and
 * sets StateHolder back to -1.
 */
package com.dravator.basic.news.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.MainLooper.waitFor;

import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.utils.SpUtils;
import com.dravator.basic.common.utils.StateHolder;
import com.dravator.basic.core.CoreApplication;
import com.dravator.basic.dao.model.response.news.CommentBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.utils.AppFeatureConfig;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import event.NormalCommentDeletedEvent;
import network.HostSetting;
import server.AppServer;
import testing.LogicServiceBinding;

/**
 * A video item opens /news/videoDetail (VideoDetailActivity): the screen asks the server stand-in
 * for the video's detail, shows its title, and lists the comments the server holds for it and the
 * channel's other videos.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = CoreApplication.class)
public class VideoDetailActivityTest {

    /**
     * One server per test, created in startServer and stopped in stopServer.
     */
    private AppServer server;

    @Before
    public void startServer() throws Exception {
        server = AppServer.start();
        // The host property is in place before the default Retrofit setup is made, and the steps
        // below keep that order.
        System.setProperty(HostSetting.PROPERTY, server.url());
        RetrofitManager.getInstance().initDefault();
        LogicServiceBinding.bind();
        ARouter.init(RuntimeEnvironment.getApplication());
        StateHolder.getInstance().setState(1);
    }

    @After
    public void stopServer() {
        System.clearProperty(HostSetting.PROPERTY);
        server.stop();
        // SpUtils keeps its preferences in a static field, and nulling it keeps one test's stored
        // values out of the next.
        SpUtils.preferences = null;
        StateHolder.getInstance().setState(-1);
    }

    @Test
    public void showsTheVideoAndItsComments() throws Exception {
        // Seeds one comment for content 201 before the screen opens. The text is URL-encoded
        // because the body is form-encoded.
        post("contentapi/api/content/addComment", "userId=u1&contentId=201&txt=" + URLEncoder.encode("夜景真美", "UTF-8"));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoDetailActivity.class);
        intent.putExtra("contentId", "201");
        intent.putExtra("contentType", 4);
        ActivityController<VideoDetailActivity> controller = Robolectric.buildActivity(VideoDetailActivity.class, intent).setup();
        VideoDetailActivity activity = controller.get();

        // A hand-rolled wait advances the main looper 50 ms at a time for up to 15,000 ms, until
        // the comment adapter exists and holds entries. If the time runs out, the asserts below
        // fail instead.
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end
                && (activity.getCommentAdapter() == null || activity.getCommentAdapter().getList().isEmpty())) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        // the detail the server answered for id 201 (stubs/server/data/news.json)
        assertNotNull(activity.getArticleDetail());
        assertEquals("城市夜景延时摄影", activity.getArticleDetail().getTitle());
        // and the comment posted on it is listed
        assertEquals(1, activity.getCommentAdapter().getList().size());
        CommentBean comment = activity.getCommentAdapter().getList().get(0);
        assertEquals("夜景真美", comment.getTxt());
        // below it, the channel's other videos as its related contents
        assertTrue(waitFor(() -> activity.getRelatedAdapter() != null && activity.getRelatedAdapter().getItemCount() > 0));
        assertEquals("老街手艺人的一天", ((NewsItemBean) activity.getRelatedAdapter().getList().get(0)).getTitle());
        // isShown needs the view and every ancestor to be visible, so this checks the related list
        // is not hidden.
        assertTrue(activity.getRelatedRecycler().isShown());
        controller.pause().stop().destroy();
    }

    @Test
    public void aVideoOpenedOnTheOpenScreenShowsThatVideo() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoDetailActivity.class);
        intent.putExtra("contentId", "201");
        intent.putExtra("contentType", 4);
        ActivityController<VideoDetailActivity> controller = Robolectric.buildActivity(VideoDetailActivity.class, intent).setup();
        VideoDetailActivity activity = controller.get();
        assertTrue(waitFor(() -> activity.getArticleDetail() != null));

        Intent next = new Intent(RuntimeEnvironment.getApplication(), VideoDetailActivity.class);
        next.putExtra("contentId", "202");
        next.putExtra("contentType", 4);
        // The same activity receives the 202 Intent, and the title wait shows the detail was
        // reloaded for the new id.
        controller.newIntent(next);
        assertTrue(waitFor(() -> "老街手艺人的一天".equals(activity.getArticleDetail().getTitle()), 5_000));
        controller.pause().stop().destroy();
    }

    @Test
    public void reloadingTheCommentsWithRepeatsFilteredKeepsTheOnesShownBefore() throws Exception {
        // The previous value is saved so that finally can restore it, because the settings object
        // outlives this test.
        String filter = AppFeatureConfig.settings(RuntimeEnvironment.getApplication()).getProperty("isRepeatCommentFilter");
        AppFeatureConfig.settings(RuntimeEnvironment.getApplication()).setProperty("isRepeatCommentFilter", "true");
        try {
            post("contentapi/api/content/addComment", "userId=u1&contentId=201&txt=" + URLEncoder.encode("夜景真美", "UTF-8"));
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoDetailActivity.class);
            intent.putExtra("contentId", "201");
            intent.putExtra("contentType", 4);
            ActivityController<VideoDetailActivity> controller = Robolectric.buildActivity(VideoDetailActivity.class, intent).setup();
            VideoDetailActivity activity = controller.get();
            assertTrue(waitFor(() -> activity.getCommentAdapter() != null && activity.getCommentAdapter().getList().size() == 1));

            // another comment comes in, then a reply is deleted: the list loads again from its first page
            post("contentapi/api/content/addComment", "userId=u1&contentId=201&txt=" + URLEncoder.encode("延时拍得好", "UTF-8"));
            // Posting the event on the default EventBus makes the screen reload. The second
            // comment was stored just before, so a reload from the first page returns two.
            EventBus.getDefault().post(new NormalCommentDeletedEvent("r1", false));
            assertTrue(waitFor(() -> activity.getCommentAdapter().getList().size() == 2, 5_000));
            // With repeat filtering on, a full reload must leave no comments held back as repeats.
            assertTrue(activity.getRepeatComments().isEmpty());
            controller.pause().stop().destroy();
        } finally {
            AppFeatureConfig.settings(RuntimeEnvironment.getApplication()).setProperty("isRepeatCommentFilter", filter);
        }
    }

    /**
     * setDoOutput lets a request body be written. The form is sent as UTF-8, and the test fails
     * unless the server answers 200.
     */
    private void post(String path, String form) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(server.url() + path).openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = http.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        // Reading the response code makes the request complete before the caller goes on to open
        // the screen.
        assertEquals(200, http.getResponseCode());
        http.disconnect();
    }
}
