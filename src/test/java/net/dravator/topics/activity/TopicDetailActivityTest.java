/*
 * Exercises the topic page of topic-1 against the test server. Its route resolves, the header
 * shows the topic's title and a count of 2, and the fragment tagged f0 lists the two posts. A
 * second test idles the looper after the first page and expects no further load. A third signs in
 * as u1, taps follow, opens the post editor from the page and publishes a text. It then reopens
 * the page and expects a count of 3, with the new post first and that text as both title and
 * content. tearDown closes whichever activity is still open.
 */
package net.dravator.topics.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static testing.MainLooper.waitFor;

import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.utils.StateHolder;
import com.dravator.basic.dao.model.response.strait.PostData;

import net.dravator.topics.fragment.TopicPostListFragment;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.dravator.basic.dao.model.response.user.UserInfoBean;

import app.session.UserManager;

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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.news.comment.ScreenUtil;

import testing.Routes;
import testing.ServerRule;

/**
 * A topic's page, opened by its route with the topic id, shows the topic the server describes and
 * lists the posts that name it in its first tab. A signed-in user follows it, and a post written
 * from it (/topics/CreateDynamicsActivity) is published under it, its text as title and content. Past the last
 * page of posts no further page is asked for.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class TopicDetailActivityTest {

    @Rule
    public final ServerRule server = ServerRule.withoutLogicService();

    /**
     * Reassigned when the third test reopens the page, so tearDown closes the one still open.
     */
    private ActivityController<TopicDetailActivity> controller;

    @Before
    public void setUp() throws Exception {
        RetrofitManager.getInstance().initDefault();
        Application app = RuntimeEnvironment.getApplication();
        Routes.init();
        ScreenUtil.init(app);
        // the splash screen marks the app as started; screens opened before that send it back to the launcher
        StateHolder.getInstance().setState(1);
    }

    @After
    public void tearDown() {
        if (controller != null) controller.pause().stop().destroy();
    }

    /**
     * Collects the titles in adapter order, so comparing with a list also checks their order.
     */
    private static List<String> titles(TopicPostListFragment list) {
        List<String> titles = new ArrayList<>();
        for (PostData post : list.postListAdapter.getData()) titles.add(post.getTitle());
        return titles;
    }

    @Test
    public void theTopicPageShowsTheTopicAndItsPosts() {
        Postcard postcard = ARouter.getInstance().build("/topics/TopicDetailActivity");
        // The destination is known only after completion resolves the postcard against the route
        // table.
        LogisticsCenter.completion(postcard);
        assertEquals(TopicDetailActivity.class, postcard.getDestination());

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TopicDetailActivity.class)
                .putExtra(TopicDetailActivity.KEY_ID, "topic-1");
        controller = Robolectric.buildActivity(TopicDetailActivity.class, intent).setup();
        TopicDetailActivity activity = controller.get();

        waitFor(() -> "城市骑行路线".contentEquals(activity.viewBinding.tvTitle.getText()));
        assertEquals("城市骑行路线", activity.viewBinding.tvTitle.getText().toString());
        // two posts name topic-1
        assertEquals("评论数 2", activity.viewBinding.tvCommentNum.getText().toString());

        // The first tab's fragment is looked up by the tag f0. If it is missing or of another
        // type, the message shows what was there.
        Fragment first = activity.getSupportFragmentManager().findFragmentByTag("f0");
        assertTrue("first tab: " + first, first instanceof TopicPostListFragment);
        TopicPostListFragment list = (TopicPostListFragment) first;
        waitFor(() -> list.postListAdapter.getData().size() == 2);
        assertEquals(List.of("周末去江边骑行", "新开的口袋公园"), titles(list));
    }

    @Test
    public void theLastPageOfPostsEndsLoadMore() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TopicDetailActivity.class)
                .putExtra(TopicDetailActivity.KEY_ID, "topic-1");
        controller = Robolectric.buildActivity(TopicDetailActivity.class, intent).setup();
        TopicPostListFragment list = (TopicPostListFragment) controller.get().getSupportFragmentManager().findFragmentByTag("f0");
        assertTrue(waitFor(() -> list.postListAdapter.getData().size() == 2));
        // Runs the main looper for one simulated second so that work queued after the first page
        // is done before a further load is tried.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // both posts are on the first and only page: pulling up past them loads nothing more
        SmartRefreshLayout layout = list.requireView().findViewById(com.dravator.xinhuasdk.R.id.refreshLayout);
        // autoLoadMore reports whether it started a load, so false means pulling up asked for no
        // further page.
        assertFalse(layout.autoLoadMore());
    }

    @Test
    public void aSignedInUserFollowsTheTopicAndPublishesAPostToIt() throws Exception {
        UserInfoBean user = new UserInfoBean();
        user.setId("u1");
        user.setUsername("读者小王");
        UserManager.getInstance().saveUserInfo(user);
        // The finally clause clears the signed-in user even when an assertion fails, so later
        // tests start signed out.
        try {
            Application app = RuntimeEnvironment.getApplication();
            Intent intent = new Intent(app, TopicDetailActivity.class).putExtra(TopicDetailActivity.KEY_ID, "topic-1");
            controller = Robolectric.buildActivity(TopicDetailActivity.class, intent).setup();
            TopicDetailActivity activity = controller.get();
            assertTrue(waitFor(() -> "城市骑行路线".contentEquals(activity.viewBinding.tvTitle.getText())));

            activity.viewBinding.scQaFollow.performClick();
            // the button shows the follow once the server took it
            assertTrue(waitFor(() -> "已关注".contentEquals(activity.viewBinding.scQaFollow.getText())));

            // u1 has 120 points, enough to give an opinion: the post editor opens on the topic
            activity.viewBinding.tvPassAnOpinion.performClick();
            // The tap only asks for the editor. The intent it started is taken from Routes and
            // checked to name CreateDynamicsActivity before that screen is built.
            Intent next = Routes.started();
            assertEquals(CreateDynamicsActivity.class.getName(), next.getComponent().getClassName());
            CreateDynamicsActivity create = Robolectric.buildActivity(CreateDynamicsActivity.class, next).setup().get();
            create.viewBinding.etContent.setText("江边绿道晚上也很适合骑行");
            ArrayList<View> publish = new ArrayList<>();
            // The publish button is found by its visible text among the title bar's views, and
            // get(0) takes the first match.
            create.titleBar.findViewsWithText(publish, "发布", View.FIND_VIEWS_WITH_TEXT);
            publish.get(0).performClick();
            assertTrue(waitFor(create::isFinishing));
            // The screen must be finishing and have its result set to RESULT_OK.
            assertEquals(Activity.RESULT_OK, shadowOf(create).getResultCode());
            // The first page is closed and a new one is built from the same intent, so the count
            // and the list come from fresh requests.
            controller.pause().stop().destroy();

            controller = Robolectric.buildActivity(TopicDetailActivity.class, intent).setup();
            TopicDetailActivity again = controller.get();
            // Two posts named topic-1 before, plus the one just published, gives 3.
            assertTrue(waitFor(() -> "评论数 3".contentEquals(again.viewBinding.tvCommentNum.getText())));
            TopicPostListFragment list = (TopicPostListFragment) again.getSupportFragmentManager().findFragmentByTag("f0");
            assertTrue(waitFor(() -> list.postListAdapter.getData().size() == 3));
            // the text is the post's title and its content (CreateDynamicsViewModel's publishPost)
            assertEquals("江边绿道晚上也很适合骑行", list.postListAdapter.getData().get(0).getTitle());
            assertEquals("江边绿道晚上也很适合骑行", list.postListAdapter.getData().get(0).getContent());
        } finally {
            UserManager.getInstance().saveUserInfo(null);
        }
    }
}
