package com.dravator.basic.subscribe.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.MainLooper.waitFor;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.subscribe.R;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.List;

import testing.Routes;
import testing.ServerRule;
import testing.SignedInReader;

/**
 * A media account's page (/subscribe/AQMediaDetailActivity, "mediaId" extra): it asks the server
 * stand-in for the account and shows its name, sign and follower count, with the follow button
 * while nobody follows it here; an unknown account shows the closed state. A signed-in reader
 * (u1, for every case here) follows it with the button and stops following it with the same
 * button, and asks it a question from its question button. It runs under the
 * manifest's application (CoreApplication), whose instance the page marks while it is open.
 */
@RunWith(RobolectricTestRunner.class)
public class AQMediaDetailActivityTest {

    @Rule
    public final ServerRule server = new ServerRule();

    @Rule
    public final SignedInReader reader = new SignedInReader();

    private ActivityController<AQMediaDetailActivity> controller;

    @After
    public void tearDown() {
        // its news list fragments are registered on EventBus: the next test must not reach them
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        // the managers built for this server keep its Retrofit services; the next test builds its own
        NewsDataManager.instance = null;
    }

    private AQMediaDetailActivity open(String mediaId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AQMediaDetailActivity.class);
        intent.putExtra("mediaId", mediaId);
        controller = Robolectric.buildActivity(AQMediaDetailActivity.class, intent).setup();
        AQMediaDetailActivity activity = controller.get();
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && activity.getMediaBean() == null
                && activity.findViewById(R.id.empty_container).getVisibility() != View.VISIBLE) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        return activity;
    }

    @Test
    public void showsTheAccountFromTheServer() {
        AQMediaDetailActivity activity = open("m-101");
        assertEquals("城市发布", ((TextView) activity.findViewById(R.id.qa_personal_name)).getText().toString());
        assertEquals("本市政府新闻办官方账号", ((TextView) activity.findViewById(R.id.tv_personal_sign)).getText().toString());
        assertEquals("订阅数：1280", ((TextView) activity.findViewById(R.id.tv_fans_count)).getText().toString());
        assertEquals(activity.getString(R.string.string_add_follow), ((TextView) activity.findViewById(R.id.media_focus_icon)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.empty_container).getVisibility());
    }

    @Test
    public void anUnknownAccountShowsTheClosedState() {
        AQMediaDetailActivity activity = open("m-999");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.empty_container).getVisibility());
    }

    @Test
    public void theButtonFollowsThenUnfollows() {
        AQMediaDetailActivity activity = open("m-101");
        TextView button = activity.findViewById(R.id.media_focus_icon);

        button.performClick();
        assertTrue(waitFor(button::isEnabled));
        assertEquals(List.of("m-101"), server.get().follows("u1"));

        button.performClick();
        assertTrue(waitFor(button::isEnabled));
        assertEquals(List.of(), server.get().follows("u1"));
    }

    @Test
    public void theQuestionButtonOpensTheQuestionScreen() {
        Routes.init();
        // m-101 offers questions (media.json)
        AQMediaDetailActivity activity = open("m-101");
        View question = activity.findViewById(R.id.qa_personal_question);
        assertEquals(View.VISIBLE, question.getVisibility());

        question.performClick();
        Intent asked = Routes.started();
        assertEquals(InputQuestionActivity.class.getName(), asked.getComponent().getClassName());
        assertEquals("m-101", asked.getStringExtra("mediaId"));
    }
}
