/*
 * Checks TopicDetailActivity as RouteNavigator.openNewsItem starts it for a contentType 6 item.
 * The started Intent is taken from the Robolectric application shadow and fed to buildActivity.
 * The test then polls until the fragment in fl_content has built its group views. A group's own
 * list is checked separately: TopicChannelListActivity is built directly from a hand-made
 * NewsTopicBean. setUp initialises ARouter before the navigator is called and sets the shared
 * StateHolder to 1, and tearDown returns it to -1.
 */
package com.dravator.basic.news.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.MainLooper.waitFor;

import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.utils.StateHolder;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.topic.NewsTopicBean;
import com.dravator.basic.news.R;
import com.dravator.basic.news.fragment.TopicDetailWithChannelFragment;
import com.dravator.basic.news.widget.TopicView;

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

import app.news.adapter.NewsListAdapter;
import app.ui.RouteNavigator;
import testing.ServerRule;
import testing.Views;

/**
 * A topic article of the 科技 channel (contentType 6) opens /news/TopicDetailActivity, as the lists open it
 * (RouteNavigator.openNewsItem): the screen asks the server stand-in for the topic, then for its
 * detail JSON, and shows its title and each of its groups with the group's articles; a group's own
 * list (what its "more" opens) is paged by the server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class TopicDetailActivityTest {

    @Rule
    public final ServerRule server = new ServerRule();

    @Before
    public void setUp() {
        ARouter.init(RuntimeEnvironment.getApplication());
        StateHolder.getInstance().setState(1);
    }

    @After
    public void tearDown() {
        StateHolder.getInstance().setState(-1);
    }

    /**
     * Casts each adapter entry to NewsItemBean, so any other entry type throws ClassCastException,
     * and the titles keep the adapter's list order.
     */
    private static List<String> titles(NewsListAdapter adapter) {
        List<String> titles = new ArrayList<>();
        for (Object item : adapter.getList()) titles.add(((NewsItemBean) item).getTitle());
        return titles;
    }

    @Test
    public void theTopicShowsItsGroupsAndAGroupListsItsArticles() {
        Application app = RuntimeEnvironment.getApplication();
        RouteNavigator.openNewsItem(app, new NewsItemBean("115", 6));
        // openNewsItem does not build the activity here. The Intent it started is pulled from the
        // application shadow so the test can build the screen from it and check its target class.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(TopicDetailActivity.class.getName(), intent.getComponent().getClassName());
        TopicDetailActivity activity = Robolectric.buildActivity(TopicDetailActivity.class, intent).setup().get();
        // A one-element array lets the lambda below hand out the fragment it found, because a
        // lambda can only capture effectively final locals.
        TopicDetailWithChannelFragment[] page = new TopicDetailWithChannelFragment[1];
        assertTrue(waitFor(() -> {
            Fragment f = activity.getSupportFragmentManager().findFragmentById(R.id.fl_content);
            page[0] = f instanceof TopicDetailWithChannelFragment ? (TopicDetailWithChannelFragment) f : null;
            // The fragment can exist before its groups are built, so the wait holds until both
            // group views are present.
            return page[0] != null && page[0].getChannelViews().size() == 2;
        }));
        assertEquals("115", activity.getTopicDetail().getId());
        assertEquals("专题：新能源产业发展", activity.getTopicDetail().getTitle());
        assertEquals("专题：新能源产业发展", activity.titleView.getText().toString());
        // The assertion fixes the group order as well as the names.
        assertEquals(List.of("产业动态", "图说"), page[0].getChannelNames());
        TopicView second = page[0].getChannelViews().get(1);
        assertEquals(List.of("图集：科技馆新展厅开放"), titles(second.adapter));

        // its "more" opens the group's own list (/news/topicChannelList with the group)
        NewsTopicBean groupBean = new NewsTopicBean();
        // The bean is built by hand instead of being taken from the fragment, so the list screen
        // is checked on its own with just an id, a title and a version.
        groupBean.setId("115-2");
        groupBean.setTitle("图说");
        groupBean.setVersion(System.currentTimeMillis());
        Intent more = new Intent(RuntimeEnvironment.getApplication(), TopicChannelListActivity.class).putExtra("topicBean", groupBean);
        TopicChannelListActivity group = Robolectric.buildActivity(TopicChannelListActivity.class, more).setup().get();
        NewsListAdapter[] list = new NewsListAdapter[1];
        // Views.adapter searches the decor view for a NewsListAdapter. The wait also requires at
        // least one item, since the adapter can exist before its first page arrives.
        assertTrue(waitFor(() -> (list[0] = Views.adapter(group.getWindow().getDecorView(), NewsListAdapter.class)) != null && list[0].getItemCount() > 0));
        assertEquals(List.of("图集：科技馆新展厅开放"), titles(list[0]));
    }

    @Test
    public void aTopicOpenedOnTheOpenScreenShowsThatTopic() {
        Application app = RuntimeEnvironment.getApplication();
        // first a topic the server does not have
        RouteNavigator.openNewsItem(app, new NewsItemBean("999", 6));
        ActivityController<TopicDetailActivity> controller = Robolectric.buildActivity(TopicDetailActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        TopicDetailActivity activity = controller.get();
        assertTrue(waitFor(() -> activity.emptyLayout.getErrorType() != EmptyLayout.NETWORK_LOADING));

        // the topic as the lists carry it, with its detail JSON
        NewsItemBean topic = new NewsItemBean("115", 6);
        // Unlike the first item, this one carries a detail JSON path along with its id.
        topic.setDetailJsonPath("https://news.example/json/topic/115.topicjson");
        RouteNavigator.openNewsItem(app, topic);
        // newIntent delivers the second Intent to the same activity instance, and the title check
        // reads that instance, so the topic has to be reloaded in place.
        controller.newIntent(shadowOf(app).getNextStartedActivity());
        assertTrue(waitFor(() -> "专题：新能源产业发展".equals(activity.titleView.getText().toString()), 5_000));
        assertEquals("115", activity.getTopicDetail().getId());
        controller.pause().stop().destroy();
    }
}
