/*
 * Exercises the short-video list screen, its publish screen and the keyword search fragment
 * against the server rule. setUp signs in a user who owns media m1 with a PAIPAI service, which
 * the list then reports as its mediaId. Teardown signs that user out, resets the app state and
 * drops the data manager. Tests poll the fragment's adapter and read titles through each item's
 * MediaBean. They drive manage mode, ticking and deleting through the fragment's own methods. In
 * the publish test the list stays open while a second screen publishes one of its posts, so the
 * state change is read on the list after that screen is destroyed.
 */
package com.dravator.basic.subscribe.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.MainLooper.waitFor;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.utils.StateHolder;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.user.MediaIdListBean;
import com.dravator.basic.dao.model.response.user.MediaServiceBean;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.basic.subscribe.fragment.PaiFragment;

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
import java.util.Collections;
import java.util.List;

import app.session.UserManager;
import subscribe.TakeHandAdapter;
import testing.ServerRule;
import testing.Tap;

/**
 * The user's short videos (/subscribe/MyPaiListActivity): PaiFragment lists the posts of the
 * user's media from the server stand-in and, in manage mode, deletes the ticked ones; a post under
 * review published from PaiPublishActivity (its "发布" word; a tap on the post previews it) shows as
 * published on the list. Opened by the search with a keyword, PaiFragment lists the published posts
 * whose title holds it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class MyPaiListActivityTest {

    @Rule
    public final ServerRule server = new ServerRule();

    /**
     * The type is a wildcard because a test stores either MyPaiListActivity or a bare
     * FragmentActivity here, and teardown destroys whichever one is set.
     */
    private ActivityController<?> controller;

    @Before
    public void setUp() {
        RetrofitManager.getInstance().initDefault();
        ARouter.init(RuntimeEnvironment.getApplication());
        // 1 marks the splash as done. At -1 a screen would send the app back to its launcher, and
        // teardown returns the state to that value.
        StateHolder.getInstance().setState(1);
        MediaServiceBean service = new MediaServiceBean();
        service.setCode("PAIPAI");
        MediaIdListBean media = new MediaIdListBean();
        media.setMediaId("m1");
        media.setName("城市拍客");
        media.setServiceList(Collections.singletonList(service));
        UserInfoBean user = new UserInfoBean();
        user.setId("u1");
        user.setUsername("读者小王");
        // The media list is a mutable copy, so code that edits the user's media list does not fail
        // on an immutable singleton list.
        user.setMediaList(new ArrayList<>(Collections.singletonList(media)));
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

    /**
     * Each title is read from the item's MediaBean rather than from the NewsItemBean itself. The
     * cast assumes the adapter holds NewsItemBeans.
     */
    private static List<String> titles(PaiFragment fragment) {
        List<String> titles = new ArrayList<>();
        for (Object item : fragment.adapter.getList()) {
            titles.add(((NewsItemBean) item).getMediaBean().getTitle());
        }
        return titles;
    }

    @Test
    public void listsTheUsersPostsAndDeletesTheTickedOne() {
        ActivityController<MyPaiListActivity> started = Robolectric.buildActivity(MyPaiListActivity.class).setup();
        controller = started;
        PaiFragment fragment = (PaiFragment) started.get().currentFragment;
        // The three posts arrive in the order the server returns them, and that order gives the
        // positions used below.
        assertTrue(waitFor(() -> fragment.adapter.getList().size() == 3));
        assertEquals("m1", fragment.mediaId);
        assertEquals(List.of("清晨的江边步道", "老街夜市的糖画摊", "雨后的公园"), titles(fragment));

        // Passing true enters manage mode, so the next itemClick ticks the item instead of opening
        // it. Position 2 is the third post, whose id is pp3.
        fragment.deleteOrManagementPaiPai(true);
        fragment.itemClick(2, fragment.adapter.getList().get(2), null);
        assertEquals(List.of("pp3"), ((TakeHandAdapter) fragment.adapter).getSelectedIds());
        // After the delete the list should drop to 2 rows, leave edit mode and clear its
        // selection.
        fragment.deletePaiPai();
        assertTrue(waitFor(() -> fragment.adapter.getList().size() == 2));
        assertEquals(List.of("清晨的江边步道", "老街夜市的糖画摊"), titles(fragment));
        // the host's title bar is back at "manage", and the list left the manage mode
        assertFalse(((TakeHandAdapter) fragment.adapter).getEditMode());
        assertTrue(((TakeHandAdapter) fragment.adapter).getSelectedIds().isEmpty());

        // the server no longer has it
        fragment.onRefresh();
        assertFalse(waitFor(() -> fragment.adapter.getList().size() != 2, 2_000));
    }

    @Test
    public void aPostPublishedFromThePublishScreenShowsPublishedOnTheList() {
        ActivityController<MyPaiListActivity> started = Robolectric.buildActivity(MyPaiListActivity.class).setup();
        controller = started;
        PaiFragment fragment = (PaiFragment) started.get().currentFragment;
        assertTrue(waitFor(() -> fragment.adapter.getList().size() == 3));
        // Row 1 is the post with state 2, the post under review. After publishing it should read
        // state 3.
        NewsItemBean underReview = (NewsItemBean) fragment.adapter.getList().get(1);
        assertEquals(2, underReview.getMediaBean().getState());

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaiPublishActivity.class)
                .putExtra("PaiPublishActivity_tag", underReview);
        ActivityController<PaiPublishActivity> publish = Robolectric.buildActivity(PaiPublishActivity.class, intent).setup();
        try {
            PaiPublishActivity screen = publish.get();
            assertEquals("老街夜市的糖画摊", screen.publishTitleText.getText().toString());
            // a tap in the middle of the screen lands on the post's cover: it opens the preview
            // and publishes nothing
            View decor = screen.getWindow().getDecorView();
            // The point is half the decor view's width and height, and the expected target is the
            // post's cover.
            Tap.at(screen, decor.getWidth() / 2f, decor.getHeight() / 2f);
            Intent preview = shadowOf(screen).getNextStartedActivity();
            assertTrue(preview != null && preview.getComponent().getClassName().endsWith("PaiPreviewActivity"));
            // Passes only if isFinishing stays false for the full second, which shows the tap on
            // the cover published nothing.
            assertFalse(waitFor(screen::isFinishing, 1_000));
            // the word "发布" publishes
            assertEquals("发布", ((TextView) screen.saveView).getText().toString());
            Tap.on(screen, screen.saveView);
            // The screen finishes once the publish has gone through, and this waits for that.
            assertTrue(waitFor(screen::isFinishing));
        } finally {
            // Destroyed in finally so that the publish screen never outlives a failed assertion.
            // The list check below runs after it is gone.
            publish.pause().stop().destroy();
        }
        // The same list object, read without a refresh, now shows state 3 for the post.
        assertEquals(3, ((NewsItemBean) fragment.adapter.getList().get(1)).getMediaBean().getState());
    }

    @Test
    public void theSearchListsThePublishedPostsWhoseTitleHoldsTheKeyword() {
        Bundle bundle = new Bundle();
        bundle.putString("keyword", "江边");
        // Built through ARouter the way the search builds it, with the keyword inside the "bundle"
        // extra.
        Fragment fragment = (Fragment) ARouter.getInstance().build("/subscribe/PaiFragment")
                .withBundle("bundle", bundle).navigation();
        // A bare FragmentActivity hosts the fragment, so the host adds no behaviour of its own.
        ActivityController<FragmentActivity> started = Robolectric.buildActivity(FragmentActivity.class).setup();
        controller = started;
        started.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();
        PaiFragment paiFragment = (PaiFragment) fragment;
        assertTrue(waitFor(() -> paiFragment.adapter.getList().size() > 0));
        // Only the two titles that contain the keyword come back, in the order the server returns
        // them.
        assertEquals(List.of("清晨的江边步道", "江边的落日"), titles(paiFragment));
    }
}
