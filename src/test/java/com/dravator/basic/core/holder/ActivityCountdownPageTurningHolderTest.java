/*
 * Inflates the activity countdown header and binds it twice through the same view holder, first
 * with an old link and then with a new one. It taps the carousel's first page and reads the
 * started intent's web_bean extra. The URL must be the new one, so rebinding replaces the data the
 * carousel's click uses.
 */
package com.dravator.basic.core.holder;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.others.WebBean;
import com.dravator.basic.dao.model.response.news.ActivityCountdownResult;
import com.dravator.basic.dao.model.response.news.ChannelHeaderData;
import com.dravator.carousel.CarouselView3;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;

import app.news.adapter.ChannelHeaderAdapter;
import app.pager.CarouselAdapter;

/** The activity countdown header: a tapped page opens its activity's link. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ActivityCountdownPageTurningHolderTest {

    /**
     * Header data of type 20020 holding one activity with the given link.
     */
    private static ChannelHeaderData countdown(String link) {
        ActivityCountdownResult.ActivityBean activity = new ActivityCountdownResult.ActivityBean();
        activity.setLink(link);
        return new ChannelHeaderData(20020, Collections.singletonList(activity));
    }

    @Test
    public void aPageTappedAfterTheActivitiesChangedOpensTheShownActivity() {
        ARouter.init(RuntimeEnvironment.getApplication());
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Inflating against a throwaway parent with attach false gives the header layout params
        // without attaching it.
        View header = LayoutInflater.from(activity)
                .inflate(R.layout.layout_middle_nav_activity_countdown, new FrameLayout(activity), false);
        XYBaseViewHolder holder = new XYBaseViewHolder(header);
        ActivityCountdownPageTurningHolder binder = new ActivityCountdownPageTurningHolder(new ChannelHeaderAdapter(activity));
        // Both binds use position 0, matching a header that is bound again in the same place.
        binder.bindData(holder, countdown("https://example.com/old"), 0);
        // the countdown is bound again with the activities now served
        binder.bindData(holder, countdown("https://example.com/new"), 0);

        CarouselView3 carousel = header.findViewById(R.id.cv_countdown_activity);
        ((CarouselAdapter<?>) carousel.viewPager.getAdapter()).onItemClick(0, carousel);

        // The started intent is taken from the application's shadow; if the tap started nothing,
        // this is null and the test fails.
        WebBean web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getParcelableExtra("web_bean");
        // The old URL here would mean the click still used the first bind's activities.
        assertEquals("https://example.com/new", web.getUrl());
    }
}
