/*
 * Taps the first topic in plate wenda's hot-topics list and opens the screen that tap started,
 * built from the intent Routes.started() returns. It then waits for the header title and for the
 * two posts in the fragment held in lj_fragment_topic, and checks the titles in order. Every
 * screen opened goes into opened, and tearDown closes each.
 */
package net.dravator.topics.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static testing.MainLooper.waitFor;

import android.content.Intent;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.utils.StateHolder;
import com.dravator.basic.dao.model.response.strait.PostData;

import net.dravator.topics.R;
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

/** A topic tapped in a plate's hot-topics list opens its second page: the topic's header over the posts that name it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class TopicSecondActivityTest {

    @Rule
    public final ServerRule server = ServerRule.withoutLogicService();

    /**
     * Holds both screens so each is closed after the test, whichever assertion fails.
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
    public void aTopicTappedInThePlateOpensWithItsHeaderAndPosts() {
        Intent plate = new Intent(RuntimeEnvironment.getApplication(), MoreTopicActivity.class).putExtra("PLATE_CODE", "wenda");
        ActivityController<MoreTopicActivity> more = Robolectric.buildActivity(MoreTopicActivity.class, plate).setup();
        opened.add(more);
        // A holder for row 0 exists only after the list is filled and laid out; clicking before
        // that would dereference null.
        assertTrue(waitFor(() -> more.get().recyclerView.findViewHolderForAdapterPosition(0) != null));
        more.get().recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();

        // Must follow the click, since the intent used here is the one the click started.
        ActivityController<TopicSecondActivity> topic = Robolectric.buildActivity(TopicSecondActivity.class, Routes.started()).setup();
        opened.add(topic);
        TopicSecondActivity activity = topic.get();
        assertTrue(waitFor(() -> "城市骑行路线".contentEquals(activity.viewBinding.titleTv.getText())));
        TopicSecondFragment posts = (TopicSecondFragment) activity.getSupportFragmentManager().findFragmentById(R.id.lj_fragment_topic);
        // The fragment requests its posts by itself, so the count is waited for before the titles
        // are read.
        assertTrue(waitFor(() -> posts.postListAdapter.getData().size() == 2));
        List<String> titles = new ArrayList<>();
        for (PostData post : posts.postListAdapter.getData()) titles.add(post.getTitle());
        assertEquals(List.of("周末去江边骑行", "新开的口袋公园"), titles);
    }
}
