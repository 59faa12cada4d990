package com.dravator.basic.me.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.MainLooper.waitFor;

import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.http.RetrofitManager;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.session.UserManager;

import testing.ServerRule;
import testing.SignedInReader;

/**
 * The personal info screen the 我的 tab opens for a signed-in user (/me/ModifyInfoActivity): it
 * shows the user's name and masked phone, and its 退出登录 button signs the user out through
 * ModifyUserInfoPresenter and opens the login page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ModifyInfoActivityTest {

    @Rule
    public final ServerRule server = new ServerRule();

    /** inside the server's rule: the reader signs out before the server stops */
    @Rule(order = 1)
    public final SignedInReader reader = new SignedInReader();

    @Before
    public void setUp() throws Exception {
        RetrofitManager.getInstance().initDefault();
        ARouter.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void loggingOutSignsTheUserOutAndOpensTheLoginPage() throws Exception {
        // the user signed in on the server before
        String us = com.google.gson.JsonParser.parseString(server.call("memberapi/api/member/doMLogin", "phone=13800000001&password=reader123"))
                .getAsJsonObject().get("us").getAsString();
        Postcard postcard = ARouter.getInstance().build("/me/ModifyInfoActivity");
        LogisticsCenter.completion(postcard);
        assertEquals(ModifyInfoActivity.class, postcard.getDestination());
        ModifyInfoActivity activity = Robolectric.buildActivity(ModifyInfoActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("读者小王", activity.nickText.getText().toString());
        assertEquals("138****0001", activity.phoneText.getText().toString());
        assertTrue(activity.logoutButton.isShown());

        activity.logoutButton.performClick();
        waitFor(activity::isFinishing);

        assertTrue(activity.isFinishing());
        assertFalse(UserManager.getInstance().isLoggedIn());
        boolean loginOpened = false;
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            loginOpened |= next.getComponent() != null && LoginActivity.class.getName().equals(next.getComponent().getClassName());
        }
        assertTrue(loginOpened);
        // and the server ended the session
        assertEquals(401, com.google.gson.JsonParser.parseString(server.call("memberapi/api/member/getInfo", "us=" + us))
                .getAsJsonObject().get("status").getAsInt());
    }
}
