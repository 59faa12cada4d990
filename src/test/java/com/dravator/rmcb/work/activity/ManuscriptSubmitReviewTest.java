/*
 * Drives one manuscript through the newsroom as the signed-in editor, with the ServerRule's server
 * answering each request. It is created as 图文 from the hub, filled in and submitted, then seen as
 * 待审核 in 我的稿件. It is opened from the 待我审核 tab, sent back with an opinion, seen as 初稿, submitted
 * again and checked in its record. After final review with a later publish year it must be gone
 * from the queue and show 已发布. Each step relies on the state the one before left on the server, so
 * the steps cannot be reordered.
 */
package com.dravator.rmcb.work.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.dravator.rmcb.work.activity.Newsroom.*;
import static testing.MainLooper.waitFor;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.viewpager2.widget.ViewPager2;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.rmcb.R;
import com.contrarywind.view.WheelView;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import testing.Routes;
import testing.ServerRule;
import testing.Views;

/**
 * 稿件评审, signed in as the newsroom's editor: 创建 图文 → 稿件信息 with a channel and a list picture → 提交; the
 * manuscript is then 待审核 in 我的稿件 and waits in 待审稿件; there it is sent back (its record says so), submitted
 * again and published, after which it has left the queue.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the time picker's wheels measure their text
public class ManuscriptSubmitReviewTest {

    @Rule
    public final ServerRule server = ServerRule.withoutLogicService();

    @Before
    public void setUp() {
        // Signing in saves editor u2 in UserManager and prepares the state, Retrofit and Routes;
        // signOut in tearDown clears the user and the state.
        signInEditor();
    }

    @After
    public void tearDown() {
        signOut();
    }

    @Test
    public void aSubmittedManuscriptIsReviewedSentBackAndPublished() throws Exception {
        // The hub is built once and reused: each later list is reached by tapping it again, so it
        // stays the screen that routes start from.
        Activity review = Robolectric.buildActivity(ManuscriptReviewActivity.class).setup().get();
        tap(review, "创建");
        click(Views.shownText(latestPopup(), "图文"));
        // Routes.started gives the intent the tap routed, and open asserts it is not null before
        // building the next screen from it.
        CreateManuscriptActivity create = open(CreateManuscriptActivity.class, Routes.started());
        create.viewBinding.titleEdt.setText("夜市开张");
        create.getContent("<p>老街夜市开张了。</p>", "老街夜市开张了。"); // what the editor page hands back
        tap(create, "下一步");

        FastManuscriptInfoActivity info = open(FastManuscriptInfoActivity.class, Routes.started());
        click(info.viewBinding.channelLayout);
        // The channel picker is started for a result, so its intent comes from the shadow's next
        // started-for-result record rather than from Routes.
        FastChannelSelectActivity channels = open(FastChannelSelectActivity.class, shadowOf(info).getNextStartedActivityForResult().intent);
        // The channel list loads from the server, so 文化 must be shown before it can be tapped.
        waitFor(() -> Views.shownText(channels.getWindow().getDecorView(), "文化") != null);
        // answer taps 文化 in the picker, then hands the picker's result code and intent to the info
        // screen, which is how channelTv comes to show 文化.
        answer(info, channels, () -> tap(channels, "文化"));
        assertEquals("文化", info.viewBinding.channelTv.getText().toString());
        // The first row of the picture list holds the image slot; picking a file for it makes that
        // row's delete button visible, which the next assert waits for.
        click(info.viewBinding.recyclerView.getChildAt(0).findViewById(R.id.iv_image));
        pick(info, file(".jpg"));
        assertTrue(waitFor(() -> info.viewBinding.recyclerView.getChildAt(0).findViewById(R.id.btn_del).getVisibility() == View.VISIBLE));
        tap(info, "提交");
        // Submitting returns to the hub, so the last routed intent names ManuscriptReviewActivity.
        assertEquals(ManuscriptReviewActivity.class.getName(), Routes.started().getComponent().getClassName());

        tap(review, "我的稿件");
        Activity mine = open(MyManuscriptActivity.class, Routes.started());
        // statusOf returns null while the title is not shown, so the wait keeps going until the
        // list has loaded and the row's tv_status reads 待审核.
        assertTrue(waitFor(() -> "待审核".equals(statusOf(mine, "夜市开张"))));

        openInQueue(review, "夜市开张");
        FastManuscriptDetailActivity detail = open(FastManuscriptDetailActivity.class, Routes.started());
        menu(detail, "退回");
        ((EditText) latestPopup().findViewById(R.id.ed_content)).setText("导语再改改");
        click(latestPopup().findViewById(R.id.tv_right)); // 退回
        // The detail finishing is the sign that the send-back went through.
        assertTrue(waitFor(detail::isFinishing));

        // A fresh 我的稿件 is opened from the hub instead of reusing mine, so its list is loaded after
        // the send-back.
        Activity sentBack = open(MyManuscriptActivity.class, tapAndRoute(review, "我的稿件"));
        assertTrue(waitFor(() -> "初稿".equals(statusOf(sentBack, "夜市开张"))));

        // The detail is rebuilt from the finished one's intent, so the same manuscript opens again
        // without going through the queue.
        detail = open(FastManuscriptDetailActivity.class, detail.getIntent());
        menu(detail, "提交");
        click(Views.shownText(latestPopup(), "确定"));
        // detail is reassigned later, so the lambda below needs this effectively final copy.
        FastManuscriptDetailActivity submitted = detail;
        assertTrue(waitFor(submitted::isFinishing));
        // its record: created, submitted, sent back with the opinion, submitted again
        detail = open(FastManuscriptDetailActivity.class, detail.getIntent());
        menu(detail, "流转记录");
        Activity record = open(FastPassOnActivity.class, Routes.started());
        assertTrue(waitFor(() -> Views.shownText(record.getWindow().getDecorView(), "导语再改改") != null));
        assertNotNull(Views.shownText(record.getWindow().getDecorView(), "退回"));
        menu(detail, "终审");
        click(latestPopup().findViewById(R.id.publishTimeLayout));
        // The time popup must be open first, because only shown wheels match this search.
        WheelView year = (WheelView) Views.find(latestPopup(), v -> v instanceof WheelView && v.isShown());
        year.setCurrentItem(year.getCurrentItem() + 1); // a year from now
        click(Views.shownText(latestPopup(), "确认"));
        // 确认 closes the time picker and 确定 confirms the final review, each found in the popup that
        // is latest at that moment.
        click(Views.shownText(latestPopup(), "确定"));
        FastManuscriptDetailActivity published = detail;
        assertTrue(waitFor(published::isFinishing));

        Activity queue = openQueue(review);
        // Waiting for another queued title shows the queue has loaded, so the null check below
        // means the manuscript is absent and not just still loading.
        waitFor(() -> Views.shownText(queue.getWindow().getDecorView(), "城区新增三处口袋公园") != null);
        assertEquals(null, Views.shownText(queue.getWindow().getDecorView(), "夜市开张"));
        Activity mineAgain = open(MyManuscriptActivity.class, tapAndRoute(review, "我的稿件"));
        assertTrue(waitFor(() -> "已发布".equals(statusOf(mineAgain, "夜市开张"))));
    }

    /** 待审稿件's second tab, 待我审核. */
    private static Activity openQueue(Activity review) {
        // setCurrentItem without smooth scrolling switches tabs at once; callers then wait for the
        // tab's list themselves.
        Activity queue = open(PendingReviewActivity.class, tapAndRoute(review, "待审稿件"));
        ((ViewPager2) queue.findViewById(R.id.viewpager)).setCurrentItem(1, false);
        return queue;
    }

    private static void openInQueue(Activity review, String title) {
        Activity queue = openQueue(review);
        // The queue loads from the server, so the title must appear before it can be clicked.
        assertTrue(waitFor(() -> Views.shownText(queue.getWindow().getDecorView(), title) != null));
        click(Views.shownText(queue.getWindow().getDecorView(), title));
    }

    /** Opens the detail's more menu and taps the action. */
    private static void menu(FastManuscriptDetailActivity detail, String action) {
        // Each attempt clicks the more icon and checks the newest popup, so this retries until the
        // menu holds the action. The wait's result is not asserted, but click asserts the action's
        // view is non-null.
        waitFor(() -> {
            click(detail.titleBar.getChildAt(2)); // its right button, the more icon
            return Views.shownText(latestPopup(), action) != null;
        });
        click(Views.shownText(latestPopup(), action));
    }
}
