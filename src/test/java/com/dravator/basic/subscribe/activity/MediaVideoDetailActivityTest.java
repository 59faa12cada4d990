/*
 * Runs the media video screen under CoreApplication against the server rule. Each test starts with
 * Retrofit and ARouter initialised and the app state marked as past the splash. open builds the
 * activity from a MediaBean that holds only an id and a play URL, and sets the comment page size
 * before setup so the first request already uses it. The tests then poll the comment adapter. The
 * cases are the detail with its first comment page, a posted comment that survives a reopen,
 * paging with one comment per page, and a new intent that swaps the video in place.
 */
package com.dravator.basic.subscribe.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.utils.StateHolder;
import com.dravator.basic.core.CoreApplication;
import com.dravator.basic.dao.model.response.subscribe.MNewsCommentResponse;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;

import com.dravator.basic.dao.model.response.user.UserInfoBean;

import app.session.UserManager;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.constant.RefreshState;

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

import testing.MainLooper;
import testing.ServerRule;

/**
 * A media's video opens /subscribe/videoDetailActivity with the item it was tapped on: the screen
 * asks the server stand-in for the content's detail, shows its description and source, and lists the
 * content's comments.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = CoreApplication.class)
public class MediaVideoDetailActivityTest {

    @Rule
    public final ServerRule server = new ServerRule();

    private ActivityController<MediaVideoDetailActivity> controller;
    /**
     * The state found before the test, which teardown puts back.
     */
    private int appState;

    @Before
    public void setUp() {
        RetrofitManager.getInstance().initDefault();
        ARouter.init(RuntimeEnvironment.getApplication());
        // the splash has run: BaseActivity sends the app back to its launcher while the state is -1
        appState = StateHolder.getInstance().getState();
        StateHolder.getInstance().setState(1);
    }

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        StateHolder.getInstance().setState(appState);
    }

    /** Opens video 201 of a media account, as its list does. */
    private MediaVideoDetailActivity open() {
        return open("201", 10);
    }

    /** Opens the video of that id, its comments asked for pageSize at a time. */
    private MediaVideoDetailActivity open(String id, int pageSize) {
        // pageSize is assigned between build and setup(). setup() runs the lifecycle that sends
        // the first comment request, so the size must already be in place.
        controller = Robolectric.buildActivity(MediaVideoDetailActivity.class, intentFor(id));
        controller.get().pageSize = pageSize;
        return controller.setup().get();
    }

    private static Intent intentFor(String id) {
        MediaBean item = new MediaBean();
        item.setId(id);
        // Only the id and the play URL come from the intent. The description and the source the
        // tests read later come from the server's answer for that id.
        item.setPlayUrl("https://video.example/vod/" + id + ".mp4");
        return new Intent(RuntimeEnvironment.getApplication(), MediaVideoDetailActivity.class)
                .putExtra("live_media_bean", item);
    }

    @Test
    public void showsTheServersDetailAndListsTheComments() {
        MediaVideoDetailActivity activity = open();
        assertTrue(MainLooper.waitFor(() -> activity.getCommentAdapter().getList().size() == 2));
        // the detail the server answered for 201 (stubs/server/data/news.json)
        assertEquals("灯光亮起后的城市全景。", activity.descText.getText().toString());
        assertEquals("交通", activity.subscribeName.getText().toString());
        // and its comments (media-comments.json), newest first, each with its replies counted
        MNewsCommentResponse newest = activity.getCommentAdapter().getList().get(0);
        assertEquals("希望多拍拍老城区的夜景。", newest.getContent());
        // The second comment in the list carries one reply in its child count.
        assertEquals(1, activity.getCommentAdapter().getList().get(1).getChildNum());
        assertEquals(View.VISIBLE, activity.commentRecycler.getVisibility());
        assertEquals(View.GONE, activity.noCommentText.getVisibility());
    }

    @Test
    public void aPostedCommentIsListedFirstWhenTheVideoIsOpenedAgain() {
        UserInfoBean user = new UserInfoBean();
        user.setId("u1");
        user.setUsername("读者小王");
        user.setPhone("13800000001");
        UserManager.getInstance().saveUserInfo(user);
        try {
            MediaVideoDetailActivity activity = open();
            assertTrue(MainLooper.waitFor(() -> activity.getCommentAdapter().getList().size() == 2));
            // Calls the bottom bar's callback directly, as its input would on posting, and the
            // list then grows from 2 to 3.
            activity.bottomBar.onCommentAdded(activity.bottomBar, "夜景拍得真好");
            assertTrue(MainLooper.waitFor(() -> activity.getCommentAdapter().getList().size() == 3));
            // The first screen is destroyed before the reopen. The new screen can therefore list 3
            // comments only if the server stored the post.
            controller.pause().stop().destroy();

            MediaVideoDetailActivity again = open();
            assertTrue(MainLooper.waitFor(() -> again.getCommentAdapter().getList().size() == 3));
            assertEquals("夜景拍得真好", again.getCommentAdapter().getList().get(0).getContent());
            assertEquals("读者小王", again.getCommentAdapter().getList().get(0).getUserName());
        } finally {
            // Signing out in finally keeps a failed assertion from leaving a signed-in user for
            // other tests.
            UserManager.getInstance().saveUserInfo(null);
        }
    }

    @Test
    public void aLaterPageOfCommentsEndsTheLoadMoreWhileMorePagesRemain() throws Exception {
        // Adds a third comment on the server. With one comment per page, the first page holds 1 of
        // 3 and more pages remain after the second page.
        server.call("mpapi/api/mp/comment/addFirstComment", "userId=u1&contentId=201&content=第三条评论");
        MediaVideoDetailActivity activity = open("201", 1);
        assertTrue(MainLooper.waitFor(() -> activity.getCommentAdapter().getList().size() == 1));

        // the app's own footer comes from its Application; this test runs on CoreApplication
        activity.refreshLayout.setRefreshFooter(new ClassicsFooter(activity));
        // autoLoadMore asks for page 2, and the list should grow to 2. The layout must then settle
        // to None within 3 s, which shows the load-more was ended even though page 3 remains.
        activity.refreshLayout.autoLoadMore();
        assertTrue(MainLooper.waitFor(() -> activity.getCommentAdapter().getList().size() == 2));
        assertTrue(MainLooper.waitFor(() -> activity.refreshLayout.getState() == RefreshState.None, 3_000));
    }

    @Test
    public void aNewIntentOnTheOpenScreenShowsItsVideo() {
        MediaVideoDetailActivity activity = open();
        assertTrue(MainLooper.waitFor(() -> activity.getCommentAdapter().getList().size() == 2));

        // The same activity instance receives video 202, and its description must replace 201's
        // within 5 s.
        controller.newIntent(intentFor("202"));
        assertTrue(MainLooper.waitFor(() -> "走进老街，记录一位木匠的日常。".equals(activity.descText.getText().toString()), 5_000));
    }
}
