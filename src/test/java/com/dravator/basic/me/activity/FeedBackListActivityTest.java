/*
 * Posts one feedback for user u1 to the server, checks that the list route resolves, opens the
 * list, and checks the single row's text and its unreplied status. Tapping the row starts an
 * intent that Routes captures. A freshly built detail activity then takes that intent and must
 * show the same text and its no-reply view. The two rules wrap each test so the reader is signed
 * in only while the server runs.
 */
package com.dravator.basic.me.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.MainLooper.waitFor;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.me.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.net.URLEncoder;

import testing.Routes;
import testing.ServerRule;
import testing.SignedInReader;

/**
 * My feedback (/me/FeedBackListActivity): what the signed-in user sent is listed from the server,
 * each row with its text, and a tap opens its detail with the text and the "no reply yet" note.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class FeedBackListActivityTest {

    @Rule
    public final ServerRule server = new ServerRule();

    /** inside the server's rule: the reader signs out before the server stops */
    @Rule(order = 1)
    public final SignedInReader reader = new SignedInReader();

    @Before
    public void setUp() throws Exception {
        // Runs before every test: the shared RetrofitManager is reinitialised first, then Routes
        // is set up so that the later row tap can be read back through Routes.started().
        RetrofitManager.getInstance().initDefault();
        Routes.init();
    }

    @Test
    public void theUsersFeedbackIsListedAndOpensItsDetail() throws Exception {
        // a feedback for user u1, as the feedback form sends it
        server.call("operationapi/api/operation/feedback/doFeedback", "userId=u1&type=1&content=" + URLEncoder.encode("公交站牌字太小", "UTF-8"));

        Postcard postcard = ARouter.getInstance().build("/me/FeedBackListActivity");
        LogisticsCenter.completion(postcard);
        assertEquals(FeedBackListActivity.class, postcard.getDestination());
        // The activity is built directly rather than through ARouter navigation; the route check
        // above only proves that the path maps to this class.
        FeedBackListActivity list = Robolectric.buildActivity(FeedBackListActivity.class).setup().get();
        // Rows appear only after the server's reply is bound, so the test polls the main looper
        // until the list holds a child view.
        waitFor(() -> list.recyclerView.getChildCount() > 0);

        // Exactly one item is expected, because the feedback posted above is the only one made in
        // this test.
        assertEquals(1, list.adapter.getItemCount());
        View row = list.recyclerView.getChildAt(0);
        TextView title = row.findViewById(R.id.tv_title);
        // A row that is shown and has a non-zero height was really laid out, not just bound.
        assertTrue(row.isShown() && row.getHeight() > 0);
        assertEquals("公交站牌字太小", title.getText().toString());
        assertEquals("未回复", ((TextView) row.findViewById(R.id.tv_status)).getText().toString());

        row.performClick();
        Intent started = Routes.started();
        assertEquals(FeedBackDetailActivity.class.getName(), started.getComponent().getClassName());
        // The detail is built from the captured intent, so whatever extras the list put on it
        // reach this screen.
        FeedBackDetailActivity detail = Robolectric.buildActivity(FeedBackDetailActivity.class, started).setup().get();
        waitFor(() -> detail.viewBinding.tvTitle.isShown());
        assertEquals("公交站牌字太小", detail.viewBinding.tvTitle.getText().toString());
        assertTrue(detail.viewBinding.tvNoReply.isShown());
    }
}
