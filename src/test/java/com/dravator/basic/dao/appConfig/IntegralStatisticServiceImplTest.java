/*
 * Checks that a signed-in user whose phone is empty earns no reading points. A reading event goes
 * through IntegralStatisticServiceImpl.trackAdClick, and the test then waits on the main looper to
 * see whether the server behind ServerRule counts any integral award. setUp builds a fresh service
 * for each test after the shared HTTP client and ARouter are initialised. tearDown clears the
 * saved user, so the user from signIn does not carry into later tests.
 */
package com.dravator.basic.dao.appConfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.model.response.user.UserInfoBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.HashMap;

import app.session.UserManager;
import testing.MainLooper;
import testing.ServerRule;

/**
 * Points for reading (/dao/statistic/IntegralStatisticsService): only a signed-in user with a
 * phone earns them; a user without a phone asks the server for none.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class IntegralStatisticServiceImplTest {

    @Rule
    public final ServerRule server = ServerRule.withoutLogicService();

    private IntegralStatisticServiceImpl service;

    @Before
    public void setUp() {
        // The shared RetrofitManager client is reset to its default setup before the service is
        // built, so it carries no interceptor left by another test class.
        RetrofitManager.getInstance().initDefault();
        ARouter.init(RuntimeEnvironment.getApplication());
        service = new IntegralStatisticServiceImpl();
        // init receives the application context before any tracking call is made.
        service.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        UserManager.getInstance().saveUserInfo(null);
    }

    private static void signIn(String phone) {
        UserInfoBean user = new UserInfoBean();
        user.setId("u1");
        user.setUsername("读者小王");
        user.setPhone(phone);
        // The user starts with an integral of 120, and the last assertion checks that this string
        // is unchanged afterwards.
        user.setIntegral("120");
        UserManager.getInstance().saveUserInfo(user);
    }

    private void read(String id) {
        HashMap<String, String> data = new HashMap<>();
        data.put("id", id);
        data.put("content_type", "1");
        service.trackAdClick(data);
    }

    @Test
    public void aUserWithoutAPhoneEarnsNothing() {
        signIn("");
        read("n1");
        // The test passes only if no award shows up within the 1500 ms given to waitFor, so it
        // always takes at least that long.
        assertFalse(MainLooper.waitFor(() -> server.get().integralAwards() > 0, 1500));
        assertEquals("120", UserManager.getInstance().getUserInfo().getIntegral());
    }
}
