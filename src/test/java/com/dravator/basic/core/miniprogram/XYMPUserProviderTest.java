/*
 * Asks XYMPUserProvider.INSTANCE for a token first with no user saved, expecting null, then again
 * after saving a UserInfoBean through UserManager. The second token is sent to the ServerRule as
 * the us parameter of memberapi/api/member/getInfo, and the username in the response must be the
 * expected member's. Teardown saves null so the signed-in user does not carry into other tests.
 */
package com.dravator.basic.core.miniprogram;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.session.UserManager;
import testing.ServerRule;

/**
 * The member token a mini program asks the app for (XYMPUserProvider.getUserToken): the provider
 * asks the server stand-in for the signed-in member's token, which then stands for that member;
 * with nobody signed in there is none.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class XYMPUserProviderTest {

    @Rule
    public final ServerRule server = ServerRule.withoutLogicService();

    @Before
    public void setUp() {
        // Retrofit gets its default setup before the provider makes any request.
        RetrofitManager.getInstance().initDefault();
        ARouter.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        UserManager.getInstance().saveUserInfo(null);
    }

    @Test
    public void theSignedInMembersTokenStandsForThem() throws Exception {
        // With no user saved the provider returns null, not a token.
        assertNull(XYMPUserProvider.INSTANCE.getUserToken());
        UserInfoBean user = new UserInfoBean();
        user.setId("u1");
        user.setPhone("13800000001");
        UserManager.getInstance().saveUserInfo(user);

        // The token is fetched after the save, so it belongs to user u1.
        String token = XYMPUserProvider.INSTANCE.getUserToken();
        // Only the token goes into the query and the body is null, so the token alone has to
        // identify the member.
        String member = server.call("memberapi/api/member/getInfo?us=" + token, null);
        // Gson parses the response; its username field shows which member the token stood for.
        assertEquals("读者小王", JsonParser.parseString(member).getAsJsonObject().get("username").getAsString());
    }
}
