/*
 * Opens JiaXiuGuiYangHotDetailActivity with a StyleCardBean naming channel 11. It waits on the
 * main looper until the activity's adapter holds exactly the five news of that channel, then
 * checks the ids at both ends of the list. ARouter is initialised before the test, and the
 * controller, kept in a field, is torn down after it.
 */
package com.dravator.basic.news.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;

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

import testing.MainLooper;
import testing.ServerRule;

/**
 * The hot-list screen (/news/JiaXiuGuiYangHotDetailActivity) lists the news of the channel of the
 * card it was opened from, newest first.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class JiaXiuGuiYangHotDetailActivityTest {

    @Rule
    public final ServerRule server = new ServerRule();

    /**
     * Null until setup() succeeds, so tearDown only destroys an activity that was actually built.
     */
    private ActivityController<JiaXiuGuiYangHotDetailActivity> controller;

    @Before
    public void setUp() {
        ARouter.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void listsTheNewsOfTheCardsChannel() {
        StyleCardBean card = new StyleCardBean();
        card.setChannelId("11");
        card.setChannelCode("toutiao");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JiaXiuGuiYangHotDetailActivity.class);
        intent.putExtra("styleCardBean", card);
        // setup() creates and resumes the activity, but the list is filled later from the server's
        // answer, so the assertions wait below.
        controller = Robolectric.buildActivity(JiaXiuGuiYangHotDetailActivity.class, intent).setup();
        JiaXiuGuiYangHotDetailActivity activity = controller.get();

        // channel 11 holds news 101 to 105 in stubs/server/data/news.json, listed newest first
        assertTrue(MainLooper.waitFor(() -> activity.adapter.getItemCount() == 5));
        // Only the two ends are checked, with 104 at index 0 and 105 at index 4; the three middle
        // items may come in any order without failing the test.
        assertEquals("104", ((NewsItemBean) activity.adapter.getItem(0)).getId());
        assertEquals("105", ((NewsItemBean) activity.adapter.getItem(4)).getId());
    }
}
