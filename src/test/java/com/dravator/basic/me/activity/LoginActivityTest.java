package com.dravator.basic.me.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.MainLooper.waitFor;

import android.app.Application;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.utils.StateHolder;
import com.dravator.basic.me.fragment.MeFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.session.UserManager;
import app.ui.RouteNavigator;

import testing.ServerRule;

/**
 * The login screen RouteNavigator opens signs in against the server stand-in through
 * LoginPresenter and the logic service; the personal tab then shows the signed-in user.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class LoginActivityTest {

    @Rule
    public final ServerRule server = new ServerRule();

    @Before
    public void setUp() throws Exception {
        // a client without the host interceptor an earlier test may have left on the shared manager
        RetrofitManager.getInstance().initDefault();
        Application app = RuntimeEnvironment.getApplication();
        ARouter.init(app);
        // the splash screen marks the app as started; screens opened before that send it back to the launcher
        StateHolder.getInstance().setState(1);
        UserManager.getInstance().saveUserInfo(null);
    }

    @After
    public void tearDown() {
        // the session user lives on in the shared UserManager: later tests start signed out
        UserManager.getInstance().saveUserInfo(null);
    }

    private LoginActivity openLogin() {
        Postcard postcard = ARouter.getInstance().build(RouteNavigator.PATH_LOGIN);
        LogisticsCenter.completion(postcard);
        assertEquals(LoginActivity.class, postcard.getDestination());
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void passwordLoginSignsInAndThePersonalTabShowsTheUser() {
        LoginActivity login = openLogin();
        login.binding.llLoginMode.performClick();
        login.binding.etUserPhone.setText("13800000001");
        login.binding.etUserPwd.setText("reader123");

        // not before the terms are agreed to
        login.binding.btnLogin.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(login.isFinishing());

        login.binding.tvSelected.performClick();
        login.binding.btnLogin.performClick();
        waitFor(login::isFinishing);
        assertTrue(login.isFinishing());
        assertTrue(UserManager.getInstance().isLoggedIn());
        assertEquals("u1", UserManager.getInstance().getUserId());
        assertNotNull(UserManager.getInstance().getUserInfo().getUs());

        MeFragment me = (MeFragment) ARouter.getInstance().build("/me/meFragment").navigation();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, me).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("读者小王", me.getBinding().tvUsername.getText().toString());
    }

    @Test
    public void aWrongPasswordKeepsTheScreenAndNobodySignedIn() {
        LoginActivity login = openLogin();
        login.binding.llLoginMode.performClick();
        login.binding.tvSelected.performClick();
        login.binding.etUserPhone.setText("13800000001");
        login.binding.etUserPwd.setText("nope");
        login.binding.btnLogin.performClick();
        // the server's refusal comes back through the presenter's handleError
        waitFor(() -> false, 3_000);
        assertFalse(login.isFinishing());
        assertFalse(UserManager.getInstance().isLoggedIn());
    }

    @Test
    public void theCodeSentToANewPhoneSignsItUp() {
        LoginActivity login = openLogin();
        login.binding.tvSelected.performClick();
        login.binding.etUserPhone.setText("13900001234");
        login.binding.findPhonePwd.performClick();
        waitFor(() -> server.get().sentCode("13900001234") != null);
        String code = server.get().sentCode("13900001234");
        assertNotNull(code);

        // The code is entered on the screen opened afresh: Robolectric lists no running service, so a
        // presenter rebinds for each request and sends again what it sent before (a new code)
        login.finish();
        login = openLogin();
        login.binding.tvSelected.performClick();
        login.binding.etUserPhone.setText("13900001234");
        login.binding.etUserPhonePwd.setText(code);
        login.binding.btnLogin.performClick();
        waitFor(login::isFinishing);
        assertTrue(UserManager.getInstance().isLoggedIn());
        assertEquals("用户1234", UserManager.getInstance().getUserInfo().getUsername());
    }
}
