/*
 * Robolectric tests of PriraLorQuestionSubmitActivity. One follows the licence check and a
 * submitted form to the refusal toast; the other taps through the location tip shown at start.
 * Each test builds the screen with an ActivityController kept in a field, so tearDown can run it
 * down through pause, stop and destroy. setUp prepares the HTTP client, the router and the shared
 * state before any screen is built. Background work is awaited through MainLooper.waitFor with
 * explicit timeouts.
 */
package net.dravator.priralor.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.utils.StateHolder;
import com.dravator.politics.gy.databinding.PriralorActivityQuestionSubmitBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.member.LoginHelper;
import testing.MainLooper;
import testing.ServerRule;
import testing.Toasts;
import testing.Views;

/**
 * The politics question-submit screen (反映问题), opened by its route: it asks the platform for this
 * app's licence, which the platform (the server stand-in) refuses; a filled-in question is then
 * refused too, the refusal is shown and the screen stays open.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class PriraLorQuestionSubmitActivityTest {

    @Rule
    public final ServerRule server = ServerRule.withoutLogicService();

    private ActivityController<PriraLorQuestionSubmitActivity> controller;

    @Before
    public void setUp() {
        RetrofitManager.getInstance().initDefault();
        ARouter.init(RuntimeEnvironment.getApplication());
        StateHolder.getInstance().setState(1);
    }

    @After
    public void tearDown() {
        // The controller is stopped only if the test got as far as building the screen. The logger
        // is cleared so LoginHelper stops writing into this test's list after it ends.
        if (controller != null) controller.pause().stop().destroy();
        LoginHelper.getInstance().setLogger(null);
    }

    @Test
    public void withTheLicenceRefusedTheQuestionIsRefusedAndTheScreenStays() {
        Postcard postcard = ARouter.getInstance().build("/priralor/activity/PriraLorQuestionSubmitActivity");
        // completion resolves the route string to its destination class, so the assertion below
        // fails if this route is not registered for this screen.
        LogisticsCenter.completion(postcard);
        assertEquals(PriraLorQuestionSubmitActivity.class, postcard.getDestination());

        // A copy-on-write list lets LoginHelper append from whatever thread it logs on while the
        // waiting lambda streams over the list.
        List<String> log = new CopyOnWriteArrayList<>();
        LoginHelper.getInstance().setLogger(log::add);
        controller = Robolectric.buildActivity(PriraLorQuestionSubmitActivity.class).setup();
        PriraLorQuestionSubmitActivity activity = controller.get();
        // Waits up to 10,000 ms for the refusal line, so the form below is submitted only after
        // the licence answer is known.
        assertTrue(MainLooper.waitFor(() -> log.stream().anyMatch(line -> line.startsWith("license refused")), 10_000));

        PriralorActivityQuestionSubmitBinding form = activity.viewBinding;
        form.tvAcceptUnit.setText("燃气管理处");
        form.tvMessageType.setText("投诉");
        form.tvMessageField.setText("城市管理");
        form.tvDistrictCounty.setText("南明区");
        form.tvUserType.setText("个人");
        form.etTitle.setText("路灯不亮");
        form.etContent.setText("小区门口的路灯坏了一周");
        form.etAddress.setText("南明区花果园");
        form.etName.setText("张三");
        // The form is filled in full before submitting; the expected toast is the licence refusal,
        // and the screen must not finish because of it.
        form.btnSubmit.performClick();

        assertTrue(MainLooper.waitFor(() -> "本应用未获问政平台授权".equals(Toasts.latest()), 10_000));
        assertFalse(activity.isFinishing());
    }

    /** The location tip the screen opens with shows its title, message and both buttons; 确定 goes on to locating. */
    @Test
    public void theLocationTipShowsItsWordsAndSureGoesOnToTheLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        controller = Robolectric.buildActivity(PriraLorQuestionSubmitActivity.class).setup();
        Dialog tip = ShadowDialog.getLatestDialog();
        View window = tip.getWindow().getDecorView();
        TextView sure = null;
        // Each word must be found and lie wholly inside the dialog's window: a view at y 900 and
        // 40 high in a window 1000 high passes, since 940 ≤ 1000. The loop leaves sure on the last
        // word, 确定.
        for (String word : new String[] {"温馨提示", "为自动填写您的地址，需要获取您的位置信息。", "取消", "确定"}) {
            sure = Views.shownText(window, word);
            int[] at = new int[2];
            sure.getLocationInWindow(at);
            assertTrue(word, sure.getHeight() > 0 && at[1] + sure.getHeight() <= window.getHeight());
        }
        LocationManager locations = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        // No location listener may be registered before the tip is answered.
        assertTrue(shadowOf(locations).getLocationUpdateListeners().isEmpty());

        int[] at = new int[2];
        sure.getLocationInWindow(at);
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // A down and an up at the button's centre, both stamped with the same uptime, make a
            // tap through the window's normal touch dispatch rather than a direct performClick.
            window.dispatchTouchEvent(MotionEvent.obtain(now, now, action, at[0] + sure.getWidth() / 2f, at[1] + sure.getHeight() / 2f, 0));
        }
        assertTrue(MainLooper.waitFor(() -> !shadowOf(locations).getLocationUpdateListeners().isEmpty(), 5_000));
        assertFalse(tip.isShowing());
    }
}
