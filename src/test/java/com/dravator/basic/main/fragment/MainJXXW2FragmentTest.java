/*
 * Routes to the JXXW2 home page at foot index 0 and hosts it. It then posts a float advert event
 * on the default EventBus and checks the advert container is visible. Setup and teardown reload
 * the shared app theme around the test.
 */
package com.dravator.basic.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.events.FloatEvent;
import com.dravator.basic.dao.model.response.news.PopDataBean;
import com.dravator.basic.main.R;

import org.greenrobot.eventbus.EventBus;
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

import testing.Host;
import testing.ServerRule;

/**
 * The JXXW2 site's home page (/main/MainJXXW2Fragment): a float advert sent to it shows over the
 * page, pinned to the bottom corner.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class MainJXXW2FragmentTest {

    @Rule
    public final ServerRule server = new ServerRule();

    private ActivityController<Host> controller;

    @Before
    public void setUp() throws Exception {
        // Starts from a freshly loaded theme, since tests in this package change it in place.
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
    public void aFloatAdvertShowsOverTheHomePage() {
        ARouter.init(RuntimeEnvironment.getApplication());
        Fragment routed = (Fragment) ARouter.getInstance().build("/main/MainJXXW2Fragment")
                .withInt(MainFragment.FOOT_INDEX, 0).navigation();
        assertTrue(routed instanceof MainJXXW2Fragment);
        controller = Robolectric.buildActivity(Host.class).setup();
        // commitNow completes the add synchronously, so the fragment is attached and has its view
        // before the event is posted.
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, routed).commitNow();

        PopDataBean advert = new PopDataBean();
        advert.setFloatUrl("https://news.example/ad/float.png");
        // No wait follows the post, so the test expects the advert to be shown by the time post
        // returns; the FloatEvent's second argument is null here.
        EventBus.getDefault().post(new FloatEvent(advert, null));

        // requireView throws if the fragment has no view; findViewById returns null if the page
        // lacks cl_advert, which assertNotNull catches.
        View shown = routed.requireView().findViewById(R.id.cl_advert);
        assertNotNull(shown);
        assertEquals(View.VISIBLE, shown.getVisibility());
    }
}
