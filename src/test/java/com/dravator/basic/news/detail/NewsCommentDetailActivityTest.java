/*
 * Two tests of the reply screen. The first seeds a top comment, a reply to it and a reply to that
 * reply through the server's addComment call. It then follows the app's own path, from article
 * detail to its comment list to a click on the first comment's replies. It checks the two replies
 * the opened screen lists, their order, the answered user's name, the title count and the hidden
 * empty layout. The second builds the screen directly from a CommentActionBean whose top comment
 * has no replies, feeds the presenter the delete answer, and checks that the screen finishes with
 * a comment total of 0.
 */
package com.dravator.basic.news.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.MainLooper.waitFor;

import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.utils.StateHolder;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.dao.model.response.news.CommentActionBean;
import com.dravator.basic.dao.model.response.news.CommentBean;
import com.dravator.basic.news.R;
import com.dravator.basic.news.fragment.NewsDetailFragment;
import com.google.gson.JsonParser;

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

import java.net.URL;
import java.net.URLEncoder;

import testing.ServerRule;

/**
 * A comment's replies: in an article's comment list, tapping the replies under a comment opens
 * /news/NewsCommentDetailActivity, which lists the replies the server stand-in holds for it, the
 * newest first, a reply to a reply naming whom it answers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class NewsCommentDetailActivityTest {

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
    public void theRepliesOfACommentAreListed() throws Exception {
        // post answers the new comment's id. The calls below use it to hang replies under this
        // comment: firstCommentId names the top comment and replyId the comment being answered.
        String first = post("userId=u1&contentId=101&txt=" + URLEncoder.encode("线路很方便", "UTF-8"));
        // A reply to the top comment itself, since firstCommentId and replyId both carry the top
        // comment's id.
        String reply = post("userId=u2&contentId=101&firstCommentId=" + first + "&replyId=" + first + "&txt=" + URLEncoder.encode("同意", "UTF-8"));
        // A reply to u2's reply. It keeps the same firstCommentId, but replyId is the reply's id,
        // so the screen should name u2 as the user answered.
        post("userId=u1&contentId=101&firstCommentId=" + first + "&replyId=" + reply + "&txt=" + URLEncoder.encode("谢谢", "UTF-8"));
        Intent detail = new Intent(RuntimeEnvironment.getApplication(), NewsDetailActivity.class)
                .putExtra("contentId", "101").putExtra("contentType", 1);
        ActivityController<NewsDetailActivity> article = Robolectric.buildActivity(NewsDetailActivity.class, detail).setup();
        // Waits until the fragment in frame_layout holds its article detail, so gotoCommentDetail
        // runs only after the article has loaded.
        assertTrue(waitFor(() -> {
            Object f = article.get().getSupportFragmentManager().findFragmentById(R.id.frame_layout);
            return f instanceof NewsDetailFragment && NewsDetailFragment.getArticleDetail((NewsDetailFragment) f) != null;
        }));
        article.get().gotoCommentDetail();
        ActivityController<NewsCommentsActivity> list =
                Robolectric.buildActivity(NewsCommentsActivity.class, shadowOf(article.get()).getNextStartedActivity()).setup();
        NewsCommentsActivity comments = list.get();
        // Polls until findViewById finds an rlv_child_comment anywhere in the list, which means a
        // row with replies has been bound.
        assertTrue(waitFor(() -> comments.recyclerView.findViewById(R.id.rlv_child_comment) != null));

        View replies = comments.recyclerView.findViewById(R.id.rlv_child_comment);
        // Calls the list's click handler directly for position 0, as a tap on the first row's
        // replies would. The view passed is the first rlv_child_comment that findViewById finds.
        comments.itemViewClick(comments.commentAdapter, replies, 0);
        Intent opened = shadowOf(comments).getNextStartedActivity();
        assertEquals(NewsCommentDetailActivity.class.getName(), opened.getComponent().getClassName());
        ActivityController<NewsCommentDetailActivity> controller = Robolectric.buildActivity(NewsCommentDetailActivity.class, opened).setup();
        NewsCommentDetailActivity screen = controller.get();
        // Two, not three: the adapter holds only the replies, not the top comment they hang under.
        assertTrue(waitFor(() -> screen.adapter.getItemCount() == 2));

        // Index 0 is the reply posted last, which shows the list runs newest first.
        CommentBean newest = (CommentBean) screen.adapter.getList().get(0);
        assertEquals("谢谢", newest.getTxt());
        // The name the server holds for u2, whose reply this comment answers through replyId.
        assertEquals("编辑老李", newest.getReplyUsername());
        assertEquals("同意", ((CommentBean) screen.adapter.getList().get(1)).getTxt());
        // The title is the reply count, 2, followed directly by the string_reply_count text.
        assertEquals("2" + screen.getString(R.string.string_reply_count), screen.titleText.getText().toString());
        assertEquals(View.GONE, screen.emptyLayout.getVisibility());
        // Torn down innermost first, in reverse of the order the screens were built.
        controller.pause().stop().destroy();
        list.pause().stop().destroy();
        article.pause().stop().destroy();
    }

    @Test
    public void deletingTheTopCommentWithoutRepliesClosesItsPage() throws Exception {
        String first = post("userId=u1&contentId=101&txt=" + URLEncoder.encode("线路很方便", "UTF-8"));
        // The top comment is built by hand with the id the server just issued, so the delete
        // answer below names the same comment.
        CommentBean top = new CommentBean();
        top.setId(first);
        top.setUserId("u1");
        top.setTxt("线路很方便");
        CommentActionBean article = new CommentActionBean();
        article.setId("101");
        // commentTotal 1 counts only this top comment, so a delete should bring the total to 0.
        article.setIsComment(1);
        article.setCommentTotal(1);
        article.setCommentBean(top);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewsCommentDetailActivity.class)
                .putExtra("comment_article", article);
        ActivityController<NewsCommentDetailActivity> controller = Robolectric.buildActivity(NewsCommentDetailActivity.class, intent).setup();
        NewsCommentDetailActivity screen = controller.get();
        // Waits for the EmptyLayout to report NO_CHAT_CLICK, the state this comment without
        // replies leads to. Reaching it also means the screen's first request has been answered.
        assertTrue(waitFor(() -> screen.emptyLayout.getErrorState() == EmptyLayout.NO_CHAT_CLICK));

        // the server's answer to the delete the header's menu sends (its listener passes true for the top comment)
        NewsCommentDetailActivity.presenterOf(screen).handleDelNormalComment(first, true);
        // Runs whatever the handler posted to the main looper, so the finish and the result intent
        // are in place before the checks.
        shadowOf(screen.getMainLooper()).idle();

        assertTrue(screen.isFinishing());
        // The result intent carries a CommentActionBean back under the same comment_article key
        // that the screen was opened with.
        CommentActionBean result = shadowOf(screen).getResultIntent().getParcelableExtra("comment_article");
        assertEquals(0, result.getCommentTotal());
        controller.pause().stop().destroy();
    }

    /** Posts a comment as the form names it; answers the new comment's id. */
    private String post(String form) throws Exception {
        // server.call sends the form to addComment and answers the response body. The id is read
        // from its comment object, so a body without comment or id throws here and fails the test.
        return JsonParser.parseString(server.call("contentapi/api/content/addComment", form))
                .getAsJsonObject().getAsJsonObject("comment").get("id").getAsString();
    }
}
