/*
 * Drives LiveReportActivity under Robolectric with an intent that carries contentId, contentType
 * and title. One test checks that submitting a typed reason makes the activity finish and leaves a
 * report on the server held by ServerRule. The other checks that the submit button stays disabled
 * until a reason is typed. ServerRule and SignedInReader wrap each test, so the report can carry
 * the signed-in user's id.
 */
package com.dravator.basic.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static testing.MainLooper.waitFor;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.base.BaseApplication;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import testing.ServerRule;
import testing.SignedInReader;

/**
 * Reporting an article (/main/LiveReportActivity with the article's id, type and title): the
 * signed-in user types a reason and submits; the report reaches the server stand-in and the
 * screen closes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class LiveReportActivityTest {

    @Rule
    public final ServerRule server = new ServerRule();

    /** inside the server's rule: the reader signs out before the server stops */
    @Rule(order = 1)
    public final SignedInReader reader = new SignedInReader();

    @Before
    public void setUp() {
        // ARouter is initialised on the Robolectric application before each test builds its
        // activity, so any routing the screen does during setup finds a ready router.
        ARouter.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void aSubmittedReportReachesTheServer() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveReportActivity.class)
                .putExtra("contentId", "103").putExtra("contentType", 1).putExtra("title", "今冬首场降雪将至，气象部门发布提醒");
        LiveReportActivity activity = Robolectric.buildActivity(LiveReportActivity.class, intent).setup().get();
        activity.reasonEdit.setText("标题与内容不符");
        // The click handler is called directly with the button rather than through performClick,
        // so this path does not depend on the button's enabled state.
        activity.onSubmitClick(activity.submitBtn);
        // Submission finishes asynchronously, so waitFor polls until the activity is finishing;
        // the assertion fails if that never happens within waitFor's limit.
        assertTrue(waitFor(activity::isFinishing));

        // Only the first recorded report is read, and each field is compared as a string;
        // getAsString turns a JSON number 1 into "1" as well, so both forms pass.
        JsonObject report = server.get().reports().get(0);
        assertEquals("103", report.get("contentId").getAsString());
        assertEquals("1", report.get("type").getAsString());
        assertEquals("标题与内容不符", report.get("accusationReason").getAsString());
        // u1 has to match the user that the SignedInReader rule signs in.
        assertEquals("u1", report.get("userId").getAsString());
    }

    @Test
    public void typingAReasonEnablesSubmit() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveReportActivity.class)
                .putExtra("contentId", "103").putExtra("contentType", 1).putExtra("title", "今冬首场降雪将至，气象部门发布提醒");
        LiveReportActivity activity = Robolectric.buildActivity(LiveReportActivity.class, intent).setup().get();
        // setText notifies the field's text watchers synchronously, which is why the enabled state
        // can be checked straight after it without idling the looper.
        assertFalse(activity.submitBtn.isEnabled());
        activity.reasonEdit.setText("标题与内容不符");
        assertTrue(activity.submitBtn.isEnabled());
    }
}
