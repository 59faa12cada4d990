/*
 * Opens LabelNewsActivity directly with the label 科技, waits until a NewsListAdapter found in its
 * view tree has items, and compares the article titles in order.
 */
package com.dravator.basic.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static testing.MainLooper.waitFor;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.utils.StateHolder;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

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

import app.news.adapter.NewsListAdapter;
import testing.ServerRule;
import testing.Views;

/**
 * A label's news (LabelNewsActivity, "KEY_NEWS_LABEL"): the screen asks the server stand-in for
 * the articles carrying the label and lists them, the newest first.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class LabelNewsActivityTest {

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
    public void listsTheArticlesCarryingTheLabel() {
        // Built from a plain intent; ARouter.init in setUp is there for routing the screen may
        // use.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LabelNewsActivity.class).putExtra("KEY_NEWS_LABEL", "科技");
        LabelNewsActivity activity = Robolectric.buildActivity(LabelNewsActivity.class, intent).setup().get();
        // A one-element array lets the lambda store the adapter it finds, since a lambda cannot
        // assign a local variable.
        NewsListAdapter[] list = new NewsListAdapter[1];
        // The adapter is found by type, not by id, and searched again on each poll because the
        // list may be attached late.
        assertTrue(waitFor(() -> (list[0] = Views.adapter(activity.getWindow().getDecorView(), NewsListAdapter.class)) != null && list[0].getItemCount() > 0));
        List<String> titles = new ArrayList<>();
        for (NewsItemBean item : list[0].getData()) titles.add(item.getTitle());
        // List.of requires these three titles exactly, in this order, with nothing more.
        assertEquals(List.of("城市数据中心启用绿色供电", "本地企业发布新一代储能电池", "图集：科技馆新展厅开放"), titles);
    }
}
