/*
 * Clears the first foot tab's top nav list in the shared theme and routes to the Sanmen home page
 * at foot index 0. It hosts the page in a lifecycle-aware activity and checks that the title bar
 * has a weather icon.
 */
package com.dravator.basic.main.fragment;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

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

import testing.ServerRule;

/**
 * The Sanmen site's home page (/main/MainSanMenFragment, a white-theme MainFragment): its title bar
 * keeps the tab's search and logo entries and adds the weather.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class MainSanMenFragmentTest {

    /** The host binds the channel request to its lifecycle, as MainActivity does. */
    public static class HostActivity extends RxAppCompatActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // The theme is set before super.onCreate so the AppCompat theme the activity needs is
            // in place before its window and views are made.
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
            super.onCreate(savedInstanceState);
        }
    }

    @Rule
    public final ServerRule server = new ServerRule();

    private ActivityController<HostActivity> controller;

    @Before
    public void setUp() throws Exception {
        // Each test starts from a freshly loaded app theme, since the test changes it.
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
    public void theWeatherShowsWhenTheTabsTopNavHasNoList() {
        // A null nav list, not an empty one, is the case under test; it is set before navigation
        // so the page sees it when it builds its title bar.
        AppThemeInstance.getInstance().getAppTheme().getFootList().get(0).getTopNav().setNavList(null);
        ARouter.init(RuntimeEnvironment.getApplication());
        Fragment routed = (Fragment) ARouter.getInstance().build("/main/MainSanMenFragment")
                .withInt(MainFragment.FOOT_INDEX, 0).navigation();
        assertTrue(routed instanceof MainSanMenFragment);
        MainSanMenFragment fragment = (MainSanMenFragment) routed;

        controller = Robolectric.buildActivity(HostActivity.class).setup();
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();

        // Only the icon's existence is checked, not its visibility or content.
        assertNotNull(fragment.titleBar.weatherIcon);
    }
}
