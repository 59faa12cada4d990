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
        MediaBean item = new MediaBean();
        item.setId("201");
        item.setPlayUrl("https://video.example/vod/201.mp4");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MediaVideoDetailActivity.class)
                .putExtra("live_media_bean", item);
        controller = Robolectric.buildActivity(MediaVideoDetailActivity.class, intent).setup();
        return controller.get();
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
            activity.bottomBar.onCommentAdded(activity.bottomBar, "夜景拍得真好");
            assertTrue(MainLooper.waitFor(() -> activity.getCommentAdapter().getList().size() == 3));
            controller.pause().stop().destroy();

            MediaVideoDetailActivity again = open();
            assertTrue(MainLooper.waitFor(() -> again.getCommentAdapter().getList().size() == 3));
            assertEquals("夜景拍得真好", again.getCommentAdapter().getList().get(0).getContent());
            assertEquals("读者小王", again.getCommentAdapter().getList().get(0).getUserName());
        } finally {
            UserManager.getInstance().saveUserInfo(null);
        }
    }
}
