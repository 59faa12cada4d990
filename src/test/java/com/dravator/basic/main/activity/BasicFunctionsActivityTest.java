/*
 * Drives the whole flow with hasMultiSiteLogin forced to "true": SplashActivity's privacy popup is
 * declined, a dialog's basic-functions button is tapped, the started intent is used to build
 * BasicFunctionsActivity, and leaving it must start SplashActivity again. Robolectric records
 * started activities rather than launching them, so each step reads the intent from
 * Routes.started(). The main looper is idled after clicks so popups and dialogs exist before they
 * are searched.
 */
package com.dravator.basic.main.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.utils.StateHolder;
import com.dravator.basic.dao.utils.AppFeatureConfig;
import com.dravator.basic.main.guide.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import testing.Routes;
import testing.ServerRule;
import testing.Views;

/** A site with several logins offers, when its privacy terms are declined, the basic functions only
 *  (/main/BasicFunctionsActivity); leaving them there starts the app again from the splash. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class BasicFunctionsActivityTest {

    @Rule
    public final ServerRule server = ServerRule.withoutLogicService();

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Holds the site's earlier hasMultiSiteLogin value so tearDown can put it back after setUp
     * overrides it.
     */
    private String multiSiteLogin;

    @Before
    public void setUp() {
        RetrofitManager.getInstance().initDefault();
        Routes.init();
        multiSiteLogin = AppFeatureConfig.settings(app).getProperty("hasMultiSiteLogin");
        AppFeatureConfig.settings(app).setProperty("hasMultiSiteLogin", "true");
    }

    @After
    public void tearDown() {
        AppFeatureConfig.settings(app).setProperty("hasMultiSiteLogin", multiSiteLogin);
        // Puts back the basic-function flag and the StateHolder state, so a later test does not
        // begin in basic-functions mode.
        AppFeatureConfig.setFirstBasicFunction(app, false);
        StateHolder.getInstance().setState(-1);
    }

    @Test
    public void decliningThePrivacyTermsOpensTheBasicFunctionsWhichCanBeLeft() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle();
        Views.shownText(splash.privacyPopup.getContentView(), "不同意").performClick();
        idle();
        // The decline opens a dialog; its button is found by its shown text.
        Views.shownText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "仅使用基本功能").performClick();
        Intent started = Routes.started();
        assertEquals(BasicFunctionsActivity.class.getName(), started.getComponent().getClassName());

        // The recorded intent is used to build the activity, since nothing launched it.
        BasicFunctionsActivity basic = Robolectric.buildActivity(BasicFunctionsActivity.class, started).setup().get();
        Views.shownText(basic.getWindow().getDecorView(), "退出基本功能模式").performClick();
        idle();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Confirming the exit dialog must start SplashActivity once more.
        Views.shownText(dialog, "确定").performClick();
        assertEquals(SplashActivity.class.getName(), Routes.started().getComponent().getClassName());
    }

    /**
     * Runs every task posted to the main looper, such as showing a popup or dialog.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
