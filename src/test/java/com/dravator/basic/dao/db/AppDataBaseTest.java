package com.dravator.basic.dao.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Context;

import androidx.room.Room;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.dao.model.response.user.MediaFollowData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import entity.AttentionData;

/**
 * The app's database through its DAOs: the followed media accounts that the main screen clears on
 * logout, and the praise rows the news cards look up by type and id.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class AppDataBaseTest {

    private AppDataBase db;

    @Before
    public void open() {
        Context context = RuntimeEnvironment.getApplication();
        db = Room.inMemoryDatabaseBuilder(context, AppDataBase.class).allowMainThreadQueries().build();
    }

    @After
    public void close() {
        db.close();
    }

    @Test
    public void followListIsReplacedAndCleared() {
        db.getPostPraiseDao().saveMediaFollowList(Arrays.asList(new MediaFollowData("m1"), new MediaFollowData("m2")));
        db.getPostPraiseDao().saveMediaFollowList(Arrays.asList(new MediaFollowData("m2")));
        assertNotNull(db.getPostPraiseDao().queryById("m1"));

        db.getPostPraiseDao().delete("m1");
        assertNull(db.getPostPraiseDao().queryById("m1"));
        assertEquals("m2", db.getPostPraiseDao().queryById("m2").getId());

        db.getPostPraiseDao().clearAll();
        assertNull(db.getPostPraiseDao().queryById("m2"));
    }

    @Test
    public void praiseIsFoundOnlyUnderItsType() {
        db.getNrrPraiseDao().insert(new AttentionData(3, "n1"));
        assertNull(db.getNrrPraiseDao().findByTypeAndId(4, "n1"));
        assertEquals(3, db.getNrrPraiseDao().findByTypeAndId(3, "n1").getType());

        db.getNrrPraiseDao().delete(new AttentionData(3, "n1"));
        assertNull(db.getNrrPraiseDao().findByTypeAndId(3, "n1"));
    }
}
