/*
 * Drives the points screens against the server. One test sends a reading event through the
 * statistics service and waits for the server to record the award. It then checks the total, the
 * grade, the first daily task and the first points-detail row. The other tests check the daily
 * task row's layout, the rules page opened from the screen and the exam home's counters. Fragments
 * and lists load asynchronously, so every check on loaded data goes through waitFor.
 */
package com.dravator.basic.me.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static testing.MainLooper.waitFor;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.dao.appConfig.IntegralStatisticServiceImpl;
import com.dravator.basic.dao.model.response.integral.IntegralDetailResponse;
import com.dravator.basic.dao.model.response.integral.IntegralTaskBean;
import com.dravator.basic.me.R;
import com.dravator.basic.me.fragment.IntegralDaysTaskFragment;
import com.dravator.basic.me.fragment.IntegralFragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.HashMap;

import testing.Routes;
import testing.ServerRule;
import testing.SignedInReader;
import testing.Views;

/**
 * My points (/me/activity/IntegralDetailActivity): after the signed-in user earned points for
 * reading, the screen shows their total and grade, today's tasks with the reading done once, and
 * the award in the points detail, and its 积分规则 opens the rules of every task; the exam home (ExaminationActivity)
 * shows the exams answered.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class IntegralDetailActivityTest {

    @Rule
    public final ServerRule server = new ServerRule();

    /** inside the server's rule: the reader signs out before the server stops */
    @Rule(order = 1)
    public final SignedInReader reader = new SignedInReader();

    @Before
    public void setUp() {
        // ARouter is initialised with the test application before any screen is built or any route
        // is started.
        ARouter.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void showsThePointsTheTasksAndTheAwards() {
        // reading an article earns the reading task's points, as the app's statistics service asks
        IntegralStatisticServiceImpl points = new IntegralStatisticServiceImpl();
        points.init(RuntimeEnvironment.getApplication());
        HashMap<String, String> read = new HashMap<>();
        read.put("id", "101");
        read.put("content_type", "1");
        // The map mimics an article read; id and content_type are the only keys set.
        points.trackAdClick(read);
        // The award must be on the server before the activity loads, or the total and the task
        // progress would be read without it.
        assertTrue(waitFor(() -> server.get().integralAwards() == 1));

        IntegralDetailActivity activity = Robolectric.buildActivity(IntegralDetailActivity.class).setup().get();
        // contentEquals compares the CharSequence from getText directly, and the wait ends once
        // the total reads 122.
        assertTrue(waitFor(() -> "122".contentEquals(activity.integralText.getText())));
        assertTrue(activity.levelText.getText().toString().endsWith("1  段位：Lv1"));
        // One-element arrays let the polling lambda store the fragments it finds, since a lambda
        // may only capture effectively final locals.
        IntegralDaysTaskFragment[] tasks = new IntegralDaysTaskFragment[1];
        IntegralFragment[] detail = new IntegralFragment[1];
        // The fragment list is rescanned on every poll because the pages attach later. The wait
        // ends only when both fragments are found and both adapters hold items.
        assertTrue(waitFor(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof IntegralDaysTaskFragment) tasks[0] = (IntegralDaysTaskFragment) f;
                if (f instanceof IntegralFragment) detail[0] = (IntegralFragment) f;
            }
            return tasks[0] != null && tasks[0].adapter.getItemCount() > 0 && detail[0] != null && detail[0].adapter.getItemCount() > 0;
        }));
        IntegralTaskBean reading = (IntegralTaskBean) tasks[0].adapter.getList().get(0);
        // One read of a task allowed twice a day gives 1/2. The award row shows its 2 points,
        // which matches the rules text checked in theRulesOpenFromMyPoints.
        assertEquals("阅读文章 1/2", reading.getName() + " " + reading.getCompletedCount() + "/" + reading.getTotalCount());
        IntegralDetailResponse award = (IntegralDetailResponse) detail[0].adapter.getList().get(0);
        assertEquals("阅读文章 +2", award.getRuleName() + " " + award.getIntegral());
    }

    @Test
    public void theDailyTasksReadAsRows() {
        IntegralDetailActivity activity = Robolectric.buildActivity(IntegralDetailActivity.class).setup().get();
        View screen = activity.getWindow().getDecorView();
        assertTrue(waitFor(() -> Views.shownText(screen, "阅读文章") != null));
        TextView name = Views.shownText(screen, "阅读文章");
        // The row is taken as the name's direct parent, so the status and progress views must be
        // its children for findViewById to reach them.
        View row = (View) name.getParent();
        TextView state = row.findViewById(R.id.tv_status);
        TextView progress = row.findViewById(R.id.tv_task_completion);
        // the task's state on the right of its name, its progress under the name
        assertEquals("未完成", state.getText().toString());
        // The status starts at or past the name's right edge and ends past the row's midpoint, so
        // it sits on the right. The progress view starts below the name and to the left of the
        // status.
        assertTrue(state.getLeft() >= name.getRight() && state.getRight() > row.getWidth() / 2);
        assertTrue(progress.getTop() >= name.getBottom() && progress.getLeft() < state.getLeft());
    }

    @Test
    public void theRulesOpenFromMyPoints() {
        // Routes.init comes before the click so that the started intent can be fetched with
        // Routes.started().
        Routes.init();
        IntegralDetailActivity points = Robolectric.buildActivity(IntegralDetailActivity.class).setup().get();
        points.integralRuleView.performClick();
        Intent next = Routes.started();
        assertEquals(IntegralRuleActivity.class.getName(), next.getComponent().getClassName());
        IntegralRuleActivity rules = Robolectric.buildActivity(IntegralRuleActivity.class, next).setup().get();
        // a line for each task of integral-tasks.json
        assertTrue(waitFor(() -> rules.contentText.getText().toString().startsWith("阅读文章：每次+2积分，每天最多2次\n")));
        assertTrue(rules.contentText.getText().toString().contains("\n在线时长：在线满10分钟+5积分，每天最多1次\n"));
    }

    @Test
    public void theExamHomeShowsTheExamsAnswered() {
        ExaminationActivity activity = Robolectric.buildActivity(ExaminationActivity.class).setup().get();
        // exams.json: one exam answered, worth 3 points
        assertTrue(waitFor(() -> "3".contentEquals(activity.scoreCountView.getText())));
        assertEquals("1", activity.answerTimesView.getText().toString());
    }
}
