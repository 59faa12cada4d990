/*
 * Checks how LocalDataManager reads and removes the signed-in user, and that saving points with no
 * user does not throw. The first test seeds the old LocalCache under the external files directory,
 * builds a manager and expects the user to be moved out of that cache. A user seeded there after
 * the move is ignored. The @After step clears SpUtils.preferences so each test starts without the
 * previous one's.
 */
package com.dravator.basic.dao.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.dravator.basic.common.utils.SpUtils;
import com.dravator.basic.dao.model.response.news.AddIntegralResponse;
import com.dravator.basic.dao.model.response.user.UserInfoBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import storage.LocalCache;

/** The signed-in user is kept in the app's files; a user left in the old external cache moves there once. */
@RunWith(RobolectricTestRunner.class)
public class LocalDataManagerTest {

    private static UserInfoBean user(String id) {
        UserInfoBean bean = new UserInfoBean();
        bean.setId(id);
        return bean;
    }

    @Test
    public void userMovesFromTheOldCacheOnceAndIsRemovedBySavingNone() {
        Context context = RuntimeEnvironment.getApplication();
        LocalCache old = LocalCache.get(context.getExternalFilesDir("xy_cache"));
        String key = "UserInfo_verUp1";
        old.putObject(key, user("u1"));

        LocalDataManager manager = new LocalDataManager(context);
        assertEquals("u1", manager.getUserInfo().getId());
        // After the move, the old cache no longer holds the user under the same key.
        assertNull(old.getAsObject(key, UserInfoBean.class));

        old.putObject(key, user("u2"));
        // A new manager still returns u1 rather than u2, because the one-time move has already
        // run.
        assertEquals("u1", new LocalDataManager(context).getUserInfo().getId());

        // Saving null clears the stored user, so getUserInfo returns null afterwards.
        manager.saveUserInfo(null);
        assertNull(manager.getUserInfo());
    }

    /** SpUtils keeps the first context's preferences (and the migration's flag): each test starts from its own. */
    @After
    public void forgetPreferences() {
        SpUtils.preferences = null;
    }

    @Test
    public void savingPointsWhileSignedOutDoesNotThrow() {
        LocalDataManager manager = new LocalDataManager(RuntimeEnvironment.getApplication());
        manager.saveUserInfo(null);
        AddIntegralResponse points = new AddIntegralResponse();
        points.setIntegral(5);

        // Both calls run with no saved user, and the test passes as long as neither throws,
        // whatever they store.
        manager.saveAddIntegral(points);
        manager.saveAddIntegralWithKey("share", points);
    }
}
