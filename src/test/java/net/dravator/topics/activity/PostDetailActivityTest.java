/*
 * Walks from a plate's hot-topics list to a post's page: tap the first topic, open the screen that
 * tap started, wait for its two posts, tap the first one, and open that page. Each hop builds the
 * next activity from the intent Routes.started() returns, so the click has to come first. The
 * checks then compare view edges on the post page to assert the layout order. The order is title,
 * then avatar with name and time beside it, then text, then the three counts left to right, then
 * the bottom bar.
 */
package net.dravator.topics.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static testing.MainLooper.waitFor;

import android.content.Intent;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.utils.StateHolder;

import net.dravator.topics.R;
import net.dravator.topics.databinding.TopicActivityPostDetailBinding;
import net.dravator.topics.fragment.TopicSecondFragment;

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

import java.util.ArrayList;
import java.util.List;

import testing.Routes;
import testing.ServerRule;

/** A post tapped under a topic opens its page: the author's name beside the avatar, the text under them, the counts in a row. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class PostDetailActivityTest {

    @Rule
    public final ServerRule server = ServerRule.withoutLogicService();

    /**
     * Every screen the walk opens, in order, so tearDown closes all of them even when an assertion
     * stops the test midway.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void setUp() {
        RetrofitManager.getInstance().initDefault();
        Routes.init();
        StateHolder.getInstance().setState(1);
    }

    @After
    public void tearDown() {
        for (ActivityController<?> controller : opened) controller.pause().stop().destroy();
    }

    @Test
    public void aPostTappedUnderATopicShowsItsViewsApart() {
        Intent plate = new Intent(RuntimeEnvironment.getApplication(), MoreTopicActivity.class).putExtra("PLATE_CODE", "wenda");
        ActivityController<MoreTopicActivity> more = Robolectric.buildActivity(MoreTopicActivity.class, plate).setup();
        opened.add(more);
        // Row 0 has a view holder only once the list is filled and laid out, so clicking earlier
        // would hit null.
        assertTrue(waitFor(() -> more.get().recyclerView.findViewHolderForAdapterPosition(0) != null));
        more.get().recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        ActivityController<TopicSecondActivity> topic = Robolectric.buildActivity(TopicSecondActivity.class, Routes.started()).setup();
        opened.add(topic);
        TopicSecondFragment posts = (TopicSecondFragment) topic.get().getSupportFragmentManager().findFragmentById(R.id.lj_fragment_topic);
        // Waits for both the two rows and a holder for row 0, since the data can arrive before the
        // list lays it out.
        assertTrue(waitFor(() -> posts.postListAdapter.getData().size() == 2
                && posts.postListAdapter.getRecyclerView().findViewHolderForAdapterPosition(0) != null));
        posts.postListAdapter.getRecyclerView().findViewHolderForAdapterPosition(0).itemView.performClick();

        ActivityController<PostDetailActivity> page = Robolectric.buildActivity(PostDetailActivity.class, Routes.started()).setup();
        opened.add(page);
        TopicActivityPostDetailBinding views = page.get().viewBinding;
        // Read right after setup without any wait, so the title has to be on screen once setup
        // returns.
        assertEquals("周末去江边骑行", views.tvTitle.getText().toString());
        // A width above zero means a layout pass has run. Before that every edge is 0, and the
        // position checks below would pass or fail by accident.
        assertTrue(waitFor(() -> views.ljIvAvatar.getWidth() > 0));
        assertTrue("title above the avatar", views.tvTitle.getBottom() <= views.ljIvAvatar.getTop());
        assertTrue("name beside the avatar", views.ljTvName.getLeft() >= views.ljIvAvatar.getRight());
        assertTrue("time under the name", views.ljTvTime.getTop() >= views.ljTvName.getBottom());
        assertTrue("text under the avatar", views.ljTvContent.getTop() >= views.ljIvAvatar.getBottom());
        // Share, comment and praise must sit left to right without overlap: each left edge at or
        // past the previous right edge.
        assertTrue("counts in a row", views.groupLjTvComment.getLeft() >= views.groupLjTvShare.getRight()
                && views.groupLjTvPraise.getLeft() >= views.groupLjTvComment.getRight());
        assertTrue("bar at the bottom", views.ljBbBottom.getTop() >= views.groupLjTvShare.getBottom());
    }
}
