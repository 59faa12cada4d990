/*
 * Builds the fragment a leader channel maps to and hosts it in a bare activity. It then waits for
 * the list and a laid-out left picture, clicks the picture and checks the started route. Setup and
 * teardown reset shared singletons so each run starts alike.
 */
package com.dravator.basic.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static testing.MainLooper.waitFor;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.utils.StateHolder;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.main.LeaderBean;
import com.dravator.basic.main.R;
import com.dravator.basic.main.activity.LeaderDetailActivity;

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

import app.ui.ChannelFragmentFactory;
import testing.Routes;
import testing.ServerRule;

/**
 * A leader channel (description "leader?..."): its header shows the first two leaders' pictures side by side under
 * the channel's title; the left one opens that leader's detail.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class LeaderListStyle4FragmentTest {

    @Rule
    public final ServerRule server = new ServerRule();

    private ActivityController<FragmentActivity> controller;

    @Before
    public void setUp() throws Exception {
        RetrofitManager.getInstance().initDefault();
        // Clearing the static instance makes the next use build a fresh manager, so data cached by
        // an earlier test can't feed this one.
        NewsDataManager.instance = null;
        Routes.init();
        // Set to 1 here and back to -1 in tearDown, so the value never outlives the test.
        StateHolder.getInstance().setState(1);
    }

    @After
    public void tearDown() {
        // controller is null when the test failed before building the host; otherwise pause, stop
        // and destroy end the fragment's lifecycle.
        if (controller != null) controller.pause().stop().destroy();
        StateHolder.getInstance().setState(-1);
    }

    @Test
    public void theLeftPictureOpensTheFirstLeader() {
        ChannelBean channel = new ChannelBean();
        channel.setId("1");
        channel.setName("领导");
        channel.setDescription("leader?title=领导之窗");
        // The factory picks the fragment from the channel; the cast in the wait below requires it
        // to be a LeaderListStyle4Fragment.
        Fragment fragment = ChannelFragmentFactory.createAliasFragment(RuntimeEnvironment.getApplication(), channel);
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();

        // A one-slot array lets the lambda below store the view it finds, since a lambda can only
        // assign into effectively final locals through such a holder.
        View[] left = new View[1];
        // The && chain short-circuits in order: the list loads first, then the view is found,
        // shown and has a non-zero size, so the click lands on a laid-out picture; assertTrue
        // fails the test if that never happens.
        assertTrue(waitFor(() -> ((LeaderListStyle4Fragment) fragment).leaderList != null
                && (left[0] = fragment.getView().findViewById(R.id.image1)) != null
                && left[0].isShown() && left[0].getWidth() > 0 && left[0].getHeight() > 0));
        left[0].performClick();

        Intent detail = Routes.started();
        assertEquals(LeaderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("张明", ((LeaderBean) detail.getParcelableExtra("LEADER_DATA")).getLeaderName());
    }
}
