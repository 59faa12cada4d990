/*
 * Exercises two DAOs of the AppDataBase singleton on a database built from the Robolectric
 * application context. The praise DAO is looked up by a type and id pair, and the service DAO is
 * tested with bulk insert, delete by id and delete all. Each test gets its DAO from
 * AppDataBase.getInstance, and closeDatabase closes the static instance afterwards and clears it.
 */
package com.dravator.basic.dao.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.dravator.basic.dao.db.entities.ServiceData;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.dao.interaction.PostPraiseDao2;
import app.dao.interaction.ServiceDao;
import entity.AttentionData;

/** What the user praised and which services they keep stay in the app's database between screens. */
@RunWith(RobolectricTestRunner.class)
public class AppDataBaseTest {

    @After
    public void closeDatabase() {
        if (AppDataBase.instance != null) {
            AppDataBase.instance.close();
            // Clearing the field after close keeps the next test from being handed the closed
            // instance.
            AppDataBase.instance = null;
        }
    }

    @Test
    public void praiseIsFoundByTypeAndIdUntilRemoved() {
        Context context = RuntimeEnvironment.getApplication();
        PostPraiseDao2 praise = AppDataBase.getInstance(context).getNrrPraiseDao();

        praise.insert(new AttentionData(1, "post-1"));

        // A lookup matches only when both the type and the id agree; changing either one (type 2,
        // or id post-2) finds nothing.
        assertNotNull(praise.findByTypeAndId(1, "post-1"));
        assertNull(praise.findByTypeAndId(2, "post-1"));
        assertNull(praise.findByTypeAndId(1, "post-2"));

        // Delete is given a new AttentionData with the same type and id, not the object that was
        // inserted, and the row still goes away.
        praise.delete(new AttentionData(1, "post-1"));
        assertNull(praise.findByTypeAndId(1, "post-1"));
    }

    @Test
    public void keptServicesAreListedAndRemovedOneByOne() {
        Context context = RuntimeEnvironment.getApplication();
        ServiceDao services = AppDataBase.getInstance(context).getServiceDao();
        ServiceData first = new ServiceData();
        first.setId("s1");
        ServiceData second = new ServiceData();
        second.setId("s2");

        services.insertAll(Arrays.asList(first, second));
        // Removing s1 leaves s2 as the single row that getAll returns.
        services.deleteById("s1");

        List<ServiceData> kept = services.getAll();
        assertEquals(1, kept.size());
        assertEquals("s2", kept.get(0).getId());

        services.deleteAll();
        assertTrue(services.getAll().isEmpty());
    }
}
