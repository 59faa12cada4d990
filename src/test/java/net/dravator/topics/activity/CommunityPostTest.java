/*
 * Robolectric tests walk the topics screens from a topic to a post, its comments, its author's
 * page and the user's own posts, against the ServerRule server with a user saved as signed in.
 * Robolectric starts no activity itself, so each step takes the intent a click or deep link
 * started from Routes.started and builds the next screen with open. open records every screen for
 * tearDown. Waiting is done with waitFor on what the screen shows. Several tests reopen a screen
 * to prove a change was kept, not only drawn.
 */
package net.dravator.topics.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static testing.MainLooper.waitFor;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.utils.StateHolder;
import com.dravator.basic.dao.db.AppDataBase;
import com.dravator.basic.dao.model.response.strait.PostCommentData;
import com.dravator.basic.dao.model.response.strait.PostData;
import com.dravator.basic.dao.model.response.user.UserInfoBean;

import net.dravator.topics.R;
import net.dravator.topics.fragment.TopicPostListFragment;
import net.dravator.topics.fragment.UserPostListFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.jsbridge.DeepLinkRouter;
import app.news.comment.ScreenUtil;
import app.session.UserManager;
import app.ui2.CommentDialog;
import testing.Routes;
import testing.ServerRule;
import testing.Toasts;
import testing.Views;

