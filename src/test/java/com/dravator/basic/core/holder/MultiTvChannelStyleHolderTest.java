/*
 * Drives MultiTvChannelStyleHolder under Robolectric on rows inflated from
 * news_item_broadcast_style inside a live activity, with one binder shared by every row as a list
 * adapter would share it. The first test binds one item into two rows, puts the first row's player
 * into fullscreen and fires that player's completion callback, expecting it to leave fullscreen.
 * The second binds cards from card, whose video paths name their card and channel, then selects a
 * tab in the first row and checks each row's player origin URL. Rows are attached to the parent
 * before they are bound.
 */
package com.dravator.basic.core.holder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.dravator.basic.dao.model.response.news.MultiTvChannelBean;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.news.adapter.NewsListAdapter;

/**
 * The multi-channel TV card: each row's player leaves fullscreen when its own video ends, and a tab
 * tapped in a row loads that row's channel into that row's player.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class MultiTvChannelStyleHolderTest {

    @Test
    public void theFirstRowsPlayerLeavesFullscreenWhenItsVideoEnds() {
        // setup() takes the activity through create, start and resume, so the rows are attached to
        // a live window when the holder binds them.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        activity.setContentView(parent);
        NewsItemBean item = new NewsItemBean();
        item.setId("tv-1");
        // A StyleCardBean with nothing set is enough here: this test is about fullscreen, not
        // about channel content.
        item.setStyleCardBean(new StyleCardBean());
        // A single binder serves both rows, so the check below fails if the first player's
        // completion only acts through what the later bind of row 1 left behind.
        MultiTvChannelStyleHolder binder = new MultiTvChannelStyleHolder(new NewsListAdapter(activity));
        XYVideoPlayer[] players = new XYVideoPlayer[2];
        for (int i = 0; i < 2; i++) {
            View row = LayoutInflater.from(activity).inflate(R.layout.news_item_broadcast_style, parent, false);
            parent.addView(row);
            binder.bindData(new XYBaseViewHolder(row), item, i);
            // video_view is looked up after binding, so it is the player the holder has just set
            // up for this row.
            players[i] = row.findViewById(R.id.video_view);
        }

        // Fullscreen is entered through the button's click handler, as a user would, so the
        // precondition on the next line holds before completion fires.
        players[0].getFullscreenButton().performClick();
        assertTrue(players[0].isIfCurrentIsFullscreen());
        // The player's stored completion callback is called directly, so no media has to play
        // under Robolectric.
        players[0].mVideoAllCallBack.onAutoComplete("video.mp4");

        // The check is on the same player that entered fullscreen and whose callback fired, not on
        // row 1's player.
        assertFalse(players[0].isIfCurrentIsFullscreen());
    }

    /** A card whose channels' first videos are named card + "-" + channel index. */
    private static NewsItemBean card(String id) {
        // Two channels per card, indices 0 and 1, each with one video; for card("a") the paths are
        // a-0 and a-1.
        List<MultiTvChannelBean> channels = new ArrayList<>();
        for (int c = 0; c < 2; c++) {
            NewsArticleBean article = new NewsArticleBean();
            article.setMoVideoPath(id + "-" + c);
            NewsItemBean video = new NewsItemBean();
            video.setArticleBean(article);
            MultiTvChannelBean.ChannelInfoBean info = new MultiTvChannelBean.ChannelInfoBean();
            info.setTitle("channel " + c);
            MultiTvChannelBean channel = new MultiTvChannelBean();
            channel.setChannelInfo(info);
            channel.setNewsItemBeanList(List.of(video));
            channels.add(channel);
        }
        StyleCardBean styleCard = new StyleCardBean();
        // The channels go in as the card's broadcast list; the test below expects the row's tab
        // adapter to be built from it.
        styleCard.setBroadcastBeanList(channels);
        NewsItemBean item = new NewsItemBean();
        item.setId(id);
        item.setStyleCardBean(styleCard);
        return item;
    }

    @Test
    public void aTabTappedInAnEarlierRowLoadsThatRowsChannelIntoItsOwnPlayer() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        activity.setContentView(parent);
        // As in the first test, one binder serves all three rows.
        MultiTvChannelStyleHolder binder = new MultiTvChannelStyleHolder(new NewsListAdapter(activity));
        // All three rows are inflated and attached up front, so row 2 can be bound later without
        // inflating again.
        View[] rows = new View[3];
        for (int i = 0; i < 3; i++) {
            rows[i] = LayoutInflater.from(activity).inflate(R.layout.news_item_broadcast_style, parent, false);
            parent.addView(rows[i]);
        }
        // Both cards are bound before any tab is selected, so a selection that loaded into the
        // most recently bound player would turn row 1's b-0 into a-1.
        binder.bindData(new XYBaseViewHolder(rows[0]), card("a"), 0);
        binder.bindData(new XYBaseViewHolder(rows[1]), card("b"), 1);

        // rv_channel holds row 0's tab strip; its adapter is the holder's TvChannelAdapter, and
        // selectChannel(1, tabs) acts as a tap on the second tab.
        RecyclerView tabs = rows[0].findViewById(R.id.rv_channel);
        ((MultiTvChannelStyleHolder.TvChannelAdapter) tabs.getAdapter()).selectChannel(1, tabs);
        // Row 0 now plays channel 1 of card a, so its origin URL is a-1.
        assertEquals("a-1", ((XYVideoPlayer) rows[0].findViewById(R.id.video_view)).getOriginUrl());
        // Row 1 still has the first channel of its own card, b-0, untouched by row 0's selection.
        assertEquals("b-0", ((XYVideoPlayer) rows[1].findViewById(R.id.video_view)).getOriginUrl());

        // a card bound next starts at its own first channel
        binder.bindData(new XYBaseViewHolder(rows[2]), card("c"), 2);
        // Expecting c-0 rather than c-1 checks that index 1, picked in row 0, is not reused when
        // row 2 is bound.
        assertEquals("c-0", ((XYVideoPlayer) rows[2].findViewById(R.id.video_view)).getOriginUrl());
    }
}
