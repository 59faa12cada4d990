/*
 * Shows the card wallet of the 我的 page reading its coupon and coin figures from an AppServer
 * started for each test. setUp points HostSetting at that server, resets Retrofit, binds the logic
 * service, initialises ARouter and saves a signed-in user with tokens and a session. tearDown
 * destroys the host first, then undoes the rest. The test routes to the fragment, hosts it in
 * HostActivity, and polls the wallet adapter's entries by name until the server's figures arrive.
 */
package me.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.utils.SpUtils;
import com.dravator.basic.common.utils.StateHolder;
import com.dravator.basic.dao.model.response.subscribe.WalletBean;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.function.BooleanSupplier;

import app.session.UserManager;
import network.HostSetting;
import server.AppServer;
import testing.LogicServiceBinding;

/**
 * The 我的 page with the card wallet (/me/MeHuiZhouFragment): for a signed-in user with an O2O
 * session the wallet shows the unused coupons' count and the coin statistics from the server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class MeHuiZhouFragmentTest {

    /** The host binds the page's requests to its lifecycle, as MainActivity does. */
    public static class HostActivity extends RxAppCompatActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // setTheme must come before super.onCreate, because AppCompat sets up its decor from
            // the theme there. An activity without an AppCompat theme fails to start.
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
            super.onCreate(savedInstanceState);
        }
    }

    private AppServer server;
    private ActivityController<HostActivity> controller;

    @Before
    public void setUp() throws Exception {
        server = AppServer.start();
        // The system property carries the server's url to HostSetting, and it is set before the
        // Retrofit client is initialised on the next line.
        System.setProperty(HostSetting.PROPERTY, server.url());
        RetrofitManager.getInstance().initDefault();
        LogicServiceBinding.bind();
        ARouter.init(RuntimeEnvironment.getApplication());
        StateHolder.getInstance().setState(1);
        UserInfoBean user = new UserInfoBean();
        user.setId("u1");
        user.setUsername("读者小王");
        user.setUtoken("ut-u1");
        user.setCloudToken("cloud-u1");
        // a signed-in user has a session: without one, the first user info answer saved signs the user out
        user.setUs("us-u1");
        UserManager.getInstance().saveUserInfo(user);
    }

    @After
    public void tearDown() {
        if (controller != null) {
            // Destroying the host first ends the requests bound to its lifecycle before the user
            // is signed out and the server stops.
            controller.pause().stop().destroy();
        }
        UserManager.getInstance().saveUserInfo(null);
        System.clearProperty(HostSetting.PROPERTY);
        server.stop();
        // Clears SpUtils' static preferences field, so the next test does not start from this
        // one's.
        SpUtils.preferences = null;
    }

    private static void waitFor(BooleanSupplier done) {
        // Gives up after 20 seconds of wall time without failing, so callers assert afterwards.
        // Each pass advances the main looper by 50 ms and sleeps 20 ms, letting background answers
        // land.
        long end = System.currentTimeMillis() + 20_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt also ends the wait early and silently.
                return;
            }
        }
    }

    private static String money(MeHuiZhouFragment fragment, String name) {
        for (WalletBean bean : fragment.walletAdapter.getData()) {
            if (name.equals(bean.getName())) {
                return bean.getMoney();
            }
        }
        // Returns null when no entry has the name, so the equality checks in the wait stay false
        // until the wallet loads.
        return null;
    }

    @Test
    public void theWalletShowsTheCouponsAndCoinsOfTheServer() {
        Fragment routed = (Fragment) ARouter.getInstance().build("/me/MeHuiZhouFragment").navigation();
        assertTrue(routed instanceof MeHuiZhouFragment);
        MeHuiZhouFragment fragment = (MeHuiZhouFragment) routed;

        // hosted as the app's screens host it: in an activity whose lifecycle the requests bind to
        controller = Robolectric.buildActivity(HostActivity.class).setup();
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        waitFor(() -> "3".equals(money(fragment, "卡券")) && "40".equals(money(fragment, "金币")));
        List<WalletBean> wallet = fragment.walletAdapter.getData();
        // The wallet keeps four entries with 余额 first. 现金收益 is checked too, though the wait
        // covered only 卡券 and 金币.
        assertEquals(4, wallet.size());
        assertEquals("余额", wallet.get(0).getName());
        // three unused coupons of four
        assertEquals("3", money(fragment, "卡券"));
        assertEquals("40", money(fragment, "金币"));
        assertEquals("3.5", money(fragment, "现金收益"));
    }
}
