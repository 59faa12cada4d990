/*
 * Checks the personal collects screen in both its modes, against data first put on the server
 * through server.call. Without extras, fragments[0] lists collected articles and fragments[1]
 * lists collected media contents. With isComment true, the same indexes hold the user's article
 * comments and media comments. The comment button starts ReceivedCommentActivity with selectType 0
 * on the first tab and 1 after switching to the media tab. Each test then builds that activity
 * from the captured intent. Lists fill asynchronously, so the tests poll before reading adapters.
 */
package com.dravator.basic.me.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.MainLooper.waitFor;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.model.response.user.CollectionBean;
import com.dravator.basic.dao.model.response.user.CollectionMediaBean;
import com.dravator.basic.me.R;
import com.dravator.basic.dao.model.response.news.CommentBean;
import com.dravator.basic.me.fragment.CollectionFragment;
import com.dravator.basic.me.fragment.CollectionMediaFragment;
import com.dravator.basic.me.fragment.MediaCommentFragment;
import com.dravator.basic.dao.model.response.subscribe.MediaCommentListResponse;
import com.dravator.basic.dao.model.response.subscribe.MyMediaComment;
import com.dravator.basic.me.fragment.NewsCommentFragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import testing.Routes;
import testing.ServerRule;
import testing.SignedInReader;

