/*
 * Checks the certification home against the applications and media groups the server rule serves.
 * The signed-in reader rule runs inside the server rule. The test builds the home, waits for the
 * passed label and taps it. The intent that tap routes is turned into the personal form page,
 * whose fields and group label come from the fetched application. The group choice is then
 * followed into AuthGroupActivity to read the groups it lists.
 */
package com.dravator.certification.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static testing.MainLooper.waitFor;

import android.content.Intent;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.certification.fragment.McPersonalFragment;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import testing.Routes;
import testing.ServerRule;
import testing.SignedInReader;

/**
 * 媒体认证 (/mc/activity/RegisterCertificationActivity): a kind whose application passed shows 已认证, and a tap on it
 * asks the server for that application and opens its certification form filled in from it; its group choice lists
 * the media groups.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class RegisterCertificationActivityTest {

    @Rule
    public final ServerRule server = new ServerRule();

    /**
     * With order 1 against the server rule's default order, the reader is applied inside it, so
     * sign-in happens with the server already running and is undone before it stops.
     */
    @Rule(order = 1)
    public final SignedInReader reader = new SignedInReader();

    @After
    public void tearDown() {
        // Clears the cached data manager so a later test builds its own rather than one tied to
        // this test's server.
        NewsDataManager.instance = null;
    }

    @Test
    public void aPassedKindOpensItsFilledInForm() {
        // These set-ups run inside the test body, after both rules have been applied.
        RetrofitManager.getInstance().initDefault();
        Routes.init();
        AppThemeInstance.getInstance().initAppTheme();
        RegisterCertificationActivity home = Robolectric.buildActivity(RegisterCertificationActivity.class).setup().get();
        // applications.json: the personal kind's latest application (a2) passed
        assertTrue(waitFor(() -> "已认证".contentEquals(home.personalAuthView.getText())));
        // The passed kind's label has to take taps before the click below can route anywhere.
        assertTrue(home.personalAuthView.isClickable());

        home.personalAuthView.performClick();
        // The captured intent is fed to Robolectric to build the form page, so the extras the home
        // put on it are what fill the form.
        Intent next = Routes.started();
        assertEquals(MCertificationActivity.class.getName(), next.getComponent().getClassName());
        MCertificationActivity page = Robolectric.buildActivity(MCertificationActivity.class, next).setup().get();
        McPersonalFragment form = (McPersonalFragment) page.getSupportFragmentManager().findFragmentByTag("fragment_tag");
        assertEquals("文化周刊", form.etMediaName.getText().toString());
        assertEquals("王小明", form.etRealName.getText().toString());
        // its group by name (media.json g-media)
        assertEquals("媒体号", form.tvClassifyChoose.getText().toString());

        // 媒体分组 offers the groups media.json names
        form.tvClassifyChoose.performClick();
        Intent choose = Routes.started();
        assertEquals(AuthGroupActivity.class.getName(), choose.getComponent().getClassName());
        AuthGroupActivity groups = Robolectric.buildActivity(AuthGroupActivity.class, choose).setup().get();
        assertTrue(waitFor(() -> groups.groupAdapter != null));
        // Group 0 must hold exactly two children, and the joined names fix their order: 政务号 first,
        // then 媒体号.
        assertEquals(2, groups.groupAdapter.getChildrenCount(0));
        assertEquals("政务号 媒体号", groups.groupAdapter.getChild(0, 0).getName() + " " + groups.groupAdapter.getChild(0, 1).getName());
    }
}
