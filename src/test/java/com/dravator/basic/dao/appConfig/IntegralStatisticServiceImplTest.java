package com.dravator.basic.dao.appConfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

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
 * Points for reading (/dao/statistic/IntegralStatisticsService): a signed-in user with a phone
 * earns the server's points for each article read, and they are added (as a number) to
 * the user's cached total; a user without a phone earns none.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class IntegralStatisticServiceImplTest {

    @Rule
    public final ServerRule server = ServerRule.withoutLogicService();

    private IntegralStatisticServiceImpl service;

    @Before
    public void setUp() {
        RetrofitManager.getInstance().initDefault();
        ARouter.init(RuntimeEnvironment.getApplication());
        service = new IntegralStatisticServiceImpl();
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
    public void eachReadAddsTheServersPointsToTheUsersTotal() {
        signIn("13800000001");
        read("n1");
        assertTrue(MainLooper.waitFor(() -> "122".equals(UserManager.getInstance().getUserInfo().getIntegral())));
        read("n2");
        assertTrue(MainLooper.waitFor(() -> "124".equals(UserManager.getInstance().getUserInfo().getIntegral())));
        assertEquals(2, server.get().integralAwards());
    }

    @Test
    public void aUserWithoutAPhoneEarnsNothing() {
        signIn("");
        read("n1");
        assertFalse(MainLooper.waitFor(() -> server.get().integralAwards() > 0, 1500));
        assertEquals("120", UserManager.getInstance().getUserInfo().getIntegral());
    }
}
