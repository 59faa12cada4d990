/*
 * Robolectric test that resolves "/me/meFragment" through ARouter with FROM_ACTIVITY set and
 * attaches the MeFragment to a plain FragmentActivity. It reads the fragment's state through its
 * view binding. It checks the signed-out view first. It then saves a session user in UserManager,
 * posts a LoginSuccessEvent on the default EventBus and idles the main looper before checking the
 * name again.
 */
package com.dravator.basic.me.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.dao.model.events.LoginSuccessEvent;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.basic.me.databinding.FragmentMeBinding;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.session.UserManager;

/**
 * The personal tab as MeActivity opens it (/me/meFragment with FROM_ACTIVITY): a back arrow, the
 * sign-in prompt while nobody is signed in, the session user's name once a login is announced.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class MeFragmentTest {

    @Test
    public void showsSignInPromptThenTheSessionUser() {
        ARouter.init(RuntimeEnvironment.getApplication());
        Fragment routed = (Fragment) ARouter.getInstance().build("/me/meFragment")
                .withBoolean("FROM_ACTIVITY", true).navigation();
        // navigation() returns a plain Object for a fragment route, so the instanceof check gives
        // a clear failure before the cast.
        assertTrue(routed instanceof MeFragment);
        MeFragment fragment = (MeFragment) routed;

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        FragmentMeBinding binding = fragment.getBinding();
        // FROM_ACTIVITY is true, so the back arrow is expected to be visible.
        assertEquals(View.VISIBLE, binding.ivBack.getVisibility());
        assertEquals("登录/注册", binding.tvUsername.getText().toString());
        // While signed out, the other-function list holds 4 items.
        assertEquals(4, binding.meRecycleOtherFunction.getAdapter().getItemCount());

        UserInfoBean user = new UserInfoBean();
        user.setId("1001");
        user.setUs("session-1001");
        user.setUsername("新华读者");
        // The user is saved before the event is posted because the header then shows the name
        // stored in UserManager, while the event is built with only the id.
        UserManager.getInstance().saveUserInfo(user);
        EventBus.getDefault().post(new LoginSuccessEvent("1001"));
        // Idling runs whatever the posted event queued on the main looper before the name is read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("新华读者", binding.tvUsername.getText().toString());
    }
}
