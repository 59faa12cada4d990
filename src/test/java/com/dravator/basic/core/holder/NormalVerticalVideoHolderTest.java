/*
 * Binds NormalVerticalVideoHolder to a video item built only from an id and a content type, then
 * clicks the comment-count view inside the player. There is no assertion: the test passes if
 * binding and the click complete without throwing.
 */
package com.dravator.basic.core.holder;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.media.XYVerticalPlayer;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.HashMap;

import app.news.adapter.VideoFeedAdapter;
import testing.Host;

/** A vertical video of a self-media account, which comes without an article, in the video feed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class NormalVerticalVideoHolderTest {

    @Test
    public void tappingCommentOnASelfMediaVideoLeavesTheFeedOpen() {
        Host activity = Robolectric.buildActivity(Host.class).setup().get();
        XYBaseViewHolder row = new XYBaseViewHolder(LayoutInflater.from(activity)
                .inflate(R.layout.item_short_video, new FrameLayout(activity), false));
        // The row becomes the activity's content, so the click runs on attached views.
        activity.setContentView(row.itemView);
        // Nothing is set on the item beyond what this constructor receives.
        NewsItemBean video = new NewsItemBean("11-1", 11);

        // The feed adapter's two maps are passed empty and both flags false.
        new NormalVerticalVideoHolder(new VideoFeedAdapter(activity, new HashMap<>(), new HashMap<>(), false, false))
                .bindData(row, video, 0);
        XYVerticalPlayer player = row.getView(R.id.video_view);
        // tv_comment_num sits inside the player's own layout, so it is found through the player
        // rather than the row.
        player.findViewById(R.id.tv_comment_num).performClick();
    }
}
