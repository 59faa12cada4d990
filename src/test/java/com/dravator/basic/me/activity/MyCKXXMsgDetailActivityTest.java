/*
 * Opens the message detail with id tm-1 and waits until its text is shown. It then checks that the
 * kind and time texts are on screen and that the detail's URL ends with the task page path. The
 * server rule is built with withoutLogicService, and the signed-in rule sits inside it.
 */
package com.dravator.basic.me.activity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static testing.MainLooper.waitFor;

import android.content.Intent;
import android.view.View;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.http.RetrofitManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import testing.ServerRule;
import testing.SignedInReader;
import testing.Views;

/**
 * A translator's message, opened from its row in the message list (/me/MyCKXXMsgDetailActivity, "id"): its kind,
 * text and time from the stand-in (translator-messages.json), and the link to its task.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class MyCKXXMsgDetailActivityTest {

    @Rule
    public final ServerRule server = ServerRule.withoutLogicService();

    @Rule(order = 1)
    public final SignedInReader reader = new SignedInReader();

    @Test
    public void theMessageShows() {
        // This runs in the test itself, before the activity is built and issues its request.
        RetrofitManager.getInstance().initDefault();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), MyCKXXMsgDetailActivity.class).putExtra("id", "tm-1");
        MyCKXXMsgDetailActivity page = Robolectric.buildActivity(MyCKXXMsgDetailActivity.class, open).setup().get();
        View screen = page.getWindow().getDecorView();
        // Only this first lookup waits; the later texts are checked once this one is on screen.
        assertTrue(waitFor(() -> Views.shownText(screen, "你有一篇新的稿件待翻译：《新年马拉松报名开启》。") != null));
        assertNotNull(Views.shownText(screen, "任务分发"));
        assertNotNull(Views.shownText(screen, "2026-12-12 10:00:00"));
        assertTrue(page.msgDetail.getUrl().endsWith("/translation/task/1.html"));
    }
}
