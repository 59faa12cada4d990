/*
 * One test checks a single question from two sides. It shows the question tab of media m-101, then
 * the signed-in reader's own questions reached by route, each in a fresh bare FragmentActivity
 * through show. Both lists load from the ServerRule server and must contain the same question. The
 * server rule wraps the reader's rule, so the reader signs in after the server starts.
 */
package com.dravator.basic.subscribe.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static testing.MainLooper.waitFor;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.dao.model.response.subscribe.AnswerBean;
import com.dravator.basic.dao.model.response.subscribe.SubscribeQABean;
import com.dravator.basic.me.fragment.AnswerFragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import testing.ServerRule;
import testing.SignedInReader;

/**
 * Questions put to a media: the media page's question tab (QueryQuestionByMediaFragment) lists the
 * questions the server holds for the media, with their answers and fee; the asker's own questions
 * (/me/activity/AnswerFragment) list the same question.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class QueryQuestionByMediaFragmentTest {

    @Rule
    public final ServerRule server = new ServerRule();

    /** inside the server's rule: the reader signs out before the server stops */
    @Rule(order = 1)
    public final SignedInReader reader = new SignedInReader();

    @Before
    public void setUp() {
        // Initialised before each test, because the route to AnswerFragment is resolved through
        // ARouter.
        ARouter.init(RuntimeEnvironment.getApplication());
    }

    /**
     * Each call builds a new host activity, and commitNow adds the fragment synchronously so that
     * its views and adapter exist immediately.
     */
    private static void show(Fragment fragment) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    }

    @Test
    public void theMediasQuestionsAndTheAskersOwnAreListed() {
        // "m-101" selects the media whose questions load into adapter7.
        QueryQuestionByMediaFragment media = QueryQuestionByMediaFragment.newInstance(111, "m-101");
        show(media);
        assertTrue(waitFor(() -> media.adapter7.getItemCount() > 0));
        SubscribeQABean question = (SubscribeQABean) media.adapter7.getList().get(0);
        assertEquals("办理新版社保卡需要带哪些材料？", question.getContent());
        // The question carries a price of 5 and exactly one answer in its list.
        assertEquals(5, question.getPrice());
        assertEquals(1, question.getList().size());

        AnswerFragment mine = (AnswerFragment) ARouter.getInstance().build("/me/activity/AnswerFragment").navigation();
        show(mine);
        assertTrue(waitFor(() -> mine.adapter.getItemCount() > 0));
        AnswerBean own = (AnswerBean) mine.adapter.getList().get(0);
        // Joining the content and the media id checks both in one assertion: the asker's entry is
        // the same question, put to the same media.
        assertEquals("办理新版社保卡需要带哪些材料？ m-101", own.getContent() + " " + own.getMediaId());
    }
}
