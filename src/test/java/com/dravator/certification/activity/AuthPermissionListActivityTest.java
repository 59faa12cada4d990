/*
 * Runs the personal media application from the form to its review status under Robolectric, with
 * ServerRule answering the network calls. setUp sets up the Retrofit client, routing and state 1,
 * then saves a signed-in user whose phone number the code step and sentCode lookups both use.
 * tearDown clears that user, sets state -1 and drops the cached data manager. The one test hosts
 * the form in a bare activity, builds the application by hand with the code the server recorded,
 * then opens the service list and the certification home in turn. It polls with waitFor because
 * each screen's data loads asynchronously.
 */
package com.dravator.certification.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static testing.MainLooper.waitFor;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.utils.StateHolder;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.subscribe.ApplyMediaParams;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.certification.fragment.AuthPermissionListFragment;
import com.dravator.certification.fragment.McPersonalFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import app.session.UserManager;
import testing.ServerRule;

/**
 * Applying for a personal media account: the form (McPersonalFragment) loads the areas and sends the
 * code to the user's phone; the service list (AuthPermissionListActivity, opened with the filled-in
 * application) loads the services a media may offer; with one chosen the application is sent, and
 * the certification home (RegisterCertificationActivity) then shows the personal kind under review.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class AuthPermissionListActivityTest {

    @Rule
    public final ServerRule server = new ServerRule();

    @Before
    public void setUp() {
        RetrofitManager.getInstance().initDefault();
        ARouter.init(RuntimeEnvironment.getApplication());
        StateHolder.getInstance().setState(1);
        // Drops any data manager an earlier test left behind, so this test does not reuse it.
        NewsDataManager.instance = null;
        UserInfoBean user = new UserInfoBean();
        user.setId("u1");
        user.setUsername("读者小王");
        user.setPhone("13800000001");
        user.setHeadimg("https://img.example/u1.jpg");
        // The phone saved here, 13800000001, is the number the code request goes to and the key
        // sentCode is queried with below.
        UserManager.getInstance().saveUserInfo(user);
    }

    @After
    public void tearDown() {
        UserManager.getInstance().saveUserInfo(null);
        StateHolder.getInstance().setState(-1);
        NewsDataManager.instance = null;
    }

    @Test
    public void anApplicationWithTheSentCodeIsUnderReview() {
        McPersonalFragment form = (McPersonalFragment) ARouter.getInstance().build("/mc/activity/McPersonalFragment").navigation();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, form).commitNow();
        // The province options equal exactly one entry only once the area load has come back, so
        // the code is requested on a loaded form.
        assertTrue(waitFor(() -> form.provinceOptions.equals(List.of("贵州省"))));
        form.tvObtainPhoneCode.performClick();
        // sentCode stays null until the server has recorded a code for this phone, which ends the
        // poll.
        assertTrue(waitFor(() -> server.get().sentCode("13800000001") != null));

        // the filled-in form goes on to the service list with the application (McPersonalFragment.submitApply)
        ApplyMediaParams application = new ApplyMediaParams();
        application.setMediaName("小王看城市");
        application.setRealName("王小明");
        application.setIdcard("52010219900101123X");
        // The application carries the very code the server sent, read back from the server rather
        // than typed.
        application.setInputCode(server.get().sentCode("13800000001"));
        application.setMediaType(2);
        application.setMediaPhone("13800000001");
        application.setOperatorPhone("13800000001");
        // The extra key has to match the one the service list reads the application from.
        Intent next = new Intent(RuntimeEnvironment.getApplication(), AuthPermissionListActivity.class).putExtra("ApplyMediaParams", application);

        AuthPermissionListActivity services = Robolectric.buildActivity(AuthPermissionListActivity.class, next).setup().get();
        // A one-element array lets the polling lambda store the fragment it finds, since a
        // captured local must stay effectively final.
        AuthPermissionListFragment[] list = new AuthPermissionListFragment[1];
        assertTrue(waitFor(() -> {
            // The fragment manager is searched again on every poll because the list fragment may
            // be added after setup returns.
            for (Fragment f : services.getSupportFragmentManager().getFragments()) {
                if (f instanceof AuthPermissionListFragment) list[0] = (AuthPermissionListFragment) f;
            }
            // Three adapter items means the service list has loaded from the server.
            return list[0] != null && list[0].adapter.getItemCount() == 3;
        }));
        // Position 0 with no view chooses the first service, so the submit has one service to
        // send.
        list[0].itemClick(0, list[0].adapter.getList().get(0), null);
        services.submitTv.performClick();
        // the screen confirms once the server took the application
        assertTrue(waitFor(() -> services.popupWindow.isShowing()));

        RegisterCertificationActivity home = Robolectric.buildActivity(RegisterCertificationActivity.class).setup().get();
        // The home loads its records itself, so the poll waits for the personal record with audit
        // status 0 before its label is compared.
        assertTrue(waitFor(() -> home.personalRecord != null && home.personalRecord.getAuditStatus() == 0));
        assertEquals("认证中", home.personalAuthView.getText().toString());
    }
}
