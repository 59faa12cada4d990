/*
 * Opens InnerModule46ChannelActivity with channelCode "news" and polls for up to 15 seconds until
 * its pager adapter has pages. Then the pager and the MagicIndicator navigator must agree on three
 * entries, and the first and last tab titles are checked.
 */
package com.dravator.basic.main.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.utils.StateHolder;
import com.dravator.basic.dao.manager.NewsDataManager;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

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

import java.time.Duration;

import testing.ServerRule;

/**
 * A module's channel page opened by its code (/main/InnerModule46ChannelActivity): one tab and one
 * page per shown sub-channel, as the server stand-in lists them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class InnerModule46ChannelActivityTest {

    @Rule
    public final ServerRule server = new ServerRule();

    /**
     * Kept so tearDown can pause, stop and destroy the activity; it stays null if building failed.
     */
    private ActivityController<InnerModule46ChannelActivity> controller;

    @Before
    public void setUp() throws Exception {
        RetrofitManager.getInstance().initDefault();
        // Drops the shared NewsDataManager instance, so sub-channels an earlier test loaded are
        // not reused.
        NewsDataManager.instance = null;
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
    public void showsATabPerShownSubChannel() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InnerModule46ChannelActivity.class)
                .putExtra("channelCode", "news");
        controller = Robolectric.buildActivity(InnerModule46ChannelActivity.class, intent).setup();
        InnerModule46ChannelActivity activity = controller.get();

        long end = System.currentTimeMillis() + 15_000;
        // The loop stops at the first page count above zero or when the 15 seconds pass.
        while (System.currentTimeMillis() < end && activity.getPagerAdapter().getCount() == 0) {
            Thread.sleep(50);
            // Sleeping lets the network threads answer; idleFor advances the main looper so their
            // results are applied.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }

        // 旧闻 is not shown
        assertEquals(3, activity.getPagerAdapter().getCount());
        // The cast is needed because getNavigator returns the navigator interface, while the
        // adapter is reached through CommonNavigator.
        CommonNavigator navigator = (CommonNavigator) activity.viewBinding.magicIndicator.getNavigator();
        // The navigator must hold as many tabs as the pager has pages.
        assertEquals(3, navigator.getAdapter().getCount());
        // getTitleView builds the title view for an index; the cast requires it to be a TextView.
        assertEquals("头条", ((TextView) navigator.getAdapter().getTitleView(activity, 0)).getText().toString());
        assertEquals("科技", ((TextView) navigator.getAdapter().getTitleView(activity, 2)).getText().toString());
    }
}
