/*
 * Stores praised ids in post_praise_table through Room, with AttentionData as the row type. Three
 * statements built once in the constructor do the writes. Each write method runs in its own
 * transaction, so a throw rolls the table back. findByTypeAndId runs a fresh two-argument query
 * and maps the first row. Each method asserts that it is not inside a coroutine transaction before
 * it touches the database.
 */
package app.dao.interaction;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import entity.AttentionData;

import java.util.Collections;
import java.util.List;

/**
 * The praised posts and videos (post_praise_table): one row per id with its type, written, found and removed as PostPraiseDao2 declares.
 */
public final class NrrPraiseDaoImpl implements PostPraiseDao2 {

    public final RoomDatabase database;

    public final EntityInsertionAdapter<AttentionData> insertAdapter;

    public final EntityDeletionOrUpdateAdapter<AttentionData> deleteAdapter;

    public final SharedSQLiteStatement deleteAllStatement;

    public NrrPraiseDaoImpl(RoomDatabase database) {
        this.database = database;
        // OR REPLACE turns an insert that breaks a uniqueness constraint into a replacement of the
        // old row rather than an error. The id binds at index 1 and the type at index 2.
        this.insertAdapter = new EntityInsertionAdapter<AttentionData>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `post_praise_table` (`id`,`type`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AttentionData value) {
                stmt.bindString(1, value.getId());
                stmt.bindLong(2, value.getType());
            }
        };
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<AttentionData>(database) {
            @Override
            public String createQuery() {
                // This matches on id only, so deleting one value removes every row that has its
                // id, whatever the type.
                return "DELETE FROM `post_praise_table` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AttentionData value) {
                stmt.bindString(1, value.getId());
            }
        };
        // The statement is compiled once and shared. It must be acquired before each use and
        // released afterwards.
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM post_praise_table";
            }
        };
    }

    @Override
    public void insertAll(List<? extends AttentionData> list) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // All rows go in one transaction. If one insert throws, setTransactionSuccessful is
            // never reached and endTransaction undoes the rows already inserted.
            insertAdapter.insert(list);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void insert(AttentionData value) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertAdapter.insert(value);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void delete(AttentionData value) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            deleteAdapter.handle(value);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        database.assertNotSuspendingTransaction();
        // The statement is acquired outside the transaction and released in finally after the
        // transaction ends, so it returns to the pool even when the delete throws.
        final SupportSQLiteStatement stmt = deleteAllStatement.acquire();
        database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteAllStatement.release(stmt);
        }
    }

    /** The row with this type and id, or null when there is none. */
    @Override
    public AttentionData findByTypeAndId(int type, String id) {
        // The 2 is the number of bind arguments. The pooled query must be released, which the
        // finally block does.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * from post_praise_table where type = ? and id = ?", 2);
        statement.bindLong(1, type);
        // A null id binds SQL NULL, and id = NULL never matches, so the query finds nothing and
        // the method returns null.
        if (id == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, id);
        }
        database.assertNotSuspendingTransaction();
        final Cursor cursor = DBUtil.query(database, statement, false, null);
        try {
            final int indexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            final int indexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            // Only the first row is mapped if several match.
            if (cursor.moveToFirst()) {
                return new AttentionData(cursor.getInt(indexOfType), cursor.getString(indexOfId));
            }
            return null;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    /**
     * The DAO declares no classes it depends on.
     */
    public static List<Class<?>> getDependencies() {
        return Collections.emptyList();
    }
}
