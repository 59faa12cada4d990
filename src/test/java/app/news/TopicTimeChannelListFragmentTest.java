/*
 * Builds a topic from the first three articles of the stub news data, hands it to the fragment
 * through its arguments bundle and checks what the fragment lists. The fragment is attached to a
 * Robolectric activity. The main looper is then pumped until the list has a filled TimeNewsAdapter
 * and at least one child, because the list fills only after attach. The list is then laid out at
 * phone size so the first row can be read. SpUtils.preferences is reset after each run so a
 * preferences object does not carry over into later tests.
 */
package app.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.utils.SpUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.topic.TopicDetailJsonResponse;
import com.dravator.basic.dao.utils.NewsResponseParser;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.news.adapter.TimeNewsAdapter;
import testing.LogicServiceBinding;

/**
 * A topic shown as a time line (/news/TopicTimeChannelListFragment) from the topic JSON it is
 * handed: its articles are listed in order through TimeNewsAdapter, each row carrying its publish
 * time in the time column and not in the row's own time field.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class TopicTimeChannelListFragmentTest {

    @Before
    public void bindLogicService() {
        // JUnit runs this before each test method, so the binding is in place before the fragment
        // is created.
        LogicServiceBinding.bind();
    }

    @After
    public void tearDown() {
        // Clearing the static field lets the next test start without the preferences object this
        // one may have created.
        SpUtils.preferences = null;
    }

    @Test
    public void listsTheTopicsArticlesOnATimeLine() throws Exception {
        // The path is relative to the test run's working directory; the file holds a JSON array of
        // news entries.
        String json = new String(Files.readAllBytes(new File("stubs/server/data/news.json").toPath()), StandardCharsets.UTF_8);
        JsonArray news = JsonParser.parseString(json).getAsJsonArray();
        List<NewsItemBean> articles = new ArrayList<>();
        // Only entries 0 to 2 are converted, which is why the adapter must end up with exactly 3
        // items. Each entry goes through a JSONObject because newsItemFromJson takes org.json
        // input, not Gson.
        for (int i = 0; i < 3; i++) articles.add(NewsResponseParser.newsItemFromJson(new JSONObject(news.get(i).toString())));
        TopicDetailJsonResponse topic = new TopicDetailJsonResponse();
        topic.setContentList(articles);
        Bundle args = new Bundle();
        // In this test the fragment gets its topic, channel id and channel name only through these
        // arguments; the topic travels as a Parcelable.
        args.putParcelable("topicDetailJsonResponse", topic);
        args.putString("channelId", "t1");
        args.putString("channelName", "专题");
        TopicTimeChannelListFragment fragment = new TopicTimeChannelListFragment();
        fragment.setArguments(args);

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so getView on the next line is not null.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView list = fragment.getView().findViewById(R.id.recyclerView);
        // This gives a wall-clock limit of 10 seconds. Each pass advances the paused main looper
        // by 50 ms so posted and delayed work runs. If the time runs out, the assertions below
        // fail instead of the test hanging.
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end && (!(list.getAdapter() instanceof TimeNewsAdapter)
                || ((TimeNewsAdapter) list.getAdapter()).getData().isEmpty() || list.getChildCount() == 0)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        TimeNewsAdapter adapter = (TimeNewsAdapter) list.getAdapter();
        // 3 is the number of articles put in the topic, and the first title comes from stub entry
        // 0, so the adapter keeps the topic's order.
        assertEquals(3, adapter.getData().size());
        assertEquals("市区新增三条公交线路", adapter.getData().get(0).getTitle());

        // An explicit measure and layout at 1080x1920 makes sure rows are created and bound before
        // child 0 is read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View row = list.getChildAt(0);
        assertNotNull(row);
        TextView time = row.findViewById(R.id.tv_time);
        // The time column shows the article's publish time in the form year-month-day
        // hours:minutes:seconds.
        assertEquals("2026-12-14 09:00:00", time.getText().toString());
        View ownTime = row.findViewById(R.id.tv_news_time);
        assertNotNull(ownTime);
        // The row's own time view exists but is GONE, so the time is shown only once, in the time
        // column.
        assertEquals(View.GONE, ownTime.getVisibility());
    }
}
