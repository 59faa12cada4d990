package com.dravator.basic.rft.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static testing.MainLooper.waitFor;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.utils.StateHolder;
import com.dravator.basic.dao.model.response.rtf.EPGBean;
import com.dravator.basic.rft.fragment.EPGFragment;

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

import testing.ServerRule;

/**
 * A TV channel opened by its id (/rft/RftLiveDetailActivity, "channelId"): the screen asks the
 * server stand-in for the channel's live info, sets its player up with the channel, and its 节目单
 * tab lists today's programmes of the channel's guide.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class RftLiveDetailActivityTest {

    @Rule
    public final ServerRule server = new ServerRule();

    private ActivityController<RftLiveDetailActivity> host;

    @Before
    public void setUp() {
        RetrofitManager.getInstance().initDefault();
        ARouter.init(RuntimeEnvironment.getApplication());
        StateHolder.getInstance().setState(1);
    }

    @After
    public void tearDown() {
        if (host != null) host.pause().stop().destroy();
        StateHolder.getInstance().setState(-1);
    }

    @Test
    public void theChannelPlaysAndListsTodaysProgrammes() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RftLiveDetailActivity.class)
                .putExtra("channelId", "tv1")
                .putExtra("RTFType", 1);
        host = Robolectric.buildActivity(RftLiveDetailActivity.class, intent).setup();
        RftLiveDetailActivity activity = host.get();
        List<String> titles = new ArrayList<>();
        assertTrue(waitFor(() -> {
            titles.clear();
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof EPGFragment) for (EPGBean programme : ((EPGFragment) f).programs) titles.add(programme.getTitle());
            }
            return !titles.isEmpty();
        }));
        assertEquals("新闻综合", activity.rtfLiveBean.getChannelName());
        assertEquals("https://live.example/tv1.m3u8", activity.rtfLiveBean.getUrl());
        assertEquals(List.of("精选节目重播", "早间新闻", "城市生活", "晚间新闻", "电视剧场"), titles);
    }
}