/**
 * My collects as the personal tab opens them (/me/MyCollectActivity): the articles the signed-in
 * user collected on the server are listed by CollectionFragment through CollectionPresenter, and
 * the edit button shows once there is something to edit; its media tab lists the media contents the
 * user collected (CollectionMediaFragment). Opened with isComment, the same screen
 * lists the user's own comments (NewsCommentFragment through CommentListPresenter), those on media
 * contents in its media tab, and its comment button the comments that name the user (on articles) or the replies the
 * user received (on media contents).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class MyCollectActivityTest {

    @Rule
    public final ServerRule server = new ServerRule();

    /** inside the server's rule: the reader signs out before the server stops */
    @Rule(order = 1)
    public final SignedInReader reader = new SignedInReader();

    @Before
    public void setUp() throws Exception {
        // The shared Retrofit client is reset and ARouter initialised before each test builds its
        // screens.
        RetrofitManager.getInstance().initDefault();
        ARouter.init(RuntimeEnvironment.getApplication());
    }

    /** Collects an article for user u1 as the detail page's collect button does. */
    private void collect(String contentId) throws Exception {
        // Posts the collect as user u1, the user whose collects the screen is then expected to
        // list.
        server.call("contentapi/api/content/collect", "userId=u1&contentId=" + contentId);
    }

    @Test
    public void theUsersCollectedArticlesAreListed() throws Exception {
        collect("101");

        Postcard postcard = ARouter.getInstance().build("/me/MyCollectActivity");
        LogisticsCenter.completion(postcard);
        assertEquals(MyCollectActivity.class, postcard.getDestination());
        MyCollectActivity activity = Robolectric.buildActivity(MyCollectActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // fragments[0] is the article page when the activity is opened without the isComment
        // extra.
        CollectionFragment page = (CollectionFragment) activity.fragments[0];
        // The result of waitFor is ignored here; the assertion on the next line is the real check.
        waitFor(page::hasData);
        assertTrue(page.hasData());
        assertEquals(1, page.adapter.getList().size());
        CollectionBean bean = (CollectionBean) page.adapter.getList().get(0);
        assertEquals("101", bean.getId());
        assertEquals("市区新增三条公交线路", bean.getTitle());
        // The edit area turns visible only once the list has something to edit.
        assertEquals(View.VISIBLE, activity.editLayout.getVisibility());

        // the row on screen shows the article's title
        page.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        // A RecyclerView creates row views only when laid out. Measuring and laying it out at 1080
        // by 1920 makes the bound rows exist for getChildAt.
        page.recyclerView.layout(0, 0, 1080, 1920);
        boolean shown = false;
        for (int i = 0; i < page.recyclerView.getChildCount(); i++) {
            TextView title = page.recyclerView.getChildAt(i).findViewById(R.id.content_tv);
            // Any row with the title passes, and rows without a content_tv view are skipped by the
            // null check.
            shown |= title != null && "市区新增三条公交线路".contentEquals(title.getText());
        }
        assertTrue(shown);
    }

    @Test
    public void theUsersCollectedMediaContentsAreListedInTheMediaTab() throws Exception {
        // as a media article's collect button does
        server.call("mpapi/api/mp/content/addCollect", "userId=u1&mediaId=m-101&contentId=mc-1");

        MyCollectActivity activity = Robolectric.buildActivity(MyCollectActivity.class).setup().get();
        // Switching to the media tab before idling lets that page start its load.
        activity.viewPager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();

        CollectionMediaFragment page = (CollectionMediaFragment) activity.fragments[1];
        assertTrue(waitFor(page::hasData));
        assertEquals(1, page.adapter.getList().size());
        CollectionMediaBean bean = (CollectionMediaBean) page.adapter.getList().get(0);
        // The bean's id is the content id posted above, while the media id comes back inside its
        // data.
        assertEquals("mc-1", bean.getId());
        assertEquals("本周政务服务事项调整", bean.getData().getTitle());
        assertEquals("m-101", bean.getData().getMediaId());
    }

    @Test
    public void theUsersOwnCommentsAreListed() throws Exception {
        server.call("contentapi/api/content/addComment", "userId=u1&contentId=101&txt=" + java.net.URLEncoder.encode("希望早点开通", "UTF-8"));

        // With isComment true, fragments[0] is NewsCommentFragment instead of CollectionFragment.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), MyCollectActivity.class).putExtra("isComment", true);
        MyCollectActivity activity = Robolectric.buildActivity(MyCollectActivity.class, open).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        NewsCommentFragment page = (NewsCommentFragment) activity.fragments[0];
        // The adapter itself may not exist yet, so the wait checks it for null before counting
        // items.
        waitFor(() -> page.adapter != null && page.adapter.getItemCount() > 0);
        assertEquals(1, page.adapter.getList().size());
        CommentBean comment = (CommentBean) page.adapter.getList().get(0);
        assertEquals("希望早点开通", comment.getTxt());
        assertEquals("101", comment.getContentId());
        // The comment carries the title of the article it was posted on, content 101.
        assertEquals("市区新增三条公交线路", comment.getOriginalTitle());
    }

    @Test
    public void theCommentsNamingTheUserAreListedUnderItsCommentButton() throws Exception {
        // 编辑老李 answers the reader under an article
        server.call("contentapi/api/content/addComment", "userId=u2&contentId=101&replyName=" + java.net.URLEncoder.encode("读者小王", "UTF-8")
                + "&txt=" + java.net.URLEncoder.encode("线路图已经公布了", "UTF-8"));

        Intent open = new Intent(RuntimeEnvironment.getApplication(), MyCollectActivity.class).putExtra("isComment", true);
        MyCollectActivity activity = Robolectric.buildActivity(MyCollectActivity.class, open).setup().get();
        // Routes.init runs after the activity is built but before the click, so the click's intent
        // is the one captured.
        Routes.init();
        activity.commentView.performClick();
        Intent next = Routes.started();
        // A default of -1 makes a missing extra fail; 0 selects the comments on articles.
        assertEquals(0, next.getIntExtra("selectType", -1));
        ReceivedCommentActivity received = Robolectric.buildActivity(ReceivedCommentActivity.class, next).setup().get();
        assertTrue(waitFor(() -> received.commentAdapter.getItemCount() > 0));
        CommentBean reply = (CommentBean) received.commentAdapter.getList().get(0);
        // The entry is the u2 comment posted above, shown as its author's name followed by its
        // text.
        assertEquals("编辑老李：线路图已经公布了", reply.getUsername() + "：" + reply.getTxt());
        assertEquals("市区新增三条公交线路", reply.getOriginalTitle());
    }

    @Test
    public void theUsersCommentsOnMediaContentsAndTheRepliesToThemAreListed() throws Exception {
        // as a media content's comment bar does
        server.call("mpapi/api/mp/comment/addFirstComment", "userId=u1&contentId=mc-1&content=" + java.net.URLEncoder.encode("周末也能办吗？", "UTF-8"));

        Intent open = new Intent(RuntimeEnvironment.getApplication(), MyCollectActivity.class).putExtra("isComment", true);
        MyCollectActivity activity = Robolectric.buildActivity(MyCollectActivity.class, open).setup().get();
        activity.viewPager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        MediaCommentFragment page = (MediaCommentFragment) activity.fragments[1];
        // More than one item is needed: the comment posted here plus the one the server already
        // holds.
        assertTrue(waitFor(() -> page.adapter != null && page.adapter.getItemCount() > 1));
        // the one just posted first, then the one media-comments.json holds, each with its content's title
        MyMediaComment newest = (MyMediaComment) page.adapter.getList().get(0);
        // The newest comment comes first: the one posted here, paired with its content's title.
        assertEquals("周末也能办吗？ 本周政务服务事项调整", newest.getContent() + " " + newest.getContentTitle());
        assertEquals("一分钟看懂新版社保卡", ((MyMediaComment) page.adapter.getList().get(1)).getContentTitle());

        // its comment button opens the comments received on media contents
        Routes.init();
        activity.commentView.performClick();
        Intent next = Routes.started();
        assertEquals(ReceivedCommentActivity.class.getName(), next.getComponent().getClassName());
        // A default of 0 here means only an explicit 1 passes; 1 selects the replies on media
        // contents.
        assertEquals(1, next.getIntExtra("selectType", 0));
        ReceivedCommentActivity received = Robolectric.buildActivity(ReceivedCommentActivity.class, next).setup().get();
        assertTrue(waitFor(() -> received.commentAdapter.getItemCount() > 0));
        MediaCommentListResponse reply = (MediaCommentListResponse) received.commentAdapter.getList().get(0);
        assertEquals("编辑老李：可以，领卡后在政务服务小程序里激活电子卡。", reply.getUserName() + "：" + reply.getContent());
        assertEquals("一分钟看懂新版社保卡", reply.getContentTitle());
    }
}
