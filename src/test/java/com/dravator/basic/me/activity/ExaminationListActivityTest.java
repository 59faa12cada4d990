/*
 * Four tests drive ExaminationListActivity. One opens it directly with type 1 and checks the
 * title, the fragment's examType, the two rows from the server and the page a tap opens. The other
 * three start from ExaminationActivity, tap one of its entries and build the list from the intent
 * that tap started. Rows are found through Views.shownText on the window's decor view and must
 * have a visible rect, so a title held only in the adapter does not pass. The server and signed-in
 * reader rules wrap every test, and Routes.init() in setUp lets each test read back the intents it
 * starts.
 */
package com.dravator.basic.me.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static testing.MainLooper.waitFor;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.dao.model.others.WebBean;
import com.dravator.basic.dao.model.response.user.ExamBean;
import com.dravator.basic.me.R;
import com.dravator.basic.me.fragment.ExaminationListFragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import testing.Routes;
import testing.ServerRule;
import testing.SignedInReader;
import testing.Views;

/**
 * The exam list (/me/activity/ExaminationListActivity with its type) shows the title of its kind
 * and the exams of that kind from the server as rows, through ExamListPresenter and the logic
 * service; a row tapped opens the exam's page. The exam home's entries open these lists.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ExaminationListActivityTest {

    @Rule
    public final ServerRule server = new ServerRule();

    /**
     * order = 1 nests the reader inside the server rule, so it is set up after the server starts
     * and torn down before the server stops.
     */
    @Rule(order = 1)
    public final SignedInReader reader = new SignedInReader();

    @Before
    public void setUp() {
        Routes.init();
    }

    /** The row title shown on the screen (inside its window's visible part), waiting for the list. */
    private static TextView shownRow(View screen, String title) {
        // The title doubles as the assertion message, so a timeout names the missing row.
        assertTrue(title, waitFor(() -> Views.shownText(screen, title) != null));
        // Looked up again because the value found inside the lambda is not kept.
        TextView row = Views.shownText(screen, title);
        // getGlobalVisibleRect returns false when no part of the view lies in the visible window
        // area, so a row that is clipped or scrolled out fails here.
        assertTrue(title, row.getGlobalVisibleRect(new Rect()));
        return row;
    }

    @Test
    public void theFixedExamsOfTheServerAreListed() {
        Postcard postcard = ARouter.getInstance().build("/me/activity/ExaminationListActivity");
        LogisticsCenter.completion(postcard);
        assertEquals(ExaminationListActivity.class, postcard.getDestination());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExaminationListActivity.class)
                .putExtra("type", 1);
        ExaminationListActivity activity = Robolectric.buildActivity(ExaminationListActivity.class, intent).setup().get();
        // Type 1 gives the fixed-exam title before any data loads.
        assertEquals("固定答题", activity.titleView.getText().toString());

        // The list is the fragment placed in fl_content; its examType must match the type in the
        // intent.
        ExaminationListFragment list = (ExaminationListFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.fl_content);
        assertEquals(1, list.examType);
        assertTrue(waitFor(() -> list.adapter.getList().size() > 0));

        // the two fixed exams, not the random one
        assertEquals(2, list.adapter.getList().size());
        ExamBean first = (ExamBean) list.adapter.getList().get(0);
        // A row keeps the server's redirect URL, which the tap below passes to the exam page.
        assertEquals("https://exam.example/fixed/1", first.getRyredirect());

        // shown as rows: title, state, and the points of the one answered
        View screen = activity.getWindow().getDecorView();
        TextView fixed = shownRow(screen, "宪法知识固定答题");
        shownRow(screen, "安全生产月固定答题");
        shownRow(screen, "+3积分");
        // For type 1 the random exam is left out, so its title is never shown.
        assertNull(Views.shownText(screen, "每日随机答题"));

        // a row tapped opens the exam's page
        ((View) fixed.getParent()).performClick();
        // The tap starts the web page with a WebBean under web_bean that carries the row's
        // redirect URL.
        WebBean page = Routes.started().getParcelableExtra("web_bean");
        assertEquals("https://exam.example/fixed/1", page.getUrl());
    }

    @Test
    public void theHomeOpensTheRandomExams() {
        ExaminationActivity home = Robolectric.buildActivity(ExaminationActivity.class).setup().get();
        // shownText returns the view showing that text; clicking it starts the list, and Routes
        // returns the intent it started.
        Views.shownText(home.getWindow().getDecorView(), "随机答题").performClick();
        Intent next = Routes.started();
        assertEquals(ExaminationListActivity.class.getName(), next.getComponent().getClassName());

        ExaminationListActivity list = Robolectric.buildActivity(ExaminationListActivity.class, next).setup().get();
        // The title follows the type carried in the intent built by the home page.
        assertEquals("随机答题", list.titleView.getText().toString());
        shownRow(list.getWindow().getDecorView(), "每日随机答题");
    }

    @Test
    public void theHomeOpensTheSpecialExams() {
        ExaminationActivity home = Robolectric.buildActivity(ExaminationActivity.class).setup().get();
        Views.shownText(home.getWindow().getDecorView(), "专项答题").performClick();
        // Builds the list straight from the intent the entry started.
        ExaminationListActivity list = Robolectric.buildActivity(ExaminationListActivity.class, Routes.started()).setup().get();
        TextView special = shownRow(list.getWindow().getDecorView(), "安全生产专项答题");
        // The state column shows the in-progress label for the special exam.
        shownRow(list.getWindow().getDecorView(), "进行中");
        ((View) special.getParent()).performClick();
        assertEquals("https://exam.example/special/1", Routes.started().<WebBean>getParcelableExtra("web_bean").getUrl());
    }

    @Test
    public void theHomeOpensTheRecordOfTheExamsAnswered() {
        ExaminationActivity home = Robolectric.buildActivity(ExaminationActivity.class).setup().get();
        Views.shownText(home.getWindow().getDecorView(), "答题记录").performClick();
        ExaminationListActivity list = Robolectric.buildActivity(ExaminationListActivity.class, Routes.started()).setup().get();
        View screen = list.getWindow().getDecorView();
        // exams.json: the one exam answered, with the points it gave
        TextView answered = shownRow(screen, "安全生产月固定答题");
        // The score view in the same row, reached through the title's parent, shows the points
        // without the 积分 suffix.
        assertEquals("+3", ((TextView) ((View) answered.getParent()).findViewById(R.id.tv_score)).getText().toString());
        // Exams not yet answered are left out of the record.
        assertNull(Views.shownText(screen, "宪法知识固定答题"));
        shownRow(screen, "已作答的答题及所得积分");
    }
}
