/*
 * Opens VideoListDarkActivity from the Intent that RouteNavigator.openVideoListDark starts, given
 * a one-video list, the arguments 0 and 1, and a channel. It then checks the title bar and the
 * first list item. setUp calls Routes.init, and Routes.started() hands back the Intent the
 * navigator produced, which is then built into the activity. StateHolder is set to 1 for the test
 * and returned to -1 after it.
 */
package com.dravator.basic.news.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static testing.MainLooper.waitFor;

import android.content.Intent;
import android.view.View;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.utils.StateHolder;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.ui.RouteNavigator;
import testing.Routes;
import testing.ServerRule;
import testing.Views;

/**
 * A video of a video channel opens the dark video list (VideoListDarkActivity): under the title bar
 * named after the channel the list shows the channel's videos, each with its title and player.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class VideoListDarkActivityTest {

    @Rule
    public final ServerRule server = new ServerRule();

    @Before
    public void setUp() {
        Routes.init();
        StateHolder.getInstance().setState(1);
    }

    @After
    public void tearDown() {
        StateHolder.getInstance().setState(-1);
    }

    @Test
    public void showsTheChannelsVideos() {
        NewsItemBean video = new NewsItemBean("201", 4);
        // Only the title is set, and it is the text the list is waited on below.
        video.getArticleBean().setTitle("城市夜景延时摄影");
        List<NewsItemBean> videos = new ArrayList<>();
        videos.add(video);
        ChannelBean channel = new ChannelBean();
        channel.setId("video");
        channel.setName("视频");
        RouteNavigator.openVideoListDark(videos, 0, 1, channel);
        Intent started = Routes.started();
        ActivityController<VideoListDarkActivity> controller = Robolectric.buildActivity(VideoListDarkActivity.class, started).setup();
        VideoListDarkActivity activity = controller.get();

        // The title is read straight after setup with no wait, so it must come from the channel
        // passed in the Intent.
        assertEquals("视频", activity.titleText.getText().toString());
        View content = activity.findViewById(com.dravator.basic.news.R.id.fl_content);
        // Views.shownText looks under fl_content for a shown view with this text. The wait covers
        // the list being filled after setup.
        assertTrue(waitFor(() -> Views.shownText(content, "城市夜景延时摄影") != null));
        View player = content.findViewById(com.dravator.basic.news.R.id.video_view);
        assertNotNull(player);
        // A height above zero means the player was laid out, not just inflated.
        assertTrue(player.isShown() && player.getHeight() > 0);
        controller.pause().stop().destroy();
    }
}
