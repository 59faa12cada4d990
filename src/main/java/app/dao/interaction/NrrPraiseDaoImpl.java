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

import java.util.Collections;
import java.util.List;

import entity.AttentionData;

/**
 * Room's implementation of PostPraiseDao2: the rows of post_praise_table, keyed by id, each with its type.
 */
public final class NrrPraiseDaoImpl implements PostPraiseDao2 {

    public final RoomDatabase database;

    public final EntityInsertionAdapter<AttentionData> insertAdapter;

    public final EntityDeletionOrUpdateAdapter<AttentionData> deleteAdapter;

    public final SharedSQLiteStatement deleteAllStatement;

    public NrrPraiseDaoImpl(RoomDatabase database) {
        this.database = database;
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
                return "DELETE FROM `post_praise_table` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AttentionData value) {
                stmt.bindString(1, value.getId());
            }
        };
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
            insertAdapter.insert(list);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void insert(AttentionData data) {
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
    public void delete(AttentionData data) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            deleteAdapter.handle(data);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
        try {
            database.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            deleteAllStatement.release(_stmt);
        }
    }

    /**
     * The row with this type and id, or null when there is none.
     */
    @Override
    public AttentionData findByTypeAndId(int type, String id) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * from post_praise_table where type = ? and id = ?", 2);
        _statement.bindLong(1, type);
        RecentlyUsedServiceDaoImpl.bindStringOrNull(_statement, 2, id);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            if (_cursor.moveToFirst()) {
                return new AttentionData(_cursor.getInt(_cursorIndexOfType), _cursor.getString(_cursorIndexOfId));
            }
            return null;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    public static List<Class<?>> getDependencies() {
        return Collections.emptyList();
    }
}
