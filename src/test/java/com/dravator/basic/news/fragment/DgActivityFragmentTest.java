/*
 * Gets DgActivityFragment from ARouter by its route path and adds it to a plain FragmentActivity
 * with commitNow. It then checks the layout: the header is the first child of base_root, and a
 * RelativeLayout rule places the refresh layout below it. It also checks that the recycler view's
 * adapter is a NewsItemFilterAdapter. tearDown destroys the activity if it was built.
 */
package com.dravator.basic.news.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.news.R;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import app.news.adapter.NewsItemFilterAdapter;
import testing.ServerRule;

/**
 * The "dgactivity" channel page (/news/fragment/DgActivityFragment) puts its check-in header on
 * top of the page and pins the news list below it, listed through the filtering adapter.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class DgActivityFragmentTest {

    @Rule
    public final ServerRule server = new ServerRule();

    private ActivityController<FragmentActivity> controller;

    @After
    public void tearDown() {
        if (controller != null) controller.pause().stop().destroy();
    }

    @Test
    public void theCheckInHeaderSitsAboveTheList() {
        ARouter.init(RuntimeEnvironment.getApplication());
        // For a fragment route, navigation() returns a new instance instead of starting anything,
        // so the fragment can be added by hand.
        Fragment routed = (Fragment) ARouter.getInstance().build("/news/fragment/DgActivityFragment").navigation();
        assertTrue(routed instanceof DgActivityFragment);

        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        // commitNow attaches the fragment synchronously, so getView() is non-null on the next
        // line.
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, routed).commitNow();
        ViewGroup root = routed.getView().findViewById(R.id.base_root);
        // Child index 0 must be the header, which puts it first in base_root's child order.
        assertEquals(R.id.cl_header, root.getChildAt(0).getId());
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)
                root.findViewById(R.id.refreshLayout).getLayoutParams();
        // getRule returns the anchor id for BELOW, so this asserts the list is anchored to the
        // header rather than merely drawn after it.
        assertEquals(R.id.cl_header, params.getRule(RelativeLayout.BELOW));
        RecyclerView list = routed.getView().findViewById(R.id.recyclerView);
        assertTrue(list.getAdapter() instanceof NewsItemFilterAdapter);
    }
}
