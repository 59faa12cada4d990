package com.dravator.basic.news.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.MainLooper.waitFor;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.ui.NewsListCache;
import app.ui.RouteNavigator;
import testing.ServerRule;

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
        ARouter.init(RuntimeEnvironment.getApplication());
        StateHolder.getInstance().setState(1);
    }

    @After
    public void tearDown() {
        StateHolder.getInstance().setState(-1);
    }

    @Test
    public void showsTheChannelsVideos() {
        NewsItemBean video = new NewsItemBean("201", 4);
        video.getArticleBean().setTitle("城市夜景延时摄影");
        List<NewsItemBean> videos = new ArrayList<>();
        videos.add(video);
        ChannelBean channel = new ChannelBean();
        channel.setId("video");
        channel.setName("视频");
        // what RouteNavigator.openVideoListDark does, started from the list's screen: without a context
        // ARouter starts it from the application of its first init, another test's in a whole run
        FragmentActivity list = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NewsListCache.INSTANCE.cacheNewsList(videos);
        ARouter.getInstance().build(RouteNavigator.PATH_VIDEO_LIST_DARK)
                .withParcelable("channel", channel).withInt("pageNum", 1).withInt("position", 0)
                .navigation(list);
        Intent started = shadowOf(list).getNextStartedActivity();
        ActivityController<VideoListDarkActivity> controller = Robolectric.buildActivity(VideoListDarkActivity.class, started).setup();
        VideoListDarkActivity activity = controller.get();

        assertEquals("视频", activity.titleText.getText().toString());
        View content = activity.findViewById(com.dravator.basic.news.R.id.fl_content);
        assertTrue(waitFor(() -> shownText(content, "城市夜景延时摄影") != null));
        View player = content.findViewById(com.dravator.basic.news.R.id.video_view);
        assertNotNull(player);
        assertTrue(player.isShown() && player.getHeight() > 0);
        controller.pause().stop().destroy();
    }

    private static TextView shownText(View v, String text) {
        if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = shownText(((ViewGroup) v).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }
}
