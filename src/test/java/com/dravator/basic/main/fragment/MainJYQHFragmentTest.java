package com.dravator.basic.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.main.R;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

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
 * A site's home page variant as MainActivity reaches it (/main/MainJYQHFragment, a MainWhiteFragment):
 * it asks the server stand-in for the first foot tab's channels and shows the ones the home tab
 * keeps (fixed or subscribed by default), with its white title bar styling over them, from the
 * site template the app ships in its assets (a first tab with channel 1's strip).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class MainJYQHFragmentTest {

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

    @Before
    public void setUp() throws Exception {
        AppThemeInstance.getInstance().initAppTheme();
    }

    @Test
    public void showsTheHomeChannelsFromTheServer() {
        ARouter.init(RuntimeEnvironment.getApplication());
        Fragment routed = (Fragment) ARouter.getInstance().build("/main/MainJYQHFragment")
                .withInt(MainFragment.FOOT_INDEX, 0).navigation();
        assertTrue(routed instanceof MainJYQHFragment);
        MainJYQHFragment fragment = (MainJYQHFragment) routed;

        ActivityController<HostActivity> controller = Robolectric.buildActivity(HostActivity.class).setup();
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && fragment.channelTitles.isEmpty()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        // channel 1's children: 头条 is fixed, 本地 and 科技 subscribed by default; 旧闻 is neither
        assertEquals(Arrays.asList("头条", "本地", "科技"), fragment.channelTitles);
        assertEquals(3, fragment.channelViewPager.getAdapter().getCount());
        // the variant's own title bar: opaque, with the white search box
        assertEquals(0f, fragment.titleAlpha, 0f);
        assertEquals(ContextCompat.getColor(fragment.requireContext(), R.color.white_p60),
                fragment.searchText.getCurrentTextColor());
        controller.pause().stop().destroy();
    }
}
