/*
 * Holds two checks of the service tab. The first routes ServiceListFragment through ARouter with a
 * tab name and waits for its ViewPager adapter, which is built from the server's top groups. The
 * second builds ServiceActivity, recreates it, and counts the ServiceListFragment instances left
 * in its fragment manager. setUp resets the shared Retrofit client and clears NewsDataManager's
 * static instance so each test builds fresh managers on that client. tearDown resets StateHolder
 * because the second test sets it.
 */
package com.dravator.basic.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.utils.StateHolder;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.main.R;
import com.dravator.basic.main.activity.ServiceActivity;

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
 * The serve tab as MainFragment opens it (/main/serviceListFragment): the server's top service
 * groups become one page each, under the tab name it was given.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ServiceListFragmentTest {

    @Rule
    public final ServerRule server = new ServerRule();

    @Before
    public void setUp() throws Exception {
        RetrofitManager.getInstance().initDefault();
        // Nulling the static instance makes the next user of NewsDataManager build a new one on
        // the client just reset.
        NewsDataManager.instance = null;
    }

    @After
    public void tearDown() {
        StateHolder.getInstance().setState(-1);
    }

    @Test
    public void showsOnePagePerServiceGroup() throws Exception {
        ARouter.init(RuntimeEnvironment.getApplication());
        Fragment routed = (Fragment) ARouter.getInstance().build("/main/serviceListFragment")
                .withString("tabName", "服务").navigation();
        assertTrue(routed instanceof ServiceListFragment);
        ServiceListFragment fragment = (ServiceListFragment) routed;

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();
        // Each round sleeps on the real thread so the background request can finish, then idles
        // the main looper to deliver its callback. 200 rounds of 25 ms cap the sleep near 5
        // seconds, and the assertions then run on whatever state has been reached.
        for (int i = 0; i < 200 && fragment.viewPager.getAdapter() == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
        }

        assertEquals("服务", fragment.centerTitle.getText().toString());
        // Both the page count and getServiceGroups() must be 2, the number of top groups the
        // server lists.
        assertEquals(2, fragment.viewPager.getAdapter().getCount());
        assertEquals(2, fragment.getServiceGroups().size());
        assertEquals("政务服务", fragment.getServiceGroups().get(0).getGroupname());
    }

    @Test
    public void theServicesScreenKeepsOneListAcrossARotation() {
        StateHolder.getInstance().setState(1); // the app has started
        ARouter.init(RuntimeEnvironment.getApplication());
        ActivityController<ServiceActivity> controller = Robolectric.buildActivity(ServiceActivity.class).setup();
        // recreate() destroys and rebuilds the activity as a configuration change does. The
        // fragment manager restores the fragment it held, so the count below stays 1 only if the
        // rebuilt activity adds no second one.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();

        FragmentActivity activity = controller.get();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fl_content) instanceof ServiceListFragment);
        assertEquals(1, activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ServiceListFragment).count());
        // The controller is torn down here because this test keeps it in a local, where tearDown
        // cannot reach it.
        controller.pause().stop().destroy();
    }
}
