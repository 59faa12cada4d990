package me.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.me.databinding.FragmentMeJxYkbBinding;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import testing.MainLooper;
import testing.Routes;
import testing.ServerRule;
import testing.Views;

/**
 * The 我的 tab the site's key picks (/me/MeStyle3Fragment) as MeActivity opens it: a back arrow and,
 * while nobody is signed in, the sign-in prompt in place of the user's name and integral; below it the site's tools.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class MeStyle3FragmentTest {

    @Rule
    public final ServerRule server = new ServerRule();

    @Test
    public void showsTheLoggedOutHeader() {
        ARouter.init(RuntimeEnvironment.getApplication());
        Fragment routed = (Fragment) ARouter.getInstance().build("/me/MeStyle3Fragment")
                .withBoolean("isShowBack", true).navigation();
        assertTrue(routed instanceof MeStyle3Fragment);
        MeStyle3Fragment fragment = (MeStyle3Fragment) routed;

        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity activity = controller.get();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        // The fragment base may wrap the layout in the empty-state LoadLayout; the binding's root is
        // the layout's own NestedScrollView.
        View root = fragment.requireView();
        View content = root instanceof NestedScrollView ? root : ((ViewGroup) root).getChildAt(0);
        FragmentMeJxYkbBinding binding = FragmentMeJxYkbBinding.bind(content);
        assertEquals(View.VISIBLE, binding.ivBack.getVisibility());
        assertEquals("登录/注册", binding.tvUsername.getText().toString());
        assertEquals("登录后查看积分", binding.tvMeIntegralPrompt.getText().toString());
        assertEquals(View.GONE, binding.ivEdit.getVisibility());
        // the page goes with its activity, so no later test's sign-in event reaches it
        controller.pause().stop().destroy();
    }

    /** The site's common tools (the channels under the userCommonPrefix code) show on the page; 我的收藏 opens the collects. */
    @Test
    public void theCommonToolsOpenTheirPages() {
        // the channel lists come from this test's server, not from a client or cache an earlier test left
        RetrofitManager.getInstance().initDefault();
        NewsDataManager.instance = null;
        Routes.init();
        MeStyle3Fragment fragment = (MeStyle3Fragment) ARouter.getInstance().build("/me/MeStyle3Fragment").navigation();
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();

        MainLooper.waitFor(() -> Views.shownText(fragment.requireView(), "我的收藏") != null);
        View collects = Views.shownText(fragment.requireView(), "我的收藏");
        assertTrue(collects != null && collects.getHeight() > 0);
        ((View) collects.getParent()).performClick();
        assertEquals("com.dravator.basic.me.activity.MyCollectActivity", Routes.started().getComponent().getClassName());
        controller.pause().stop().destroy();
    }
}
