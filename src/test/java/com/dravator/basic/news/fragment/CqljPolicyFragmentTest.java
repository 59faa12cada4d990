/*
 * Hosts CqljPolicyFragment in a Host activity, waits for its tab navigator to exist, then selects
 * the second page and compares the background fills of the tabs. fillOf reads the GradientDrawable
 * colour of a pager title view, and UNSELECTED_GREY is the fill expected on a tab that is not
 * selected. tearDown destroys the host if a test built one.
 */
package com.dravator.basic.news.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.dravator.basic.common.base.BaseApplication;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import testing.Host;
import testing.MainLooper;
import testing.ServerRule;

/**
 * The policy page (/news/fragment/CqljPolicyFragment) gives each institution of the server's type-4
 * labels a tab; the selected tab wears the theme's pill and the others the plain grey one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class CqljPolicyFragmentTest {

    /**
     * An ARGB value with full alpha, so it compares directly with getDefaultColor().
     */
    private static final int UNSELECTED_GREY = 0xFFF2F2F2;

    @Rule
    public final ServerRule server = new ServerRule();

    private ActivityController<Host> controller;

    @After
    public void tearDown() {
        if (controller != null) controller.pause().stop().destroy();
    }

    @Test
    public void theSelectedTabWearsThePillAndTheOthersTheGreyBackground() {
        controller = Robolectric.buildActivity(Host.class).setup();
        CqljPolicyFragment fragment = new CqljPolicyFragment();
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();
        // labels.json: 就业创业 and 社会保障
        assertTrue(MainLooper.waitFor(() -> fragment.commonNavigator != null));

        // Passing false turns off smooth scrolling, so the page changes at once.
        fragment.viewPager.setCurrentItem(1, false);
        // The condition is never true, so this only lets the main looper run for about 200 ms so
        // the tabs can restyle, and its result is ignored.
        MainLooper.waitFor(() -> false, 200);
        assertEquals(UNSELECTED_GREY, fillOf(fragment.commonNavigator, 0));
        assertNotEquals(UNSELECTED_GREY, fillOf(fragment.commonNavigator, 1));
    }

    private static int fillOf(CommonNavigator navigator, int index) {
        View title = (View) navigator.getPagerTitleView(index);
        // The cast fails if a tab's background is any drawable other than a GradientDrawable.
        return ((GradientDrawable) title.getBackground()).getColor().getDefaultColor();
    }
}
