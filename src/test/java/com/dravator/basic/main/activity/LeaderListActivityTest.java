/*
 * Opens LeaderListActivity, waits for the RecyclerView that shows laid-out leader cards, then
 * checks each card's name and its place above the post. The expected names are compared in order
 * against every laid-out card.
 */
package com.dravator.basic.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static testing.MainLooper.waitFor;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.utils.StateHolder;
import com.dravator.basic.dao.manager.NewsDataManager;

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

import testing.ServerRule;
import testing.Views;

/**
 * The leaders' home (/main/LeaderListActivity): the server stand-in's leader types, and under the
 * first the leaders of that type, each card's name above its post.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class LeaderListActivityTest {

    @Rule
    public final ServerRule server = new ServerRule();

    /**
     * Kept so tearDown can pause, stop and destroy the activity; it stays null if building failed.
     */
    private ActivityController<LeaderListActivity> controller;

    @Before
    public void setUp() throws Exception {
        RetrofitManager.getInstance().initDefault();
        // Drops the shared NewsDataManager instance, so data an earlier test left in it is not
        // reused.
        NewsDataManager.instance = null;
        ARouter.init(RuntimeEnvironment.getApplication());
        StateHolder.getInstance().setState(1);
    }

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        StateHolder.getInstance().setState(-1);
    }

    @Test
    public void showsTheLeadersOfTheFirstType() {
        controller = Robolectric.buildActivity(LeaderListActivity.class).setup();
        View screen = controller.get().getWindow().getDecorView();
        // the list on the screen that shows laid-out leader cards
        RecyclerView[] list = new RecyclerView[1];
        // A RecyclerView is taken only if it is shown, has height, has children, and its first
        // child holds a tv_name view; this tells the card list apart from other lists on the
        // screen. The wait also needs at least two cards laid out.
        assertTrue(waitFor(() -> (list[0] = (RecyclerView) Views.find(screen, v -> v instanceof RecyclerView && v.isShown()
                && v.getHeight() > 0 && ((RecyclerView) v).getChildCount() > 0
                && ((RecyclerView) v).getChildAt(0).findViewById(com.dravator.basic.main.R.id.tv_name) != null)) != null
                && list[0].getChildCount() >= 2));
        List<String> names = new ArrayList<>();
        // Only laid-out children are read, so these are the cards on screen, not every adapter
        // item.
        for (int i = 0; i < list[0].getChildCount(); i++) {
            View card = list[0].getChildAt(i);
            TextView name = card.findViewById(com.dravator.basic.main.R.id.tv_name);
            TextView post = card.findViewById(com.dravator.basic.main.R.id.tv_job);
            names.add(name.getText().toString());
            // The post's top at or below the name's bottom means the two are stacked, not drawn
            // over each other.
            assertTrue(name.isShown() && post.getTop() >= name.getBottom());
        }
        // Exactly two cards, in this order, must be laid out.
        assertEquals(Arrays.asList("张明", "李红"), names);
    }
}
