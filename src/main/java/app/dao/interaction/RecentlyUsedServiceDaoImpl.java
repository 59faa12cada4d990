package app.dao.interaction;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.Collections;
import java.util.List;

import entity.LiveOrderRecord;

/**
 * Room's implementation of RecentlyUsedServiceDao: reads one order record of a live for a user.
 */
public final class RecentlyUsedServiceDaoImpl implements RecentlyUsedServiceDao {

    public final RoomDatabase database;

    public RecentlyUsedServiceDaoImpl(RoomDatabase database) {
        this.database = database;
    }

    @Override
    public LiveOrderRecord getOrderRecord(String userId, String liveId) {
        final String _sql = "SELECT * FROM live_order_record_table WHERE userId = ? AND liveId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        bindStringOrNull(_statement, 1, userId);
        bindStringOrNull(_statement, 2, liveId);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfLiveId = CursorUtil.getColumnIndexOrThrow(_cursor, "liveId");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfOrderContent = CursorUtil.getColumnIndexOrThrow(_cursor, "orderContent");
            if (_cursor.moveToFirst()) {
                return new LiveOrderRecord(_cursor.getString(_cursorIndexOfLiveId),
                        _cursor.getString(_cursorIndexOfUserId),
                        _cursor.isNull(_cursorIndexOfOrderContent) ? null : _cursor.getString(_cursorIndexOfOrderContent));
            }
            return null;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    static void bindStringOrNull(RoomSQLiteQuery statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    public static List<Class<?>> getDependencies() {
        return Collections.emptyList();
    }
}
