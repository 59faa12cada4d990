package com.dravator.basic.core.holder;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.news.adapter.NewsListAdapter;

/** The multi-channel TV card: each row's player leaves fullscreen when its own video ends. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class MultiTvChannelStyleHolderTest {

    @Test
    public void theFirstRowsPlayerLeavesFullscreenWhenItsVideoEnds() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        activity.setContentView(parent);
        NewsItemBean item = new NewsItemBean();
        item.setId("tv-1");
        item.setStyleCardBean(new StyleCardBean());
        MultiTvChannelStyleHolder binder = new MultiTvChannelStyleHolder(new NewsListAdapter(activity));
        XYVideoPlayer[] players = new XYVideoPlayer[2];
        for (int i = 0; i < 2; i++) {
            View row = LayoutInflater.from(activity).inflate(R.layout.news_item_broadcast_style, parent, false);
            parent.addView(row);
            binder.bindData(new XYBaseViewHolder(row), item, i);
            players[i] = row.findViewById(R.id.video_view);
        }

        players[0].getFullscreenButton().performClick();
        assertTrue(players[0].isIfCurrentIsFullscreen());
        players[0].mVideoAllCallBack.onAutoComplete("video.mp4");

        assertFalse(players[0].isIfCurrentIsFullscreen());
    }
}
