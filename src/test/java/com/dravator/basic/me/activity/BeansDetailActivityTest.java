/*
 * Starts an AppServer, points the app's host at it through a system property, binds the logic
 * service and saves a signed-in user with an account id, then opens BeansDetailActivity with a
 * balance extra. The test waits for the current month's first load to settle, selects November
 * 2026 and waits for that month's three bookings, then selects type 2 and waits for the list to
 * shrink to one entry. tearDown undoes the setup in turn: the activity, the user, the host
 * property, the server and the cached preferences.
 */
package com.dravator.basic.me.activity;

import static org.junit.Assert.assertEquals;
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
import com.dravator.basic.dao.model.response.user.AccountDetailBean;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.basic.me.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.Calendar;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.session.UserManager;
import network.HostSetting;
import server.AppServer;
import testing.LogicServiceBinding;

/**
 * The 新豆 detail (/me/activity/BeansDetailActivity) lists the chosen month's bookings of the
 * user's O2O account from the server, through BeansDetailPresenter and the logic service, and
 * the type filter narrows them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class BeansDetailActivityTest {

    /**
     * Started fresh in setUp and stopped in tearDown, so each test gets its own server.
     */
    private AppServer server;
    private ActivityController<BeansDetailActivity> controller;

    @Before
    public void setUp() throws Exception {
        server = AppServer.start();
        // Set ahead of initDefault() so the client is created after this server's URL is already
        // in place.
        System.setProperty(HostSetting.PROPERTY, server.url());
        RetrofitManager.getInstance().initDefault();
        LogicServiceBinding.bind();
        ARouter.init(RuntimeEnvironment.getApplication());
        StateHolder.getInstance().setState(1);
        UserInfoBean user = new UserInfoBean();
        user.setId("u1");
        user.setUtoken("ut-u1");
        user.setLesseeCode("site1");
        // The account id ties the user to the O2O account whose bookings are listed.
        user.setAccountId("acc1");
        UserManager.getInstance().saveUserInfo(user);
    }

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        // Saving null signs the user out, so the next test starts without a session.
        UserManager.getInstance().saveUserInfo(null);
        System.clearProperty(HostSetting.PROPERTY);
        server.stop();
        // Drops the cached preferences so values written during this test are not seen by the next
        // one.
        SpUtils.preferences = null;
    }

    /**
     * Polls for up to 20 seconds. Each pass advances the main looper by 50 ms, then sleeps 20 ms
     * so request threads can answer. It returns quietly on timeout or interrupt, so the caller's
     * assertions, not waitFor, report a failure.
     */
    private static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 20_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    @Test
    public void theChosenMonthsBookingsAreListedAndTheTypeNarrowsThem() {
        Postcard postcard = ARouter.getInstance().build("/me/activity/BeansDetailActivity");
        LogisticsCenter.completion(postcard);
        assertEquals(BeansDetailActivity.class, postcard.getDestination());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BeansDetailActivity.class)
                .putExtra("KEY_BEAN", "128");
        controller = Robolectric.buildActivity(BeansDetailActivity.class, intent).setup();
        BeansDetailActivity activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        // The KEY_BEAN extra is shown unchanged as the balance.
        assertEquals("128", activity.balanceText.getText().toString());
        // The current month's first load answers on a request thread: its list, or its note that
        // there is none, shows before another month is chosen (the presenter takes the first answer
        // of a logic for all of its pending requests, so a later choice would be dropped).
        String none = activity.getString(R.string.no_beans_detail);
        waitFor(() -> !activity.detailFragment.adapter3.getList().isEmpty()
                || none.contentEquals(activity.detailFragment.emptyLayout.errorText.getText()));

        Calendar november = Calendar.getInstance();
        november.set(2026, Calendar.NOVEMBER, 15);
        // Calendar.set changes only the date, to 15 November 2026, and keeps the current time of
        // day; null is passed as the second argument.
        activity.onTimeSelected(november.getTime(), null);
        assertEquals("11", activity.monthText.getText().toString());
        // The month and year are split across two views: the month number alone, and the year
        // after a 月/ prefix.
        assertEquals("月/2026", activity.yearText.getText().toString());
        // Waits for exactly three rows; if the wait times out, the asserts below fail and show the
        // real size.
        waitFor(() -> activity.detailFragment.adapter3.getList().size() == 3);
        List<AccountDetailBean> all = activity.detailFragment.adapter3.getList();
        assertEquals(3, all.size());
        assertEquals("每日签到奖励", all.get(0).getInfo());

        // 支出 (type 2): only the spending of that month
        activity.onTypeSelected(2, 0, 0, null);
        // The filter label changes to 支出 immediately, before the narrowed list arrives.
        assertEquals("支出", activity.typeText.getText().toString());
        // Same month, narrowed from three rows to the single spending entry.
        waitFor(() -> activity.detailFragment.adapter3.getList().size() == 1);
        List<AccountDetailBean> spent = activity.detailFragment.adapter3.getList();
        assertEquals(1, spent.size());
        assertEquals("兑换电影票", spent.get(0).getInfo());
    }
}
