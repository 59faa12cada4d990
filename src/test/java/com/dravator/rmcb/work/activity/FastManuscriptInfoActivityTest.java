/*
 * Builds the manuscript info screen against the ServerRule's server and checks the tags it adds to
 * its flow layout. setUp prepares Retrofit's default client, ARouter and the app state before each
 * test, and tearDown puts the state back to -1. The test waits until the flow layout has children,
 * reads the text of each in order and expects exactly 科技 then 展会.
 */
package com.dravator.rmcb.work.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static testing.MainLooper.waitFor;

import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.utils.StateHolder;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import testing.ServerRule;

/**
 * A manuscript's extended info in the newsroom (FastManuscriptInfoActivity): the screen asks the
 * server stand-in for the labels a manuscript may carry and offers one tag for each.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class FastManuscriptInfoActivityTest {

    @Rule
    public final ServerRule server = ServerRule.withoutLogicService();

    @Before
    public void setUp() {
        // This runs in setUp, so the client is set up before the test builds the activity.
        RetrofitManager.getInstance().initDefault();
        ARouter.init(RuntimeEnvironment.getApplication());
        StateHolder.getInstance().setState(1);
    }

    @After
    public void tearDown() {
        StateHolder.getInstance().setState(-1);
    }

    @Test
    public void offersATagForEachLabelTheArticlesUse() {
        FastManuscriptInfoActivity activity = Robolectric.buildActivity(FastManuscriptInfoActivity.class).setup().get();
        // The labels arrive after the screen is created, so the children are read only once at
        // least one is there; the assert fails if none ever appear.
        assertTrue(waitFor(() -> activity.viewBinding.flowLayout.getChildCount() > 0));
        List<String> tags = new ArrayList<>();
        for (int i = 0; i < activity.viewBinding.flowLayout.getChildCount(); i++) {
            // Each child is cast to TextView, so any other kind of view in the layout would fail
            // the test with a ClassCastException.
            tags.add(((TextView) activity.viewBinding.flowLayout.getChildAt(i)).getText().toString());
        }
        // The list comparison is ordered: the tags must appear in this sequence, with no extras or
        // duplicates.
        assertEquals(List.of("科技", "展会"), tags);
    }
}
