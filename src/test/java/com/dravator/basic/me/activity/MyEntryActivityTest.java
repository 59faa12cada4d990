/*
 * Robolectric test that reaches the sign-up list through the deep-link router's inner-module entry
 * and checks the first row the page loads from the test server. The steps run in order:
 * RetrofitManager gets its default setup and Routes is initialised before the router is asked for
 * "innerModule:35". Routes.started() then yields the Intent the router produced. That Intent is
 * used to build MyEntryActivity, whose adapter is read once it fills.
 */
package com.dravator.basic.me.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static testing.MainLooper.waitFor;

import android.content.Intent;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.response.news.CloudEntryDetailResult;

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

/**
 * 我的报名 (innerModule:35, /me/MyEntryActivity) lists the sign-ups the reader made (activities.json "entrants"), each
 * with its state.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class MyEntryActivityTest {

    @Rule
    public final ServerRule server = new ServerRule();

    /**
     * ServerRule keeps the default rule order, so at order 1 this is the inner rule: the reader
     * signs in after the server starts and signs out before it stops.
     */
    @Rule(order = 1)
    public final SignedInReader reader = new SignedInReader();

    @After
    public void tearDown() {
        // Clears the static manager instance so a later test does not reuse the one built during
        // this test.
        NewsDataManager.instance = null;
    }

    @Test
    public void theReadersSignUpsAreListed() {
        RetrofitManager.getInstance().initDefault();
        Routes.init();
        DeepLinkRouter.Companion.openInnerModule(RuntimeEnvironment.getApplication(), "innerModule:35");
        Intent next = Routes.started();
        assertEquals(MyEntryActivity.class.getName(), next.getComponent().getClassName());

        MyEntryActivity page = Robolectric.buildActivity(MyEntryActivity.class, next).setup().get();
        // The list fills asynchronously; waitFor keeps running the main looper until the adapter
        // holds at least one item.
        assertTrue(waitFor(() -> page.entryAdapter.getItemCount() > 0));
        CloudEntryDetailResult entry = (CloudEntryDetailResult) page.entryAdapter.getList().get(0);
        // Name, entry code and status are joined with spaces so one assertion checks all three; a
        // status of 1 gives the trailing "1".
        assertEquals("新年马拉松报名 BM0001 1", entry.getName() + " " + entry.getEntryCode() + " " + entry.getEntryStatus());
        assertEquals("https://activity.example/entry/1.html", entry.getUrl());
    }
}
