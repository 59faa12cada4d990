/*
 * Implements the media-follow DAO over Room. The constructor builds one insert adapter and two
 * shared delete statements, and every method runs against the same RoomDatabase. Writes run inside
 * a transaction that commits only after setTransactionSuccessful, so a statement that throws is
 * rolled back. The read acquires a pooled query, binds the id and maps at most one row to
 * MediaFollowData.
 */
package app.dao.interaction;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dravator.basic.dao.model.response.user.MediaFollowData;

import java.util.Collections;
import java.util.List;

/**
 * The followed media accounts (media_follow_table): one row per media id.
 */
public final class PostPraiseDaoImpl implements PostPraiseDao {

    public final RoomDatabase database;

    /**
     * Turns each MediaFollowData into one INSERT OR REPLACE, so a row clashing on a unique key is
     * replaced instead of making the insert fail.
     */
    public final EntityInsertionAdapter<MediaFollowData> insertAdapter;

    /**
     * Compiled once and reused: each use is acquire, bind, execute, then release in finally so the
     * next call can take it again.
     */
    public final SharedSQLiteStatement deleteStatement;

    public final SharedSQLiteStatement clearStatement;

    public PostPraiseDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<MediaFollowData>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `media_follow_table` (`id`) VALUES (?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, MediaFollowData value) {
                // The id is bound with no null branch, so callers must pass an entity whose id is
                // non-null.
                stmt.bindString(1, value.getId());
            }
        };
        this.deleteStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM media_follow_table WHERE id = ?";
            }
        };
        this.clearStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM media_follow_table";
            }
        };
    }

    @Override
    public void insert(MediaFollowData data) {
        // Room's guard against calling this blocking method inside a suspending transaction.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertAdapter.insert(data);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void saveMediaFollowList(List<MediaFollowData> list) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // All elements go in under one transaction, so either the whole list is stored or none
            // of it; an empty list commits without writing anything.
            insertAdapter.insert(list);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void delete(String mediaId) {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement stmt = deleteStatement.acquire();
        // A null id binds SQL NULL, and id = NULL is never true, so the delete then removes no
        // row.
        if (mediaId == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, mediaId);
        }
        database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // Released only after endTransaction, so the statement is not handed out again while
            // it is still in use.
            deleteStatement.release(stmt);
        }
    }

    @Override
    public void clearAll() {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement stmt = clearStatement.acquire();
        database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            clearStatement.release(stmt);
        }
    }

    /** The followed media with this id, or null when it is not followed. */
    @Override
    public MediaFollowData queryById(String mediaId) {
        // Pooled query with one argument slot; statement.release in finally returns it to the pool
        // even when mapping throws.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM media_follow_table WHERE id = ?", 1);
        if (mediaId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, mediaId);
        }
        database.assertNotSuspendingTransaction();
        final Cursor cursor = DBUtil.query(database, statement, false, null);
        try {
            final int indexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            // Only the first row is read. With no match moveToFirst is false and the method
            // returns null, so queryById(null) always gives null.
            if (cursor.moveToFirst()) {
                return new MediaFollowData(cursor.getString(indexOfId));
            }
            return null;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    /**
     * An empty, immutable list: this DAO reports no classes it depends on.
     */
    public static List<Class<?>> getDependencies() {
        return Collections.emptyList();
    }
}
