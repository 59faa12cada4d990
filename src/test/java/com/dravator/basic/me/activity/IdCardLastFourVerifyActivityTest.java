/*
 * Checks that the right last four characters on the verification screen sign in the user passed by
 * intent extras and close the screen, while a wrong entry leaves the screen open and nobody signed
 * in. Unlike the rule-based tests, setUp starts the server itself and puts its URL in
 * HostSetting's system property, and tearDown undoes each step. The local waitFor advances the
 * main looper while real time passes, so replies from background threads can arrive.
 */
package com.dravator.basic.me.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.utils.SpUtils;
import com.dravator.basic.common.utils.StateHolder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.function.BooleanSupplier;

import app.session.UserManager;
import network.HostSetting;
import server.AppServer;
import testing.LogicServiceBinding;

/**
 * The check of the id card's last four characters (/me/activity/IdCardLastFourVerifyActivity)
 * signs the user in once the server accepts them, and keeps the screen on a wrong answer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class IdCardLastFourVerifyActivityTest {

    private AppServer server;

    @Before
    public void setUp() throws Exception {
        // The server starts first so that its URL exists to put in the property; the client and
        // the service binding are set up only after the property is set.
        server = AppServer.start();
        System.setProperty(HostSetting.PROPERTY, server.url());
        RetrofitManager.getInstance().initDefault();
        LogicServiceBinding.bind();
        ARouter.init(RuntimeEnvironment.getApplication());
        StateHolder.getInstance().setState(1);
        // Starting signed out is what lets the wrong-answer check assert that isLoggedIn stays
        // false.
        UserManager.getInstance().saveUserInfo(null);
    }

    @After
    public void tearDown() {
        // Signing out and clearing the system property again keep this test's user and server
        // address out of later tests in the same JVM.
        UserManager.getInstance().saveUserInfo(null);
        System.clearProperty(HostSetting.PROPERTY);
        server.stop();
        SpUtils.preferences = null;
    }

    /**
     * Polls until done returns true or until millis of real time have passed, whichever comes
     * first. Each round advances the main looper 50 ms of simulated time and sleeps 20 ms, and an
     * interrupt ends the wait early. It returns nothing, so callers assert afterwards.
     */
    private static void waitFor(BooleanSupplier done, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    /**
     * Fills the four boxes with one character each; lastFour needs at least four characters or
     * charAt throws.
     */
    private static void type(IdCardLastFourVerifyActivity activity, String lastFour) {
        for (int i = 0; i < 4; i++) {
            activity.lastFourView.editTexts[i].setText(String.valueOf(lastFour.charAt(i)));
        }
    }

    @Test
    public void theRightLastFourSignTheUserIn() {
        Postcard postcard = ARouter.getInstance().build("/me/activity/IdCardLastFourVerifyActivity");
        LogisticsCenter.completion(postcard);
        assertEquals(IdCardLastFourVerifyActivity.class, postcard.getDestination());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IdCardLastFourVerifyActivity.class)
                .putExtra("user_id", "u1").putExtra("us", "token-u1");
        IdCardLastFourVerifyActivity activity = Robolectric.buildActivity(IdCardLastFourVerifyActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("身份验证", activity.titleTv.getText().toString());

        type(activity, "9999");
        activity.verifyTv.performClick();
        // A condition that is never true turns this into a fixed three-second wait for the refusal
        // to come back before checking that nothing changed.
        waitFor(() -> false, 3_000);
        assertFalse(activity.isFinishing());
        assertFalse(UserManager.getInstance().isLoggedIn());

        type(activity, "1234");
        activity.verifyTv.performClick();
        waitFor(activity::isFinishing, 20_000);
        assertTrue(activity.isFinishing());
        // The signed-in id and token are the user_id and us extras set on the intent above.
        assertEquals("u1", UserManager.getInstance().getUserId());
        assertEquals("token-u1", UserManager.getInstance().getUserInfo().getUs());
    }
}
