/*
 * Seeds one comment on article 101 through the server's addComment call and opens
 * NewsDetailActivity for that article. Once its detail fragment holds the article, the test
 * follows gotoCommentDetail to the NewsCommentsActivity it starts. On that screen it waits for the
 * adapter to fill, then checks the first comment's text and the title. It then checks the layout:
 * the RecyclerView has height, starts at or below the title bar's bottom edge, and shows the
 * comment's text. StateHolder is set to 1 for the test and to -1 after it.
 */
package com.dravator.basic.news.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.MainLooper.waitFor;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.utils.StateHolder;
import com.dravator.basic.dao.model.response.news.CommentBean;
import com.dravator.basic.news.R;
import com.dravator.basic.news.fragment.NewsDetailFragment;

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

import java.net.URLEncoder;

import testing.ServerRule;
import testing.Views;

/**
 * The comment icon of an article's detail opens /news/NewsCommentsActivity: under its title bar the
 * screen lists the comments the server stand-in holds for the article, on screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class NewsCommentsActivityTest {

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

    @Test
    public void listsTheArticlesComments() throws Exception {
        // The comment is posted before any activity exists, so the comment list's first request
        // already finds it.
        server.call("contentapi/api/content/addComment", "userId=u1&contentId=101&txt=" + URLEncoder.encode("线路很方便", "UTF-8"));
        Intent detail = new Intent(RuntimeEnvironment.getApplication(), NewsDetailActivity.class);
        detail.putExtra("contentId", "101");
        detail.putExtra("contentType", 1);
        ActivityController<NewsDetailActivity> article = Robolectric.buildActivity(NewsDetailActivity.class, detail).setup();
        // gotoCommentDetail is only called once the fragment holds its article detail.
        assertTrue(waitFor(() -> {
            Object f = article.get().getSupportFragmentManager().findFragmentById(R.id.frame_layout);
            return f instanceof NewsDetailFragment && NewsDetailFragment.getArticleDetail((NewsDetailFragment) f) != null;
        }));

        article.get().gotoCommentDetail();
        Intent started = shadowOf(article.get()).getNextStartedActivity();
        // Only the target class is checked; the extras are used as recorded when the screen is
        // built.
        assertEquals(NewsCommentsActivity.class.getName(), started.getComponent().getClassName());
        ActivityController<NewsCommentsActivity> controller = Robolectric.buildActivity(NewsCommentsActivity.class, started).setup();
        NewsCommentsActivity comments = controller.get();
        // A non-empty adapter list means the comment request has been answered and applied.
        assertTrue(waitFor(() -> !comments.commentAdapter.getList().isEmpty()));

        assertEquals("线路很方便", ((CommentBean) comments.commentAdapter.getList().get(0)).getTxt());
        assertEquals(comments.getString(R.string.news_comment), comments.titleView.getText().toString());
        // the list fills the screen below the title bar and the comment's text is shown in it
        waitFor(() -> Views.shownText(comments.recyclerView, "线路很方便") != null, 2000);
        assertTrue(comments.recyclerView.getHeight() > 0);
        int[] list = new int[2];
        int[] title = new int[2];
        // getLocationInWindow fills x at index 0 and y at index 1; only the y values are compared.
        comments.recyclerView.getLocationInWindow(list);
        comments.titleView.getLocationInWindow(title);
        // Example: a title at y 0 with height 48 requires the list's top at y 48 or lower, so the
        // bar cannot overlap the first comment row.
        assertTrue(list[1] >= title[1] + comments.titleView.getHeight());
        assertNotNull(Views.shownText(comments.recyclerView, "线路很方便"));
        controller.pause().stop().destroy();
        article.pause().stop().destroy();
    }
}
