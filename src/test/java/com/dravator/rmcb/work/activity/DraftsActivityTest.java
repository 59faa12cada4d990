/*
 * Checks that the drafts screen follows the drafts table. A draft row for the saved user is
 * inserted through the DAO, and the test waits until the screen's adapter counts one item. It then
 * deletes the row and waits until the adapter counts none. UserManager and StateHolder are
 * singletons, so tearDown clears what the test set. DAO calls run on the single io thread, and the
 * test blocks on their futures, so each write has finished before the next wait starts.
 */
package com.dravator.rmcb.work.activity;

import static org.junit.Assert.assertTrue;
import static testing.MainLooper.waitFor;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.utils.StateHolder;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.rmcb.dao.db.AppDatabase;
import com.dravator.rmcb.dao.db.model.ManuscriptDraftEntity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.draft.dao.ManuscriptDraftDao;
import app.session.UserManager;

/** 我的草稿箱 (DraftsActivity): the user's drafts, as the drafts table holds them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class DraftsActivityTest {

    /** Room refuses the main thread, which is the test's thread under Robolectric. */
    private final ExecutorService io = Executors.newSingleThreadExecutor();

    @After
    public void tearDown() {
        // Clearing the saved user and resetting the state to -1 keeps this test's sign-in out of
        // later tests that use the same singletons.
        UserManager.getInstance().saveUserInfo(null);
        StateHolder.getInstance().setState(-1);
    }

    @Test
    public void aDraftSubmittedFromItsEditorLeavesTheList() throws Exception {
        StateHolder.getInstance().setState(1);
        UserInfoBean user = new UserInfoBean();
        user.setId("drafts-user");
        user.setUs("session-drafts-user");
        UserManager.getInstance().saveUserInfo(user);
        ManuscriptDraftDao dao = AppDatabase.getInstance(RuntimeEnvironment.getApplication()).manuscriptDraftDao();
        ManuscriptDraftEntity draft = new ManuscriptDraftEntity();
        draft.setUserId("drafts-user");
        draft.setTitle("老街草稿");
        draft.setCreateTime("1700000000000");
        draft.setType(1);
        // get() blocks until the insert has run on io, so the row exists before the activity is
        // built; the returned id is kept for the delete below.
        long id = io.submit(() -> dao.insert(draft)).get();

        DraftsActivity drafts = Robolectric.buildActivity(DraftsActivity.class).setup().get();
        // Asserting waitFor's result makes the test fail when the adapter never reaches one item.
        assertTrue(waitFor(() -> drafts.adapter.getItemCount() == 1));
        io.submit(() -> dao.deleteById(id)).get(); // what submitting it from 稿件信息 does
        // The test does not touch the activity after the delete, so the count can drop to zero
        // only through the screen following the table by itself.
        assertTrue(waitFor(() -> drafts.adapter.getItemCount() == 0));
    }
}
