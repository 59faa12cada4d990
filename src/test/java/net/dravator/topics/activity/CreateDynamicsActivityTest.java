package net.dravator.topics.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.MainLooper.waitFor;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.LiveData;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.utils.StateHolder;
import com.dravator.basic.dao.model.response.strait.PostData;
import com.dravator.basic.dao.model.response.strait.PostListResponse;
import com.dravator.basic.dao.model.response.user.UserInfoBean;

import net.dravator.topics.base.Result2;
import net.dravator.topics.viewmodel.TopicPostListViewModel;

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

import app.session.UserManager;
import testing.ServerRule;

/**
 * Posting in a topic (/topics/CreateDynamicsActivity, opened from the topic's page with its id, name
 * and plate): the text is published to the server as the post's title and content, under the topic,
 * and the screen closes; the topic's list then starts with it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class CreateDynamicsActivityTest {

    @Rule
    public final ServerRule server = ServerRule.withoutLogicService();

    private ActivityController<CreateDynamicsActivity> controller;

    @Before
    public void setUp() throws Exception {
        RetrofitManager.getInstance().initDefault();
        ARouter.init(RuntimeEnvironment.getApplication());
        StateHolder.getInstance().setState(1);
        UserInfoBean reader = new UserInfoBean();
        reader.setId("u1");
        UserManager.getInstance().saveUserInfo(reader);
    }

    @After
    public void tearDown() {
        if (controller != null) controller.pause().stop().destroy();
        UserManager.getInstance().saveUserInfo(null);
        StateHolder.getInstance().setState(-1);
    }

    @Test
    public void aPostArrivesUnderItsTopic() {
        // the extras TopicDetailActivity.openCreateDynamics gives
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreateDynamicsActivity.class)
                .putExtra(CreateDynamicsActivity.TOPIC_ID, "topic-1")
                .putExtra(CreateDynamicsActivity.TOPIC_NAME, "城市骑行路线")
                .putExtra(CreateDynamicsActivity.PLATE_CODE, "wenda");
        controller = Robolectric.buildActivity(CreateDynamicsActivity.class, intent).setup();
        CreateDynamicsActivity activity = controller.get();

        activity.viewBinding.etContent.setText("江心洲环岛一圈刚好十五公里");
        ArrayList<View> publish = new ArrayList<>();
        activity.titleBar.findViewsWithText(publish, "发布", View.FIND_VIEWS_WITH_TEXT);
        publish.get(0).performClick();

        assertTrue(waitFor(activity::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        List<PostData> posts = topicPosts("topic-1");
        assertEquals(3, posts.size());
        assertEquals("江心洲环岛一圈刚好十五公里", posts.get(0).getTitle());
        assertEquals("江心洲环岛一圈刚好十五公里", posts.get(0).getContent());
    }

    private static List<PostData> topicPosts(String topicId) {
        LiveData<Result2<PostListResponse>> data = new TopicPostListViewModel().requestPostList(1, topicId, 10);
        List<Result2<PostListResponse>> seen = new ArrayList<>();
        data.observeForever(seen::add);
        waitFor(() -> !seen.isEmpty());
        return ((Result2.Success<PostListResponse>) seen.get(0)).getData().getList();
    }
}
