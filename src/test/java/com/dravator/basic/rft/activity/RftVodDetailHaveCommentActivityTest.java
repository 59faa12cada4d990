/*
 * Robolectric tests that open RftVodDetailHaveCommentActivity for episode v2 of programme p3. They
 * read the RftVodDetailHaveCommentFragment it hosts, poll the main looper with waitFor until the
 * server's answers have reached the page, then check the player, the episode list, the clip list
 * or the comment list. setUp and destroyHost reset process-wide singletons (RetrofitManager,
 * StateHolder) and tear down the controller held in host. The two comment tests also save a
 * signed-in user in UserManager and clear it in a finally block.
 */
package com.dravator.basic.rft.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.MainLooper.waitFor;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.utils.StateHolder;
import com.dravator.basic.rft.fragment.RftVodDetailHaveCommentFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.core.widget.BottomBar;
import com.dravator.basic.dao.model.response.rtf.RftProgramCommentBean;
import com.dravator.basic.dao.model.response.rtf.VodProgramBean;
import com.dravator.basic.dao.model.response.user.UserInfoBean;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import adapter.ProgramSnippetAdapter;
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

import testing.ServerRule;

/**
 * An episode of a live programme opened from the search (programme id, the episode's id as "PID",
 * type 0): the page loads the programme's episodes from the server stand-in into its list and sets
 * its player up with the episode it was opened for, not with the newest.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class RftVodDetailHaveCommentActivityTest {

    @Rule
    public final ServerRule server = new ServerRule();

    /**
     * Set by open() and left null by any test that never opens the page, which is why destroyHost
     * checks it before tearing down.
     */
    private ActivityController<RftVodDetailHaveCommentActivity> host;

    @Before
    public void setUp() {
        // the shared Retrofit client without interceptors an earlier test may have added
        RetrofitManager.getInstance().initDefault();
        // the splash has run: BaseActivity sends the app back to its launcher while the state is -1
        StateHolder.getInstance().setState(1);
    }

    @After
    public void destroyHost() {
        if (host != null) {
            // Drives the activity through the rest of its lifecycle, so its fragments and their
            // callbacks end before the next test builds a new one.
            host.pause().stop().destroy();
        }
        // Undoes the 1 set in setUp, so the value chosen for these tests does not carry into
        // whatever runs next.
        StateHolder.getInstance().setState(-1);
    }

    /** Opens episode v2 of programme p3; answers its page. */
    private RftVodDetailHaveCommentFragment open() {
        Application app = RuntimeEnvironment.getApplication();
        // ARouter is initialised with the test application before the activity is built, so any
        // routing the page does while it is created finds the router ready.
        ARouter.init(app);
        // type 0 and page_num 1 go with the ids; the tests expect the player to take v2, the "PID"
        // extra, rather than the programme's newest episode.
        Intent intent = new Intent(app, RftVodDetailHaveCommentActivity.class)
                .putExtra("programId", "p3")
                .putExtra("PID", "v2")
                .putExtra("type", 0)
                .putExtra("page_num", 1);
        // setup() takes the activity through create, start, resume and visible in one call.
        host = Robolectric.buildActivity(RftVodDetailHaveCommentActivity.class, intent).setup();
        // Runs the tasks still queued on the main looper, such as pending fragment transactions,
        // so the fragment list below is filled.
        shadowOf(Looper.getMainLooper()).idle();
        // Takes the page to be the first fragment of the activity; with no fragment, get(0) throws
        // and the test fails here.
        return (RftVodDetailHaveCommentFragment) host.get().getSupportFragmentManager().getFragments().get(0);
    }

    @Test
    public void playsTheEpisodeItWasOpenedFor() {
        RftVodDetailHaveCommentFragment page = open();
        // The result of waitFor is ignored here; the assertions that follow report it if the tag
        // never becomes v2.
        waitFor(() -> "v2".equals(page.getVideoPlayerTag()));
        assertEquals("v2", page.getVideoPlayerTag());
        // The episode's play url comes from the server's data for v2, so a player set up with
        // another episode fails here.
        assertEquals("https://vod.example/v2.mp3", page.videoPlayer.getPlayUrl());
        // Programme p3 has three episodes on the server, and all of them reach the list.
        assertEquals(3, page.videoListFragment.listAdapter.getItemCount());
        // the programme's detail came: the page's loading panel is gone
        assertTrue(waitFor(() -> page.emptyLayout.getVisibility() == View.GONE));
    }

    @Test
    public void theClipsCutFromTheEpisodeAreListedUnderIt() {
        RftVodDetailHaveCommentFragment page = open();
        List<String> clips = new java.util.ArrayList<>();
        // The lambda runs on every poll, so it empties clips first; without that, titles from
        // earlier polls would pile up.
        assertTrue(waitFor(() -> {
            clips.clear();
            // The list fragment's view is null until it is created; until then there is no adapter
            // to search and the poll continues.
            ProgramSnippetAdapter snippets = page.videoListFragment.getView() == null ? null : snippetAdapter(page.videoListFragment.getView());
            if (snippets != null) for (VodProgramBean clip : snippets.getData()) clips.add(clip.getTitle());
            return !clips.isEmpty();
        }));
        // rft.json's cameos of episode v2
        assertEquals(List.of("早新闻 12月13日：今日天气", "早新闻 12月13日：交通提示"), clips);
    }

    /**
     * Depth-first, pre-order search: the view itself is checked first, then each child in index
     * order, and the first RecyclerView whose adapter is a ProgramSnippetAdapter wins.
     */
    private static ProgramSnippetAdapter snippetAdapter(View view) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof ProgramSnippetAdapter) {
            return (ProgramSnippetAdapter) ((RecyclerView) view).getAdapter();
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                ProgramSnippetAdapter found = snippetAdapter(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        // Reached for a leaf that is not the match and for a group with no matching descendant.
        return null;
    }

    @Test
    public void aCommentPostedOnTheEpisodeIsListedUnderIt() {
        UserInfoBean user = new UserInfoBean();
        user.setId("u1");
        user.setUsername("读者小王");
        // Signs in u1 as 读者小王 before the page opens, so the comment posted below is attributed to
        // that name.
        UserManager.getInstance().saveUserInfo(user);
        try {
            RftVodDetailHaveCommentFragment page = open();
            // the episode is set up, and its comments with it
            waitFor(() -> "v2".equals(page.getVideoPlayerTag()) && page.commentFragment != null && page.commentFragment.getView() != null);
            BottomBar bar = page.commentFragment.getView().findViewById(com.dravator.basic.rft.R.id.bb_bottom);
            // Calls the bar's callback directly with the text the reader would send.
            bar.onCommentAdded(bar, "早新闻很实用");

            RecyclerView list = page.commentFragment.getView().findViewById(com.dravator.basic.rft.R.id.recyclerView);
            waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
            List<?> comments = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
            // The list holds only the posted comment, so the episode has no comments of its own on
            // the server.
            assertEquals(1, comments.size());
            assertEquals("早新闻很实用", ((RftProgramCommentBean) comments.get(0)).getTxt());
            assertEquals("读者小王", ((RftProgramCommentBean) comments.get(0)).getUserName());
        } finally {
            // In finally so that even a failed assertion leaves later tests signed out.
            UserManager.getInstance().saveUserInfo(null);
        }
    }

    @Test
    public void aCommentPostedAfterLoadingMoreIsListedFirst() {
        UserInfoBean user = new UserInfoBean();
        user.setId("u1");
        user.setUsername("读者小王");
        UserManager.getInstance().saveUserInfo(user);
        try {
            RftVodDetailHaveCommentFragment page = open();
            waitFor(() -> "v2".equals(page.getVideoPlayerTag()) && page.commentFragment != null && page.commentFragment.getView() != null);
            // the reader pulls for more comments before writing one
            page.commentFragment.onLoadMore(null);
            // Lets the load-more response finish on the main looper before posting, so the order
            // under test really is load then post.
            shadowOf(Looper.getMainLooper()).idle();
            BottomBar bar = page.commentFragment.getView().findViewById(com.dravator.basic.rft.R.id.bb_bottom);
            bar.onCommentAdded(bar, "早新闻很实用");

            RecyclerView list = page.commentFragment.getView().findViewById(com.dravator.basic.rft.R.id.recyclerView);
            assertTrue(waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0));
            List<?> comments = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
            assertEquals("早新闻很实用", ((RftProgramCommentBean) comments.get(0)).getTxt());
        } finally {
            UserManager.getInstance().saveUserInfo(null);
        }
    }
}
