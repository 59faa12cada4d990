/*
 * Each test builds a CheckInDialog from an activity detail with fixed continuous (3) and
 * cumulative (12) days plus a sign-in rule, shows it and reads its content text, then clicks the
 * check-in button and inspects the activity started from it.
 */
package app.dialog3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.dao.model.others.WebBean;
import com.dravator.basic.dao.model.response.user.ActivityDetail;
import com.dravator.basic.dao.model.response.user.ActivitySignInRuleBean;
import com.dravator.basic.dao.utils.SignInActivityHelper;
import com.dravator.basic.news.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The check-in prompt shows the unbroken streak (the total days for a repair-type rule) and its
 * button opens the activity's sign-in page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class CheckInDialogTest {

    private FragmentActivity activity;

    @Before
    public void setUp() {
        ARouter.init(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    /**
     * Builds a rule whose info holds only the continue-sign award and type; the tests pass
     * TYPE_UNDEFINED or 1 as the award.
     */
    private static ActivitySignInRuleBean rule(int award, int type) {
        ActivitySignInRuleBean.RuleInfoBean info = new ActivitySignInRuleBean.RuleInfoBean();
        info.setContinueSignAward(award);
        info.setContinueSignType(type);
        ActivitySignInRuleBean rule = new ActivitySignInRuleBean();
        rule.setRuleInfo(info);
        return rule;
    }

    /**
     * Every detail has id a1, 3 continuous days and 12 cumulative days, so the shown number tells
     * which count the dialog picked; only currentSign varies between tests.
     */
    private static ActivityDetail detail(int currentSign) {
        ActivityDetail detail = new ActivityDetail();
        detail.setId("a1");
        detail.setContinuityDays(3);
        detail.setCumulativeDays(12);
        detail.setCurrentSign(currentSign);
        return detail;
    }

    private static String text(CheckInDialog dialog) {
        return ((TextView) dialog.getWindow().findViewById(R.id.tv_content)).getText().toString();
    }

    @Test
    public void theStreakShowsAndTheButtonOpensTheSignInPage() {
        CheckInDialog dialog = new CheckInDialog(activity, detail(0), rule(SignInActivityHelper.TYPE_UNDEFINED, SignInActivityHelper.TYPE_NORMAL));
        dialog.show();
        assertEquals("您已连续签到 3 天", text(dialog));

        dialog.getWindow().findViewById(R.id.tv_go_check_in).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The click closes the dialog and starts an activity whose web_bean extra carries the
        // sign-in url.
        assertFalse(dialog.isShowing());
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(started);
        WebBean web = started.getParcelableExtra("web_bean");
        // The expected url comes from the same helper, called with currentSign 0 and the detail's
        // id, so this checks which arguments the dialog passes rather than the url's form.
        assertEquals(SignInActivityHelper.buildSignInUrl(0, "a1"), web.getUrl());
    }

    @Test
    public void aRepairRuleCountsAllDaysAndASignedDayOpensThePageWithType1() {
        CheckInDialog dialog = new CheckInDialog(activity, detail(1), rule(1, SignInActivityHelper.TYPE_REPAIR));
        dialog.show();
        // A repair-type rule switches the text to the cumulative count, 12, and the wording
        // changes with it.
        assertEquals("您已累计签到 12 天", text(dialog));

        dialog.getWindow().findViewById(R.id.tv_go_check_in).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        WebBean web = started.getParcelableExtra("web_bean");
        // With currentSign 1 the sign-in url is built with 1 as its first argument.
        assertEquals(SignInActivityHelper.buildSignInUrl(1, "a1"), web.getUrl());
    }
}
