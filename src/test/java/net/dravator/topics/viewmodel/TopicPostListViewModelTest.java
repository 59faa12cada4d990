/*
 * Calls requestPostList on a fresh TopicPostListViewModel for topic-1 and for topic-none and
 * checks the single Result2 it emits. For topic-1 that is a Success with two titles in order; for
 * topic-none, a Success with an empty list. load does the waiting for both tests.
 */
package net.dravator.topics.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.dao.model.response.strait.PostData;
import com.dravator.basic.dao.model.response.strait.PostListResponse;

import net.dravator.topics.base.Result2;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import testing.ServerRule;

/** A topic's post list loads from the server through the view model and the community repository. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class TopicPostListViewModelTest {

    @Rule
    public final ServerRule server = ServerRule.withoutLogicService();

    @Test
    public void theFirstPageOfATopicHoldsItsPosts() {
        Result2<PostListResponse> result = load("topic-1");
        assertTrue("got " + result, result instanceof Result2.Success);
        List<String> titles = new ArrayList<>();
        for (PostData post : ((Result2.Success<PostListResponse>) result).getData().getList()) {
            titles.add(post.getTitle());
        }
        assertEquals(List.of("周末去江边骑行", "新开的口袋公园"), titles);
    }

    @Test
    public void aTopicWithoutPostsGivesAnEmptyList() {
        Result2<PostListResponse> result = load("topic-none");
        assertTrue("got " + result, result instanceof Result2.Success);
        assertEquals(0, ((Result2.Success<PostListResponse>) result).getData().getList().size());
    }

    private Result2<PostListResponse> load(String topicId) {
        LiveData<Result2<PostListResponse>> data = new TopicPostListViewModel().requestPostList(1, topicId, 10);
        List<Result2<PostListResponse>> seen = new ArrayList<>();
        // observeForever needs no lifecycle owner, so the value is delivered without an activity;
        // the observer only records each value.
        Observer<Result2<PostListResponse>> observer = seen::add;
        data.observeForever(observer);
        long end = System.currentTimeMillis() + 10_000;
        // Idles the main looper in 50 ms steps until a value arrives or 10 000 ms of wall-clock
        // time pass, whichever comes first.
        while (seen.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        // Removed so the LiveData drops its reference to this test's list.
        data.removeObserver(observer);
        // Exactly one value is expected: none means the wait ran out, and two or more would mean a
        // second emission.
        assertEquals(1, seen.size());
        return seen.get(0);
    }
}
