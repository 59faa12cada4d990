package com.dravator.basic.subscribe.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static testing.MainLooper.waitFor;

import android.content.Intent;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.List;

import testing.ServerRule;
import testing.SignedInReader;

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

    /** inside the server's rule: the reader signs out before the server stops */
    @Rule(order = 1)
    public final SignedInReader reader = new SignedInReader();

    private ActivityController<InputQuestionActivity> controller;

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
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
