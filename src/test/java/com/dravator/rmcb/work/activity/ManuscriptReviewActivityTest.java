/*
 * Builds the review hub, then takes each of three shown labels in turn. It climbs from the label
 * to its nearest clickable ancestor, clicks it and checks the class of the activity the click
 * started. The controller is kept in a field so tearDown can pause, stop and destroy the activity,
 * and the state set to 1 in setUp is reset to -1 there. Routes.init runs in setUp, before any
 * click, and Routes.started is read after each click.
 */
package com.dravator.rmcb.work.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.utils.StateHolder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import testing.Routes;
import testing.Views;

/**
 * The newsroom's manuscript review hub (/work/activity/ManuscriptReviewActivity): each of its
 * entries, found by the word it shows, opens that entry's list when tapped.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ManuscriptReviewActivityTest {

    private ActivityController<ManuscriptReviewActivity> controller;

    @Before
    public void setUp() {
        // the state the splash screen leaves once the app has started
        StateHolder.getInstance().setState(1);
        Routes.init();
    }

    @After
    public void tearDown() {
        // controller stays null when the test fails before building the activity, so the guard
        // keeps tearDown from throwing.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        StateHolder.getInstance().setState(-1);
    }

    @Test
    public void eachEntryOpensItsList() {
        controller = Robolectric.buildActivity(ManuscriptReviewActivity.class).setup();
        ManuscriptReviewActivity activity = controller.get();
        // Each row pairs the text shown on the hub with the class name expected in the started
        // intent's component.
        String[][] entries = {
                {"我的稿件", MyManuscriptActivity.class.getName()},
                {"待审稿件", PendingReviewActivity.class.getName()},
                {"草稿箱", DraftsActivity.class.getName()},
        };
        for (String[] entry : entries) {
            View entryView = Views.shownText(activity.getWindow().getDecorView(), entry[0]);
            // Passing the label as the message names the missing entry when its text is not shown.
            assertNotNull(entry[0], entryView);
            // The label itself may not be clickable, so the walk up the parents reaches the
            // clickable row that owns the listener.
            while (!entryView.isClickable()) {
                entryView = (View) entryView.getParent();
            }
            entryView.performClick();
            // the click runs in a coroutine on the main thread
            Intent opened = Routes.started();
            assertNotNull(entry[0], opened);
            assertEquals(entry[1], opened.getComponent().getClassName());
        }
    }
}
