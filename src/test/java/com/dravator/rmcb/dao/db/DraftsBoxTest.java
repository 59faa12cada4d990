/*
 * Checks the Room drafts DAO against the app database under Robolectric. Writes go through onIo on
 * one background thread, because Room rejects the main thread. Reads go through the LiveData that
 * observeByUserId returns. The read helper idles the main looper until the latest emission has the
 * expected size or five seconds pass. The test inserts three drafts for u1 and one for u2, then
 * checks their order and picture lists. It re-inserts an edited draft under its id, deletes the
 * other two and reads again.
 */
package com.dravator.rmcb.dao.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.draft.dao.ManuscriptDraftDao;

import com.dravator.rmcb.dao.db.model.ManuscriptDraftEntity;
import com.dravator.rmcb.dao.model.response.work.PhotoBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The drafts box: a manuscript saved by the editor comes back in the user's list, newest first; saving it
 * again under its id replaces it; a deleted one goes; other users' drafts stay out.
 */
@RunWith(RobolectricTestRunner.class)
public class DraftsBoxTest {

    /**
     * One thread, so inserts and deletes run in the order they are submitted.
     */
    private final ExecutorService io = Executors.newSingleThreadExecutor();

    /**
     * Each draft gets type 3 and one photo path built from its title, for example "flood" gives
     * /sdcard/DCIM/flood.jpg, so the path can be checked after the round trip.
     */
    private static ManuscriptDraftEntity draft(String userId, String title, String createTime) {
        ManuscriptDraftEntity entity = new ManuscriptDraftEntity();
        entity.setUserId(userId);
        entity.setTitle(title);
        entity.setCreateTime(createTime);
        entity.setType(3);
        PhotoBean photo = new PhotoBean();
        photo.setPath("/sdcard/DCIM/" + title + ".jpg");
        List<PhotoBean> pictures = new ArrayList<>();
        pictures.add(photo);
        entity.setPicList(pictures);
        return entity;
    }

    /** Room refuses the main thread, which is the test's thread under Robolectric. */
    private <T> T onIo(Callable<T> work) throws Exception {
        // get blocks until the work finishes, and a failure inside it surfaces as an
        // ExecutionException.
        return io.submit(work).get();
    }

    private static List<ManuscriptDraftEntity> read(LiveData<List<ManuscriptDraftEntity>> drafts, int expected)
            throws InterruptedException {
        // Every emission is kept, and only the last one is returned.
        List<List<ManuscriptDraftEntity>> seen = new ArrayList<>();
        Observer<List<ManuscriptDraftEntity>> observer = seen::add;
        drafts.observeForever(observer);
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end) {
            // Idling runs pending main-looper work, which is where LiveData delivers Room's query
            // results.
            shadowOf(Looper.getMainLooper()).idle();
            // The loop waits for the expected size, not just the first emission, because an
            // earlier emission may predate the last write.
            if (!seen.isEmpty() && seen.get(seen.size() - 1).size() == expected) {
                break;
            }
            Thread.sleep(20);
        }
        drafts.removeObserver(observer);
        // Fails when nothing was emitted within the five seconds.
        assertEquals(false, seen.isEmpty());
        return seen.get(seen.size() - 1);
    }

    @Test
    public void savedDraftsComeBackPerUserNewestFirst() throws Exception {
        ManuscriptDraftDao dao = AppDatabase.getInstance(RuntimeEnvironment.getApplication()).manuscriptDraftDao();

        // insert returns the row id, kept to compare with getId and to delete by later.
        long first = onIo(() -> dao.insert(draft("u1", "flood", "1700000000000")));
        long second = onIo(() -> dao.insert(draft("u1", "harvest", "1700000100000")));
        onIo(() -> dao.insert(draft("u2", "elsewhere", "1700000200000")));
        // An article keeps no pictures: its picture lists are stored as NULL.
        ManuscriptDraftEntity article = draft("u1", "article", "1699999999999");
        article.setType(1);
        article.setPicList(new ArrayList<>());
        // At 1699999999999 the article is the oldest of u1's drafts, so it is expected last.
        long third = onIo(() -> dao.insert(article));

        // Newest createTime first, with u2's draft left out: harvest (1700000100000), then flood
        // (1700000000000), then article (1699999999999).
        List<ManuscriptDraftEntity> mine = read(dao.observeByUserId("u1"), 3);
        assertEquals(3, mine.size());
        assertEquals("article", mine.get(2).getTitle());
        // The NULL stored for an empty picture list reads back as an empty list, not null.
        assertEquals(0, mine.get(2).getPicList().size());
        assertEquals("harvest", mine.get(0).getTitle());
        assertEquals(second, mine.get(0).getId());
        assertEquals("flood", mine.get(1).getTitle());
        assertNotNull(mine.get(1).getPicList());
        assertEquals(Collections.singletonList("/sdcard/DCIM/flood.jpg"),
                Collections.singletonList(mine.get(1).getPicList().get(0).getPath()));

        ManuscriptDraftEntity edited = mine.get(1);
        edited.setTitle("flood, updated");
        // The edited draft still carries the id read back, so insert returning first shows the row
        // was replaced, not added.
        assertEquals(first, (long) onIo(() -> dao.insert(edited)));
        onIo(() -> {
            dao.deleteById(second);
            dao.deleteById(third);
            return null;
        });

        // After the two deletions, one row is expected for u1.
        List<ManuscriptDraftEntity> after = read(dao.observeByUserId("u1"), 1);
        assertEquals(1, after.size());
        assertEquals(first, after.get(0).getId());
        assertEquals("flood, updated", after.get(0).getTitle());
    }
}
