package com.dravator.basic.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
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

import java.time.Duration;
import java.util.Arrays;

import testing.ServerRule;

/**
 * The Yiwu site's home page (/main/MainYiWuFragment, a MainFragment with its own header): it binds
 * the first foot tab's top nav into the title bar, adds its scan button to the search box, and
 * shows the home channels the server stand-in lists for the tab (fixed or subscribed by default)
 * with its own channel titles.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class MainAiYiWuFragmentTest {

    /** The host binds the channel request to its lifecycle, as MainActivity does. */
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
    public void showsItsHeaderAndTheHomeChannelsFromTheServer() {
        ARouter.init(RuntimeEnvironment.getApplication());
        Fragment routed = (Fragment) ARouter.getInstance().build("/main/MainYiWuFragment")
                .withInt(MainFragment.FOOT_INDEX, 0).navigation();
        assertTrue(routed instanceof MainAiYiWuFragment);
        MainAiYiWuFragment fragment = (MainAiYiWuFragment) routed;

        controller = Robolectric.buildActivity(HostActivity.class).setup();
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && fragment.channelTitles.isEmpty()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        // channel 1's children: 头条 is fixed, 本地 and 科技 subscribed by default; 旧闻 is neither
        assertEquals(Arrays.asList("头条", "本地", "科技"), fragment.channelTitles);
        assertEquals(3, fragment.channelViewPager.getAdapter().getCount());
        assertEquals(3, fragment.getNavigatorAdapter().getCount());
        // the header: the search entry bound from the top nav, with the variant's scan button in it
        assertEquals(View.VISIBLE, fragment.titleBar.searchLayout.getVisibility());
        assertSame(fragment.titleBar.searchLayout, fragment.scanIcon.getParent());
        assertSame(fragment.titleBar.searchText, fragment.searchTextView);
    }
}
