package com.dravator.basic.subscribe.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.utils.StateHolder;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import testing.MainLooper;

/**
 * A media content's comment list (/subscribe/MCommentsActivity) opened without its article: it
 * loads nothing, and a pull or a tap on the comment bar asks for nothing either.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class MCommentsActivityTest {

    @Test
    public void withoutAnArticleThePullAndTheCommentBarDoNothing() {
        int appState = StateHolder.getInstance().getState();
        StateHolder.getInstance().setState(1);
        ActivityController<MCommentsActivity> controller = Robolectric.buildActivity(MCommentsActivity.class).setup();
        try {
            MCommentsActivity activity = controller.get();
            // the app's own header comes from its Application; this test runs on BaseApplication
            activity.refreshLayout.setRefreshHeader(new ClassicsHeader(activity));
            activity.refreshLayout.autoRefresh();
            MainLooper.waitFor(() -> false, 4_000);
            assertEquals(RefreshState.None, activity.refreshLayout.getState());

            activity.commentView.performClick();
            MainLooper.waitFor(() -> false, 200);
            assertNull(ShadowDialog.getLatestDialog());
        } finally {
            controller.pause().stop().destroy();
            StateHolder.getInstance().setState(appState);
        }
    }
}
