/*
 * Robolectric tests for MeStyle2Fragment. The first resolves "/me/meStyle2Fragment" through
 * ARouter with FROM_ACTIVITY set and, with nobody signed in, checks four things: the back arrow,
 * the three signed-out prompt texts, the five items in the other-function adapter and their
 * labels. The second saves a user in UserManager before building the fragment with newInstance, so
 * the fragment opens signed in. It then renames that user, saves again and posts
 * ModifyUserInfoEvent to see the header follow. Both tests attach the fragment to a plain
 * FragmentActivity with commitNow and idle the main looper before reading views, and each destroys
 * its host at the end.
 */
package com.dravator.basic.me.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.dao.model.events.ModifyUserInfoEvent;
import com.dravator.basic.dao.model.response.subscribe.MeItemBean;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.basic.me.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import app.me.adapter.MeOtherFunctionAdapter;
import app.session.UserManager;
import testing.ServerRule;

/**
 * The 我的 page routed as /me/meStyle2Fragment from an activity (FROM_ACTIVITY): a back arrow, the
 * signed-out header and the other-function list from its resource arrays.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class MeStyle2FragmentTest {

    /** the page asks for the site's info (privacy link) while none is known */
    @Rule
    public final ServerRule server = ServerRule.withoutLogicService();

    @Test
    public void showsTheSignedOutHeaderAndTheFunctionList() {
        ARouter.init(RuntimeEnvironment.getApplication());
        Fragment routed = (Fragment) ARouter.getInstance().build("/me/meStyle2Fragment")
                .withBoolean("FROM_ACTIVITY", true).navigation();
        assertTrue(routed instanceof MeStyle2Fragment);
        MeStyle2Fragment fragment = (MeStyle2Fragment) routed;

        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();
        // Runs work posted during the attach before any view is read.
        shadowOf(Looper.getMainLooper()).idle();

        View root = fragment.requireView();
        assertEquals(View.VISIBLE, root.findViewById(R.id.iv_back).getVisibility());
        assertEquals("登录/注册", ((TextView) root.findViewById(R.id.tv_username)).getText().toString());
        assertEquals("登录后体验更多精彩", ((TextView) root.findViewById(R.id.iv_desc)).getText().toString());
        assertEquals("登录后查看积分", ((TextView) root.findViewById(R.id.tv_me_integral_prompt)).getText().toString());

        RecyclerView functions = root.findViewById(R.id.me_recycle_other_function);
        MeOtherFunctionAdapter adapter = (MeOtherFunctionAdapter) functions.getAdapter();
        // The signed-out function list has five entries; the labels at positions 0 and 2 pin down
        // their order.
        assertEquals(5, adapter.getItemCount());
        assertEquals("个人信息", ((MeItemBean) adapter.getList().get(0)).getItem_txt());
        assertEquals("安全中心", ((MeItemBean) adapter.getList().get(2)).getItem_txt());
        // the page goes with its activity, so no later test's sign-in event reaches it
        controller.pause().stop().destroy();
    }

    @Test
    public void aNameChangedRightAfterOpeningIsShown() {
        UserInfoBean user = new UserInfoBean();
        user.setId("u1");
        user.setUsername("读者小王");
        user.setPhone("13800000001");
        user.setUs("u1-session");
        // Saved before the fragment exists, so the header's first read already finds this user.
        UserManager.getInstance().saveUserInfo(user);
        try {
            // Built directly rather than through ARouter, so FROM_ACTIVITY is not set and the back
            // arrow is not part of this test.
            MeStyle2Fragment fragment = MeStyle2Fragment.newInstance();
            ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
            controller.get().getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, fragment).commitNow();
            shadowOf(Looper.getMainLooper()).idle();
            TextView name = fragment.requireView().findViewById(R.id.tv_username);
            assertEquals("读者小王", name.getText().toString());

            // renamed on the profile screen a moment later
            user.setUsername("读者小李");
            // The same bean is changed and saved again; the test relies on the ModifyUserInfoEvent
            // posted next to refresh the header.
            UserManager.getInstance().saveUserInfo(user);
            EventBus.getDefault().post(new ModifyUserInfoEvent());
            shadowOf(Looper.getMainLooper()).idle();
            // name is the same TextView found before the rename, so this shows the view was
            // updated in place rather than rebuilt.
            assertEquals("读者小李", name.getText().toString());
            // Reached only when both name checks pass; the session reset in finally runs either
            // way.
            controller.pause().stop().destroy();
        } finally {
            // Placed in finally so this reset runs even when an assertion above fails.
            UserManager.getInstance().saveUserInfo(null);
        }
    }
}
