/*
 * Both tests route to the home tab page at foot index 0 through openHomeTab. One waits for the
 * channel list, clicks the add-channel icon and reads the started intent. The other inserts a
 * centre title into the shared app theme before opening the page and checks the title bar centres
 * it.
 */
package com.dravator.basic.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.config.NavListBean;
import com.dravator.basic.news.activity.ChannelEditActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import testing.Host;
import testing.MainLooper;
import testing.ServerRule;

/**
 * The home tab's top bar (/main/MainFragment): once the channels have come from the server
 * stand-in, the add-channel button opens the channel editor with those channels.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class MainFragmentTopNavTest {

    @Rule
    public final ServerRule server = new ServerRule();

    private ActivityController<Host> controller;

    @Before
    public void setUp() throws Exception {
        // Reloads the app theme before each test, so the nav entry the centre-title test inserts
        // into the shared theme does not carry into the next test.
        AppThemeInstance.getInstance().initAppTheme();
    }

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void theAddChannelButtonOpensTheChannelEditor() {
        MainFragment fragment = openHomeTab();
        // Waits up to 15_000 for the channel result, since the editor is to be given those
        // channels; the assertion fails the test if they never arrive.
        assertTrue(MainLooper.waitFor(() -> fragment.channelListResult != null, 15_000));

        fragment.titleBar.addChannelIcon.performClick();

        // Robolectric records activities started from the application; null here means the click
        // started none, which assertNotNull catches.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(ChannelEditActivity.class.getName(), started.getComponent().getClassName());
        List<String> names = new ArrayList<>();
        // The editor receives the channels under the "channelList" extra, and their order is
        // checked too.
        for (ChannelBean channel : started.<ChannelBean>getParcelableArrayListExtra("channelList")) {
            names.add(channel.getName());
        }
        assertEquals(Arrays.asList("头条", "本地", "科技"), names);
    }

    @Test
    public void aTitleInTheMiddleOfTheTopBarShowsCentred() {
        NavListBean title = new NavListBean();
        title.setToolType(AppTheme.ToolType.navCenter.name());
        title.setName("掌上新闻");
        // Index 0 puts the title first in foot 0's top nav list; it is inserted before openHomeTab
        // so the page sees it when it builds its title bar.
        AppThemeInstance.getInstance().getAppTheme().getFootList().get(0).getTopNav().getNavList().add(0, title);
        MainFragment fragment = openHomeTab();

        assertEquals(View.VISIBLE, fragment.titleBar.middleText.getVisibility());
        assertEquals("掌上新闻", fragment.titleBar.middleText.getText().toString());
        // Constraining both the left and right edges to the parent is what centres the middle
        // layout horizontally in a ConstraintLayout.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) fragment.titleBar.middleLayout.getLayoutParams();
        assertEquals(ConstraintLayout.LayoutParams.PARENT_ID, params.leftToLeft);
        assertEquals(ConstraintLayout.LayoutParams.PARENT_ID, params.rightToRight);
    }

    /** Opens the home tab's page (foot index 0) in a host screen. */
    private MainFragment openHomeTab() {
        ARouter.init(RuntimeEnvironment.getApplication());
        MainFragment fragment = (MainFragment) ARouter.getInstance().build("/main/MainFragment")
                .withInt(MainFragment.FOOT_INDEX, 0).navigation();
        // The controller is kept in the field so tearDown can end the host's lifecycle.
        controller = Robolectric.buildActivity(Host.class).setup();
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, (Fragment) fragment).commitNow();
        return fragment;
    }
}