/**
 * A signed-in user (u2, 编辑老李) opens topic 城市骑行路线's post 沿江绿道… by u1: praises it, comments on it, opens
 * its author's page and follows them; 我的发布 lists the user's own post.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class CommunityPostTest {

    @Rule
    public final ServerRule server = ServerRule.withoutLogicService();

    /**
     * Every screen built by open, in order, so tearDown can finish them all.
     */
    private final List<Activity> opened = new ArrayList<>();

    @Before
    public void setUp() {
        RetrofitManager.getInstance().initDefault();
        Routes.init();
        ScreenUtil.init(RuntimeEnvironment.getApplication());
        StateHolder.getInstance().setState(1);
        UserInfoBean user = new UserInfoBean();
        user.setId("u2");
        user.setUsername("编辑老李");
        // Saving the user before any screen is built means each screen starts signed in; tearDown
        // saves null to undo it.
        UserManager.getInstance().saveUserInfo(user);
    }

    @After
    public void tearDown() {
        UserManager.getInstance().saveUserInfo(null);
        for (Activity a : opened) a.finish();
        // the app keeps follows and praises in its database too: the next test starts from a new one
        if (AppDataBase.instance != null) AppDataBase.instance.close();
        AppDataBase.instance = null;
    }

    /**
     * setup takes the screen through onCreate, onStart and onResume before it is kept in opened.
     */
    private <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        opened.add(activity);
        return activity;
    }

    /** The topic's page, then a tap on its first post (沿江绿道…) opens the post's page. */
    private ScPostDetailActivity openPost() {
        TopicDetailActivity topic = open(TopicDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TopicDetailActivity.class).putExtra(TopicDetailActivity.KEY_ID, "topic-1"));
        // The fragment tagged f0 must be the post list; it has loaded once it holds two posts.
        TopicPostListFragment list = (TopicPostListFragment) topic.getSupportFragmentManager().findFragmentByTag("f0");
        assertTrue(waitFor(() -> list.postListAdapter.getData().size() == 2));
        // Adapter positions count the header rows first, so the first post sits at
        // getHeaderLayoutCount(): with one header it is position 1.
        list.postListAdapter.getRecyclerView().findViewHolderForAdapterPosition(list.postListAdapter.getHeaderLayoutCount()).itemView.performClick();
        Intent next = Routes.started();
        ScPostDetailActivity post = open(ScPostDetailActivity.class, next);
        // An empty author name means the post's detail has not arrived yet.
        assertTrue(waitFor(() -> post.viewBinding.scTvName.getText().length() > 0));
        return post;
    }

    @Test
    public void thePostPageShowsItsAuthorTextAndBottomBar() {
        ScPostDetailActivity post = openPost();
        assertEquals("骑行的阿杰", post.viewBinding.scTvName.getText().toString());
        assertEquals("沿江绿道一圈二十公里，风景很好。", post.viewBinding.scTvContent.getText().toString());
        assertEquals("关注", post.viewBinding.scTvFollow.getText().toString());
        assertTrue(post.viewBinding.scBbBottom.isShown() && post.viewBinding.scTvFollow.isShown());
        assertTrue(post.viewBinding.scBbBottom.findViewById(R.id.tv_bottom_comment).isShown());
    }

    @Test
    public void praiseRaisesItsCountAndIsKept() {
        ScPostDetailActivity post = openPost();
        assertEquals("点赞 12", post.viewBinding.groupScTvPraise.getText().toString());
        post.viewBinding.scBbBottom.findViewById(R.id.tv_bottom_praise_num).performClick();
        assertTrue(waitFor(() -> "点赞 13".contentEquals(post.viewBinding.groupScTvPraise.getText())));

        // A second page for the same post must show 13 too, so the praise was stored and not only
        // drawn.
        ScPostDetailActivity again = openPost();
        assertEquals("点赞 13", again.viewBinding.groupScTvPraise.getText().toString());
    }

    @Test
    public void aCommentSentShowsUnderThePost() {
        ScPostDetailActivity post = openPost();
        Views.shownText(post.viewBinding.scBbBottom, "写评论...").performClick();
        CommentDialog input = (CommentDialog) ShadowDialog.getLatestDialog();
        input.inputEditText.setText("周末一起去骑吧");
        // The count is taken before sending, so the wait below ends only on a toast shown after
        // the click.
        int toasts = ShadowToast.shownToastCount();
        Views.shownText(input.getWindow().getDecorView(), "发送").performClick();
        // the answer arrives as a toast; the post's page opened again shows the comment first
        assertTrue(waitFor(() -> ShadowToast.shownToastCount() > toasts));

        ScPostDetailActivity again = openPost();
        // Reopened, the post counts 4 comments, and the comment list, once its adapter has data,
        // starts with the sent text.
        assertEquals("评论 4", again.viewBinding.groupScTvComment.getText().toString());
        Fragment comments = again.getSupportFragmentManager().findFragmentByTag("PostCommentFragment");
        assertTrue(waitFor(() -> comments.getView() != null && Views.adapter(comments.getView(), BaseQuickAdapter.class) != null
                && !Views.adapter(comments.getView(), BaseQuickAdapter.class).getData().isEmpty()));
        Object first = Views.adapter(comments.getView(), BaseQuickAdapter.class).getData().get(0);
        assertEquals("周末一起去骑吧", ((PostCommentData) first).getContent());
    }

    @Test
    public void theAuthorsPageListsTheirPostsAndFollowsThem() {
        ScPostDetailActivity post = openPost();
        post.viewBinding.scIvAvatar.performClick();
        UserPageActivity page = open(UserPageActivity.class, Routes.started());
        assertTrue(waitFor(() -> "骑行的阿杰".contentEquals(page.viewBinding.scUserName.getText())));
        assertTrue(waitFor(() -> page.getSupportFragmentManager().findFragmentByTag("f0") instanceof UserPostListFragment));
        UserPostListFragment posts = (UserPostListFragment) page.getSupportFragmentManager().findFragmentByTag("f0");
        assertTrue(waitFor(() -> posts.postListAdapter.getData().size() == 1));
        assertEquals("周末去江边骑行", posts.postListAdapter.getData().get(0).getTitle());

        assertEquals("关注", page.viewBinding.scFollow.getText().toString());
        page.viewBinding.scFollow.performClick();
        assertTrue(waitFor(() -> "已关注".contentEquals(page.viewBinding.scFollow.getText())));
        // A copy of the same intent opens the author's page again; its fan count of 1 shows the
        // follow was stored.
        UserPageActivity again = open(UserPageActivity.class, new Intent(page.getIntent()));
        assertTrue(waitFor(() -> "粉丝 1".contentEquals(again.viewBinding.scFansCount.getText())));
    }

    /** From a topic's publish button: 提交 with no title toasts the title's hint; with title and text the post is sent. */
    @Test
    public void aPostWrittenUnderATopicIsSentAndAnEmptyTitleIsAskedFor() {
        MoreTopicActivity more = open(MoreTopicActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MoreTopicActivity.class).putExtra("PLATE_CODE", "wenda"));
        assertTrue(waitFor(() -> more.recyclerView.findViewHolderForAdapterPosition(0) != null));
        more.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        TopicSecondActivity topic = open(TopicSecondActivity.class, Routes.started());
        // Once plateCode is set, the topic screen has loaded and its publish button is used.
        assertTrue(waitFor(() -> topic.plateCode != null));
        topic.viewBinding.ivPublish.performClick();
        ReleaseActivity form = open(ReleaseActivity.class, Routes.started());
        View screen = form.getWindow().getDecorView();

        // The empty-title check answers at once, so the toast is read without waiting.
        Views.shownText(screen, "提交").performClick();
        assertEquals("请输入标题", Toasts.latest());

        form.viewBinding.etTitle.setText("江边新开了咖啡馆");
        form.viewBinding.etDesc.setText("就在绿道入口旁边。");
        Views.shownText(screen, "提交").performClick();
        assertTrue(waitFor(() -> "发布成功".equals(Toasts.latest())));
        // The deep link innerModule:58 opens the user's own posts. The new post must come first,
        // ahead of the one listed in myReleaseListsTheUsersOwnPosts.
        DeepLinkRouter.Companion.openUrl(RuntimeEnvironment.getApplication(), "innerModule:58");
        MyReleaseActivity mine = open(MyReleaseActivity.class, Routes.started());
        assertTrue(waitFor(() -> mine.adapter.getData().size() == 2));
        assertEquals("江边新开了咖啡馆", ((PostData) mine.adapter.getData().get(0)).getTitle());
    }

    @Test
    public void myReleaseListsTheUsersOwnPosts() {
        DeepLinkRouter.Companion.openUrl(RuntimeEnvironment.getApplication(), "innerModule:58");
        MyReleaseActivity mine = open(MyReleaseActivity.class, Routes.started());
        // This test expects one post, and the other test expects two after its send, so a post
        // sent in one test must not show in another.
        assertTrue(waitFor(() -> mine.adapter.getData().size() == 1));
        assertEquals("新开的口袋公园", ((PostData) mine.adapter.getData().get(0)).getTitle());
    }
}
