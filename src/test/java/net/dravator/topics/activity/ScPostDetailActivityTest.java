/*
 * Opens a post's page with only the id post-1 and checks what the page fetches. The header must
 * show the author's name and text, and the fragment tagged PostCommentFragment must show the first
 * two comment texts plus one footer. A second test signs in as the post's author first and expects
 * the follow button hidden. commentRows and findList dig the comment list out of the fragment's
 * view tree, so the tests need no access to its fields. tearDown signs the user out again.
 */
package net.dravator.topics.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static testing.MainLooper.waitFor;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.utils.StateHolder;
import com.dravator.basic.dao.model.response.strait.PostCommentData;
import com.dravator.basic.dao.model.response.user.UserInfoBean;

import net.dravator.topics.fragment.PostCommentFragment;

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

import app.news.comment.ScreenUtil;
import app.session.UserManager;
import com.alibaba.android.arouter.launcher.ARouter;

import testing.ServerRule;

/**
 * A post's page, opened by the post's id, fetches the post from the server and shows the newest
 * of its comments below it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ScPostDetailActivityTest {

    @Rule
    public final ServerRule server = ServerRule.withoutLogicService();

    private ActivityController<ScPostDetailActivity> controller;

    @Before
    public void setUp() throws Exception {
        RetrofitManager.getInstance().initDefault();
        Application app = RuntimeEnvironment.getApplication();
        ARouter.init(app);
        ScreenUtil.init(app);
        StateHolder.getInstance().setState(1);
    }

    @After
    public void tearDown() {
        if (controller != null) controller.pause().stop().destroy();
        // The signed-in user is held by a shared manager, so clearing it keeps the author from
        // staying signed in for the next test.
        UserManager.getInstance().saveUserInfo(null);
    }

    /** The rows of the comment list the fragment shows (empty until its view and list exist). */
    private static List<?> commentRows(Fragment fragment) {
        // getView is null until the fragment's view is created, so waitFor can poll this early and
        // get an empty list instead of an exception.
        View root = fragment.getView();
        RecyclerView list = root == null ? null : findList(root);
        // Also empty when no RecyclerView is found yet or its adapter is not a BaseQuickAdapter,
        // the type whose getData holds the rows.
        if (list == null || !(list.getAdapter() instanceof BaseQuickAdapter)) return List.of();
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    /**
     * Searches depth-first in child order and returns the first RecyclerView it meets, or null if
     * the tree has none. A view that is itself a RecyclerView is returned without looking inside
     * it.
     */
    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findList(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void thePostPageShowsThePostAndItsComments() {
        // opened by the post's id alone (as a shared link opens it): the page fetches the post
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScPostDetailActivity.class)
                .putExtra(ScPostDetailActivity.KEY_POST_ID, "post-1");
        controller = Robolectric.buildActivity(ScPostDetailActivity.class, intent).setup();
        ScPostDetailActivity activity = controller.get();

        // The name comes from the fetched post, so its arrival marks the request as done. The wait
        // itself isn't asserted, and the checks below report any mismatch.
        waitFor(() -> "骑行的阿杰".contentEquals(activity.viewBinding.scTvName.getText()));
        assertEquals("骑行的阿杰", activity.viewBinding.scTvName.getText().toString());
        assertEquals("沿江绿道一圈二十公里，风景很好。", activity.viewBinding.scTvContent.getText().toString());

        // Found by tag, so the fragment must be added under the tag PostCommentFragment. If it
        // isn't, the message shows what was found instead.
        Fragment found = activity.getSupportFragmentManager().findFragmentByTag("PostCommentFragment");
        assertTrue("comments: " + found, found instanceof PostCommentFragment);
        PostCommentFragment comments = (PostCommentFragment) found;
        // the post has three comments: its page shows the first two and a footer opening them all
        waitFor(() -> commentRows(comments).size() == 2);
        List<String> texts = new ArrayList<>();
        for (Object o : commentRows(comments)) texts.add(((PostCommentData) o).getContent());
        assertEquals(List.of("下次一起骑！", "早上去最舒服。"), texts);
        RecyclerView list = findList(comments.requireView());
        // getFooterLayoutCount counts footer views apart from the data, so the footer is checked
        // here while the rows were checked above.
        assertEquals(1, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getFooterLayoutCount());
    }

    @Test
    public void itsAuthorOpeningThePostByIdGetsNoFollowButtonForThemselves() {
        UserInfoBean author = new UserInfoBean();
        author.setId("u1");
        author.setUsername("骑行的阿杰");
        // Saved before the page opens, so the reader the page sees is u1, who has the post
        // author's name.
        UserManager.getInstance().saveUserInfo(author);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScPostDetailActivity.class)
                .putExtra(ScPostDetailActivity.KEY_POST_ID, "post-1");
        controller = Robolectric.buildActivity(ScPostDetailActivity.class, intent).setup();
        ScPostDetailActivity activity = controller.get();

        assertTrue(waitFor(() -> "骑行的阿杰".contentEquals(activity.viewBinding.scTvName.getText())));
        // INVISIBLE rather than GONE: the button keeps its space in the header but is not shown.
        assertEquals(View.INVISIBLE, activity.viewBinding.scTvFollow.getVisibility());
    }
}
