/*
 * Two Robolectric tests run with a ServerRule server and a SignedInReader signed in; setUp calls
 * Routes.init so that a route navigation can be read back with Routes.started(). The first test
 * loads the reader's letters into LeaveMessageFragment, clicks the first one, checks that the
 * captured Intent targets PrivateLettersDetailActivity, and builds that activity from it to check
 * the letter and the answer. The second test sends a letter from SendAndReplyMsgActivity and then
 * reopens the list to find it on top. Each test destroys the controllers it built.
 */
package com.dravator.basic.subscribe.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static testing.MainLooper.waitFor;

import android.content.Intent;
import android.view.View;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.dao.model.response.subscribe.LeaveMessageBean;
import com.dravator.basic.me.activity.LeaveMessageActivity;
import com.dravator.basic.me.fragment.LeaveMessageFragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import testing.Routes;
import testing.ServerRule;
import testing.SignedInReader;

/**
 * The personal centre's letters (LeaveMessageActivity) list the letters the signed-in user wrote to
 * media; tapping one opens /subscribe/PrivateLettersDetailActivity, which shows the letter and the
 * media's answer. A letter the user writes to a media (/subscribe/SendAndReplyMsgActivity) joins that
 * list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class PrivateLettersDetailActivityTest {

    /**
     * This rule has no order, so it sorts before the reader's order 1 and wraps it: the server
     * starts first and stops last.
     */
    @Rule
    public final ServerRule server = new ServerRule();

    /** inside the server's rule: the reader signs out before the server stops */
    @Rule(order = 1)
    public final SignedInReader reader = new SignedInReader();

    @Before
    public void setUp() {
        Routes.init();
    }

    @Test
    public void aLetterOfTheListOpensWithTheMediasAnswer() {
        ActivityController<LeaveMessageActivity> letters = Robolectric.buildActivity(LeaveMessageActivity.class).setup();
        LeaveMessageFragment list = (LeaveMessageFragment) letters.get().getSupportFragmentManager().getFragments().get(0);
        // The list first holds exactly one letter, the one the server keeps for this reader. The
        // adapter is created asynchronously, so its null check comes before the count.
        assertTrue(waitFor(() -> list.adapter != null && list.adapter.getItemCount() == 1));

        // The fragment's own click handler runs with the row's bean, as a tap on row 0 would.
        list.itemClick(0, list.adapter.getList().get(0), list.recyclerView);
        // Robolectric does not launch started activities, so the captured Intent is the only link
        // to the detail screen.
        Intent opened = Routes.started();
        assertEquals(PrivateLettersDetailActivity.class.getName(), opened.getComponent().getClassName());
        // The detail is built from the captured Intent, so it receives exactly the extras the list
        // put on it.
        ActivityController<PrivateLettersDetailActivity> controller = Robolectric.buildActivity(PrivateLettersDetailActivity.class, opened).setup();
        PrivateLettersDetailActivity detail = controller.get();
        // the answer's view shows from the start (the layout's default): the letter's own text marks its load
        assertTrue(waitFor(() -> detail.questContent.getText().length() > 0));

        // The remaining checks run only after the letter's text has loaded.
        assertEquals("建议在火车站增开夜间公交线路。", detail.questContent.getText().toString());
        assertEquals(View.VISIBLE, detail.detailAnswer.getVisibility());
        assertEquals("读者小王", detail.questName.getText().toString());
        assertEquals("市交通局", detail.replyName.getText().toString());
        assertEquals("已转交线网规划部门，下月起试运行夜班车。", detail.detailAnswer.getText().toString());
        assertEquals(View.GONE, detail.emptyLayout.getVisibility());
        controller.pause().stop().destroy();
        letters.pause().stop().destroy();
    }
    @Test
    public void aLetterWrittenToAMediaJoinsTheUsersLetters() {
        // The target media's id goes in as an extra; the saved letter must carry it back as its
        // media id.
        Intent write = new Intent(RuntimeEnvironment.getApplication(), SendAndReplyMsgActivity.class).putExtra("mediaId", "m-101");
        ActivityController<SendAndReplyMsgActivity> writer = Robolectric.buildActivity(SendAndReplyMsgActivity.class, write).setup();
        writer.get().contentEdit.setText("社保卡补办要多久？");
        writer.get().confirmView.performClick();
        // The writer finishes itself after sending, so isFinishing marks that the letter has
        // reached the server.
        assertTrue(waitFor(writer.get()::isFinishing));

        ActivityController<LeaveMessageActivity> letters = Robolectric.buildActivity(LeaveMessageActivity.class).setup();
        LeaveMessageFragment list = (LeaveMessageFragment) letters.get().getSupportFragmentManager().getFragments().get(0);
        // Each test gets a fresh server, so the count is 2: the one letter it starts with plus the
        // letter just sent.
        assertTrue(waitFor(() -> list.adapter != null && list.adapter.getItemCount() == 2));
        // Index 0 holds the newest letter, which is the one just sent.
        LeaveMessageBean newest = (LeaveMessageBean) list.adapter.getList().get(0);
        assertEquals("社保卡补办要多久？", newest.getContent());
        assertEquals("m-101", newest.getMediaId());
        writer.pause().stop().destroy();
        letters.pause().stop().destroy();
    }
}
