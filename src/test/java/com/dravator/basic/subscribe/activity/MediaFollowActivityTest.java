/*
 * Checks that a media account followed on the test server shows up on the followed-media page
 * reached through the inner-module deep link. The follow is posted straight to the server, the
 * router is asked to open module 40, and the intent it started is replayed into a Robolectric
 * activity. The test then polls the page's adapter until the server's answer fills it.
 */
package com.dravator.basic.subscribe.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static testing.MainLooper.waitFor;

import android.content.Intent;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.manager.NewsDataManager;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.jsbridge.DeepLinkRouter;
import testing.Routes;
import testing.ServerRule;
import testing.SignedInReader;

/** 订阅媒体 (innerModule:40, /subscribe/mediaFollowActivity) lists the media accounts the reader follows. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class MediaFollowActivityTest {

    @Rule
    public final ServerRule server = new ServerRule();

    /**
     * order 1 places this rule inside the server rule, so the signed-in reader is set up after the
     * server is running and is undone before the server stops.
     */
    @Rule(order = 1)
    public final SignedInReader reader = new SignedInReader();

    @After
    public void tearDown() {
        // The data manager holds services built for this test's server, so clearing it makes the
        // next test build services against its own server.
        NewsDataManager.instance = null;
    }

    @Test
    public void theFollowedMediaAreListed() throws Exception {
        // as a media account's follow button does
        server.call("mpapi/api/mp/media/addSubscribe", "userId=u1&mediaId=m-102");
        // Retrofit is set up before any route runs, because the page sends its request as soon as
        // it is created.
        RetrofitManager.getInstance().initDefault();
        Routes.init();
        // Opening the module starts no activity under Robolectric; Routes.started() hands back the
        // intent the router produced, so the page can be built from that intent.
        DeepLinkRouter.Companion.openInnerModule(RuntimeEnvironment.getApplication(), "innerModule:40");
        Intent next = Routes.started();
        assertEquals(MediaFollowActivity.class.getName(), next.getComponent().getClassName());

        MediaFollowActivity page = Robolectric.buildActivity(MediaFollowActivity.class, next).setup().get();
        // This first waits for any row, then checks the exact count, which shows the list holds
        // only the one account followed above.
        assertTrue(waitFor(() -> page.followAdapter.getItemCount() > 0));
        assertEquals(1, page.followAdapter.getItemCount());
        assertEquals("市交通局", page.followAdapter.getList().get(0).getName());
    }
}
