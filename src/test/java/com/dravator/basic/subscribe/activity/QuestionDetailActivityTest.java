/*
 * Two tests open QuestionDetailActivity with a question id and a media id, wait for the ServerRule
 * server's answer, and check its views. setUp sets the app state to 1 before any screen is built,
 * and tearDown destroys the screen and puts the state back to -1. Unlike the other tests here, the
 * default application is used. q1 is an answered question whose first answer goes to answerText
 * and whose later answers go to the adapter's list; q2 is a priced question, so its fee replaces
 * the answer.
 */
package com.dravator.basic.subscribe.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.dravator.basic.common.utils.StateHolder;
import com.dravator.basic.dao.model.response.subscribe.QueryQuestionDetailResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import testing.MainLooper;
import testing.ServerRule;

/**
 * A question put to a media (/subscribe/QuestionDetailActivity, "id" extra): the server stand-in's
 * question fills the header, its first answer the answer area, and the later answers the list.
 */
@RunWith(RobolectricTestRunner.class)
public class QuestionDetailActivityTest {

    /**
     * Each test gets its own server, so data from one test is not seen by the other.
     */
    @Rule
    public final ServerRule server = new ServerRule();

    private ActivityController<QuestionDetailActivity> controller;

    @Before
    public void setUp() {
        // The state must be set before the controller builds the activity, because the screen
        // reads it during creation.
        StateHolder.getInstance().setState(1);
    }

    @After
    public void tearDown() {
        if (controller != null) {
            // The controller stays null if building the activity threw, hence the check.
            controller.pause().stop().destroy();
        }
        StateHolder.getInstance().setState(-1);
    }

    @Test
    public void theQuestionShowsWithItsFirstAnswerAndTheRestListed() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuestionDetailActivity.class)
                .putExtra("id", "q1")
                .putExtra("mediaId", "m1");
        controller = Robolectric.buildActivity(QuestionDetailActivity.class, intent).setup();
        QuestionDetailActivity activity = controller.get();
        // A first entry in the answer list marks that q1 has loaded; the header checks run only
        // after that.
        assertTrue(MainLooper.waitFor(() -> activity.adapter.getList().size() > 0));

        assertEquals("小区门口的路灯坏了两周，什么时候能修？", activity.questionContent.getText().toString());
        assertEquals("读者小李", activity.questName.getText().toString());
        assertEquals("城管局", activity.replyName.getText().toString());
        assertEquals("已派人检修，本周内修好。", activity.answerText.getText().toString());
        assertEquals(View.VISIBLE, activity.answerText.getVisibility());
        // Exactly one entry means q1 has two answers: the first is shown in answerText and the one
        // after it is listed here.
        assertEquals(1, activity.adapter.getList().size());
        assertEquals("路灯已修复，感谢反映。",
                ((QueryQuestionDetailResponse) activity.adapter.getList().get(0)).getContent());
    }

    @Test
    public void aPricedQuestionShowsItsFeeInPlaceOfTheAnswer() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuestionDetailActivity.class)
                .putExtra("id", "q2")
                .putExtra("mediaId", "m-101");
        controller = Robolectric.buildActivity(QuestionDetailActivity.class, intent).setup();
        QuestionDetailActivity activity = controller.get();
        // q2 has no answer shown, so the fee label becoming visible is what marks its load.
        assertTrue(MainLooper.waitFor(() -> activity.feeStatus.getVisibility() == View.VISIBLE));
        // q2 of questions.json costs 5 to read its answer, which a reader who has not paid does not see
        assertEquals("5元围观", activity.feeStatus.getText().toString());
        assertEquals("办理新版社保卡需要带哪些材料？", activity.questionContent.getText().toString());
        // Only the fee shows: the answer text is hidden rather than left empty.
        assertEquals(View.GONE, activity.answerText.getVisibility());
    }
}
