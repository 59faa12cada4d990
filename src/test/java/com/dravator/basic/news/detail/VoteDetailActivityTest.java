/*
 * Builds VoteDetailActivity with contentType, contentId and webUrl extras and reads the fragment
 * placed in contentFrame. open() records every controller in opened, and closeActivities destroys
 * them all after the test, so a test can open several screens without tracking them itself.
 * passTheSplash saves the StateHolder state and sets it to 1, and closeActivities restores the
 * saved value rather than a fixed one. shown() adds a wait on top of open() for fields a fragment
 * fills from the server.
 */
package com.dravator.basic.news.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.utils.StateHolder;
import com.dravator.basic.news.R;
import com.dravator.basic.news.fragment.EntryDetailFragment;
import com.dravator.basic.news.fragment.SurveyDetailFragment;

import com.dravator.basic.dao.model.response.news.EntryDetailResult;
import com.dravator.basic.dao.model.response.news.SurveyDetailResult;
import com.dravator.basic.dao.model.response.news.VoteDetailResult;
import com.dravator.basic.news.fragment.VoteDetailFragment;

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
import java.util.function.Function;

import testing.MainLooper;
import testing.ServerRule;

/**
 * The vote page (/news/voteDetail) hosts the page of its content's kind: the codes 2 and 9 an entry
 * (sign-up) page, 3 and 10 a survey, each given the content's id, type and address; 8, 9 and 10
 * show the vote, sign-up or survey the server stand-in holds for the id.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class VoteDetailActivityTest {

    @Rule
    public final ServerRule server = new ServerRule();

    /**
     * Every controller open() builds, destroyed in this order in closeActivities.
     */
    private final List<ActivityController<VoteDetailActivity>> opened = new ArrayList<>();
    /**
     * The state from before the test, put back afterwards.
     */
    private int appState;

    @Before
    public void passTheSplash() {
        // as SplashActivity leaves it; with -1 an activity sends the app back to its launcher
        appState = StateHolder.getInstance().getState();
        StateHolder.getInstance().setState(1);
    }

    @After
    public void closeActivities() {
        for (ActivityController<VoteDetailActivity> controller : opened) {
            controller.pause().stop().destroy();
        }
        StateHolder.getInstance().setState(appState);
    }

    @Test
    public void hostsThePageOfTheContentsKind() {
        // ARouter is initialised in each test rather than in passTheSplash, always before any
        // screen is opened.
        ARouter.init(RuntimeEnvironment.getApplication());

        Fragment entry = open(9, "c9");
        assertTrue(entry instanceof EntryDetailFragment);
        assertEquals("c9", entry.getArguments().getString("contentId"));
        assertEquals(9, entry.getArguments().getInt("contentType"));
        // The address passed on is the webUrl extra that open() builds from the id.
        assertEquals("https://news.example/vote/c9.html", entry.getArguments().getString("contentUrl"));

        assertTrue(open(3, "c3") instanceof SurveyDetailFragment);
    }

    private Fragment open(int contentType, String contentId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VoteDetailActivity.class)
                .putExtra("contentType", contentType)
                .putExtra("contentId", contentId)
                .putExtra("webUrl", "https://news.example/vote/" + contentId + ".html");
        ActivityController<VoteDetailActivity> controller = Robolectric.buildActivity(VoteDetailActivity.class, intent).setup();
        opened.add(controller);
        // Idling the main looper runs pending work, so the fragment transaction has committed
        // before findFragmentById.
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get().getSupportFragmentManager().findFragmentById(R.id.contentFrame);
    }

    /** What the page opened for the id and kind shows of its activity from the server, once loaded. */
    private String shown(int contentType, String contentId, Function<Fragment, String> shows) {
        Fragment page = open(contentType, contentId);
        // The lambda stores each reading here, so the value that ended the wait is the one
        // returned.
        String[] shown = new String[1];
        // Each lambda in the test returns null until its field is set, so the wait ends only once
        // the data has arrived.
        assertTrue(MainLooper.waitFor(() -> (shown[0] = shows.apply(page)) != null));
        return shown[0];
    }

    @Test
    public void aVoteASignUpAndASurveyShowTheirActivityFromTheServer() {
        ARouter.init(RuntimeEnvironment.getApplication());
        // Each expected string joins two fields with a space: title and url for the vote, title
        // and getMaxCount for the entry. A single equals therefore checks both.
        assertEquals("最美社区评选投票 https://activity.example/vote/1.html", shown(8, "vote-1", f -> {
            // The casts rely on codes 8, 9 and 10 hosting the vote, entry and survey fragments.
            // Any other fragment fails with ClassCastException inside the wait.
            VoteDetailResult vote = ((VoteDetailFragment) f).voteDetailResult;
            return vote == null ? null : vote.getTitle() + " " + vote.getUrl();
        }));
        assertEquals("新年马拉松报名 2000", shown(9, "entry-1", f -> {
            EntryDetailResult entry = ((EntryDetailFragment) f).entryDetail;
            return entry == null ? null : entry.getTitle() + " " + entry.getMaxCount();
        }));
        assertEquals("公交线路满意度调查", shown(10, "survey-1", f -> {
            SurveyDetailResult survey = ((SurveyDetailFragment) f).surveyDetailResult;
            return survey == null ? null : survey.getTitle();
        }));
    }
}
