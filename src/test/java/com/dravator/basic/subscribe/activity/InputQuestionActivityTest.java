package com.dravator.basic.subscribe.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static testing.MainLooper.waitFor;

import android.content.Intent;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.utils.StateHolder;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.google.gson.JsonObject;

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

import java.util.List;

import app.session.UserManager;
import testing.ServerRule;

/**
 * Putting a question to a media (/subscribe/InputQuestionActivity, "mediaId" extra): a text
 * question is sent to the server stand-in with the media and, the "public" switch being on, marked
 * as open to others; the screen then closes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class InputQuestionActivityTest {

    @Rule
    public final ServerRule server = new ServerRule();

    private ActivityController<InputQuestionActivity> controller;

    @Before
    public void setUp() {
        StateHolder.getInstance().setState(1);
        UserInfoBean user = new UserInfoBean();
        user.setId("u1");
        user.setUsername("读者小王");
        UserManager.getInstance().saveUserInfo(user);
    }

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        UserManager.getInstance().saveUserInfo(null);
        StateHolder.getInstance().setState(-1);
        NewsDataManager.instance = null;
    }

    @Test
    public void aTextQuestionIsSentToTheMedia() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InputQuestionActivity.class)
                .putExtra("mediaId", "m1");
        controller = Robolectric.buildActivity(InputQuestionActivity.class, intent).setup();
        InputQuestionActivity activity = controller.get();
        activity.contentEdit.setText("小区门口的路灯什么时候修？");
        activity.confirmClickView.performClick();
        assertTrue(waitFor(activity::isFinishing));

        List<JsonObject> asked = server.get().askedQuestions();
        assertEquals(1, asked.size());
        assertEquals("m1", asked.get(0).get("mediaId").getAsString());
        assertEquals("小区门口的路灯什么时候修？", asked.get(0).get("content").getAsString());
        assertEquals("1", asked.get(0).get("openIntention").getAsString());
    }
}
