package com.dravator.basic.me.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.MainLooper.waitFor;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.http.RetrofitManager;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import testing.ServerRule;
import testing.SignedInReader;
import testing.Tap;
import testing.Views;

/**
 * The feedback form the personal tab opens (/me/FeedBackActivity): the counter follows the text,
 * an empty text is not sent, and a written one, sent by tapping the 提交 the form shows, reaches the
 * server through FeedBackPresent and the logic service, after which the form closes with RESULT_OK.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class FeedBackActivityTest {

    @Rule
    public final ServerRule server = new ServerRule();

    /** inside the server's rule: the reader signs out before the server stops */
    @Rule(order = 1)
    public final SignedInReader reader = new SignedInReader();

    @Before
    public void setUp() throws Exception {
        RetrofitManager.getInstance().initDefault();
        ARouter.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void aWrittenFeedbackReachesTheServerAndClosesTheForm() {
        Postcard postcard = ARouter.getInstance().build("/me/FeedBackActivity");
        LogisticsCenter.completion(postcard);
        assertEquals(FeedBackActivity.class, postcard.getDestination());
        FeedBackActivity form = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // 提交 shows with its word; nothing is sent while the text is empty
        View submit = Views.shownText(form.getWindow().getDecorView(), "提交");
        Tap.on(form, submit);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(form.isFinishing());
        assertTrue(server.get().feedbacks().isEmpty());

        form.feedbackEdit.setText("公交站牌字太小");
        assertEquals("7/300", form.feedbackLengthView.getText().toString());
        Tap.on(form, Views.shownText(form.getWindow().getDecorView(), "投诉"));
        Tap.on(form, submit);
        waitFor(form::isFinishing);

        assertTrue(form.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        List<JsonObject> sent = server.get().feedbacks();
        assertEquals(1, sent.size());
        assertEquals("公交站牌字太小", sent.get(0).get("content").getAsString());
        assertEquals(2, sent.get(0).get("type").getAsInt());
        assertEquals("u1", sent.get(0).get("userId").getAsString());
    }
}
