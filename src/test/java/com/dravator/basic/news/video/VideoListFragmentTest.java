/*
 * Creates the video tab by route, attaches it to a bare activity and marks it user-visible, then
 * drains the main looper until its adapter has rows. Each row must be of content type 4, and its
 * title is taken from the nested article bean rather than from the row itself. The page counter is
 * checked once the two videos are listed.
 */
package com.dravator.basic.news.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import testing.ServerRule;

/**
 * The video tab as MainFragment opens it (/news/videoFragment): once shown it lists the site's
 * videos from the server, newest first, as video rows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class VideoListFragmentTest {

    @Rule
    public final ServerRule server = new ServerRule();

    @Test
    public void listsTheVideosFromTheServer() {
        ARouter.init(RuntimeEnvironment.getApplication());
        // The route is built without extras, so the fragment starts with no arguments from
        // ARouter.
        Fragment routed = (Fragment) ARouter.getInstance().build("/news/videoFragment").navigation();
        assertTrue(routed instanceof VideoListFragment);
        VideoListFragment fragment = (VideoListFragment) routed;

        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity activity = controller.get();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();
        // The hint is set after commitNow, so the fragment already has its view when it is told it
        // is visible.
        fragment.setUserVisibleHint(true);
        long end = System.currentTimeMillis() + 15_000;
        // Unlike the channel test, adapter is read without a null check. It must therefore exist
        // once commitNow has returned.
        while (fragment.adapter.getItemCount() == 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }

        List<String> titles = new ArrayList<>();
        for (Object item : fragment.adapter.getList()) {
            NewsItemBean bean = (NewsItemBean) item;
            // A row of any other content type fails here, before its title is read.
            assertEquals(4, bean.getContentType());
            titles.add(bean.getArticleBean().getTitle());
        }
        assertEquals(List.of("城市夜景延时摄影", "老街手艺人的一天"), titles);
        // With two videos listed, the fragment's page counter is expected to read 2.
        assertEquals(2, fragment.page);
        // the tab's fragment goes with its activity, so no later test meets it on the event bus
        controller.pause().stop().destroy();
    }
}
