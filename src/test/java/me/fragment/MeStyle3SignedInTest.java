package me.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.me.widget.ActivitySignInView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import testing.Host;
import testing.MainLooper;
import testing.Routes;
import testing.ServerRule;
import testing.SignedInReader;
import testing.Views;

/**
 * 我的 (/me/MeStyle3Fragment) of a signed-in reader: with the O2O token it asks for the sign-in rules, takes the one
 * shown in the personal centre and shows its activity (the sign-in activity view, with the days signed in).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class MeStyle3SignedInTest {

    @Rule
    public final ServerRule server = new ServerRule();

    @Rule(order = 1)
    public final SignedInReader reader = new SignedInReader();

    @Test
    public void showsTheSignInActivityOfThePersonalCentre() {
        RetrofitManager.getInstance().initDefault();
        NewsDataManager.instance = null;
        Routes.init();
        MeStyle3Fragment fragment = (MeStyle3Fragment) ARouter.getInstance().build("/me/MeStyle3Fragment").navigation();
        // hosted by an activity of the app's kind, as MainActivity is: the sign-in requests end with it
        ActivityController<Host> controller = Robolectric.buildActivity(Host.class).setup();
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();

        assertTrue(MainLooper.waitFor(() -> Views.shownText(fragment.requireView(), "签到：已连续3天，累计12天") != null));
        View signIn = Views.find(fragment.requireView(), v -> v instanceof ActivitySignInView);
        assertTrue(Views.shownText(signIn, "签到：已连续3天，累计12天") != null);
        assertEquals(0, server.get().notFound().stream().filter(p -> p.startsWith("sign")).count());
        // the page's other answers (the user's info among them) arrive while the reader is still signed in
        MainLooper.waitFor(() -> false, 2_000);
        controller.pause().stop().destroy();
    }
}
