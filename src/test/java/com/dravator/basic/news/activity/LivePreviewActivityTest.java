package com.dravator.basic.news.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.MainLooper.waitFor;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.utils.StateHolder;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.news.R;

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

import app.ui.RouteNavigator;
import testing.ServerRule;

/**
 * The live tab's "previews" entry (/news/activity/LivePreviewActivity): under its title bar the
 * screen's fragment lists the announced lives of the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class LivePreviewActivityTest {

    @Rule
    public final ServerRule server = new ServerRule();

    @Before
    public void setUp() {
        ARouter.init(RuntimeEnvironment.getApplication());
        StateHolder.getInstance().setState(1);
    }

    @After
    public void tearDown() {
        StateHolder.getInstance().setState(-1);
    }

    @Test
    public void listsTheAnnouncedLives() {
        FragmentActivity tab = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RouteNavigator.navigate("/news/activity/LivePreviewActivity", tab, new Bundle());
        Intent started = shadowOf(tab).getNextStartedActivity();
        assertEquals(LivePreviewActivity.class.getName(), started.getComponent().getClassName());
        ActivityController<LivePreviewActivity> controller = Robolectric.buildActivity(LivePreviewActivity.class, started).setup();
        LivePreviewActivity activity = controller.get();
        Fragment list = activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        RecyclerView[] rows = new RecyclerView[1];
        assertTrue(waitFor(() -> {
            rows[0] = list == null || list.getView() == null ? null : list.getView().findViewById(R.id.recyclerView);
            return rows[0] != null && rows[0].getAdapter() != null && rows[0].getAdapter().getItemCount() > 0;
        }));

        NewsItemBean first = (NewsItemBean) ((BaseQuickAdapter<?, ?>) rows[0].getAdapter()).getData().get(0);
        assertEquals("新年音乐会预告", first.getTitle());
        assertTrue(rows[0].isShown());
        assertTrue(rows[0].getHeight() > 0);
        controller.pause().stop().destroy();
    }
}
