package com.dravator.basic.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.news.ChannelHeaderData;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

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
import java.util.Arrays;
import java.util.List;

import app.news.adapter.ChannelHeaderAdapter;
import testing.MainLooper;
import testing.ServerRule;

/**
 * The SHSJ site's home page (/main/MainSHSJFragment): besides its channel tabs it asks the server
 * stand-in for its own header data, and lists the service channels of "lbfw" and of the home
 * service channel "sjsyfwpd" under the carousel, each as its own header block.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class MainSHSJFragmentTest {

    /** The host binds the requests to its lifecycle, as MainActivity does. */
    public static class HostActivity extends RxAppCompatActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
            super.onCreate(savedInstanceState);
        }
    }

    @Rule
    public final ServerRule server = new ServerRule();

    private ActivityController<HostActivity> controller;

    @Before
    public void setUp() throws Exception {
        AppThemeInstance.getInstance().initAppTheme();
    }

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        // the variant rewrites the tab's top nav list in place
        AppThemeInstance.getInstance().initAppTheme();
    }

    @Test
    public void listsTheServiceChannelsFromTheServerUnderTheCarousel() {
        ARouter.init(RuntimeEnvironment.getApplication());
        Fragment routed = (Fragment) ARouter.getInstance().build("/main/MainSHSJFragment")
                .withInt(MainFragment.FOOT_INDEX, 0).navigation();
        assertTrue(routed instanceof MainSHSJFragment);
        MainSHSJFragment fragment = (MainSHSJFragment) routed;

        controller = Robolectric.buildActivity(HostActivity.class).setup();
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();
        MainLooper.waitFor(() -> fragment.getHeaderListAdapter().getData().size() >= 2, 15_000);
        ChannelHeaderAdapter adapter = fragment.getHeaderListAdapter();
        assertEquals(2, adapter.getData().size());
        // "sjsyfwpd"'s channels in the SHSJ block, "lbfw"'s in the page-turning block
        assertEquals(Arrays.asList("政务公开"), names(adapter, 20026));
        assertEquals(Arrays.asList("办事大厅", "公交查询"), names(adapter, 20019));
    }

    private static List<String> names(ChannelHeaderAdapter adapter, int type) {
        Integer position = adapter.findPositionByType(type);
        assertTrue("no header block " + type, position != null);
        ChannelHeaderData data = adapter.getData().get(position);
        List<ChannelBean> channels = data.getItemData();
        List<String> names = new ArrayList<>();
        for (ChannelBean channel : channels) names.add(channel.getName());
        return names;
    }
}
