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
 * Room's implementation of PostPraiseDao: the followed media accounts in media_follow_table.
 */
public final class PostPraiseDaoImpl implements PostPraiseDao {

    public final RoomDatabase database;

    public final EntityInsertionAdapter<MediaFollowData> insertAdapter;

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
            insertAdapter.insert(list);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void delete(String mediaId) {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = deleteStatement.acquire();
        if (mediaId == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, mediaId);
        }
        try {
            database.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            deleteStatement.release(_stmt);
        }
    }

    @Override
    public void clearAll() {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = clearStatement.acquire();
        try {
            database.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            clearStatement.release(_stmt);
        }
    }

    @Override
    public MediaFollowData queryById(String mediaId) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM media_follow_table WHERE id = ?", 1);
        RecentlyUsedServiceDaoImpl.bindStringOrNull(_statement, 1, mediaId);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            return _cursor.moveToFirst() ? new MediaFollowData(_cursor.getString(_cursorIndexOfId)) : null;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    public static List<Class<?>> getDependencies() {
        return Collections.emptyList();
    }
}
