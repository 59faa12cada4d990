package com.dravator.basic.main.shortvideo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.utils.StateHolder;
import com.dravator.basic.dao.manager.NewsDataManager;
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

import java.time.Duration;

import testing.ServerRule;

/**
 * A short-video channel's home page (/main/ShortVideoChannelHomeActivity): its header shows the
 * channel's name and its grid the videos of the channel and of its shown sub-channels, with their
 * praise counts, as the server stand-in lists them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ShortVideoChannelHomeActivityTest {

    @Rule
    public final ServerRule server = new ServerRule();

    private ActivityController<ShortVideoChannelHomeActivity> controller;

    @Before
    public void setUp() throws Exception {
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
    public void showsTheChannelNameAndItsVideos() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShortVideoChannelHomeActivity.class)
                .putExtra("channelId", "2");
        controller = Robolectric.buildActivity(ShortVideoChannelHomeActivity.class, intent).setup();
        ShortVideoChannelHomeActivity activity = controller.get();

        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end
                && (activity.adapter.getItemCount() == 0 || activity.viewBinding.channelNameTv.length() == 0
                || activity.propertiesMap.isEmpty())) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }

        assertEquals("视频", activity.viewBinding.channelNameTv.getText().toString());
        // channel 2 has no articles of its own; its shown sub-channel 21 has one
        assertEquals(1, activity.adapter.getItemCount());
        assertEquals("航拍：初雪中的老城", ((NewsItemBean) activity.adapter.getItem(0)).getTitle());
        // the page's counts are asked for once its items are in, and kept by article id
        assertEquals(13, activity.propertiesMap.get("111").getPraiseCount());
    }
}
