/*
 * Reads live_order_record_table through Room with one parameterized query that must match both the
 * user id and the live id, and maps the first hit to a LiveOrderRecord.
 */
package app.dao.interaction;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import entity.LiveOrderRecord;

import java.util.Collections;
import java.util.List;

/**
 * A user's reservation of a live broadcast (live_order_record_table), looked up by user and live.
 */
public final class RecentlyUsedServiceDaoImpl implements RecentlyUsedServiceDao {

    public final RoomDatabase database;

    public RecentlyUsedServiceDaoImpl(RoomDatabase database) {
        this.database = database;
    }

    /** The reservation, or null when the user has not reserved this live. */
    @Override
    public LiveOrderRecord getOrderRecord(String userId, String liveId) {
        // Two argument slots, bound in the order of the placeholders: slot 1 is userId and slot 2
        // is liveId.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM live_order_record_table WHERE userId = ? AND liveId = ?", 2);
        if (userId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, userId);
        }
        // A null argument binds SQL NULL, and column = NULL is never true, so a null userId or
        // liveId always yields null.
        if (liveId == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, liveId);
        }
        database.assertNotSuspendingTransaction();
        final Cursor cursor = DBUtil.query(database, statement, false, null);
        try {
            // Indexes are looked up by column name, so the constructor below gets liveId, userId
            // and orderContent in that order whatever the table's column order is.
            final int indexOfLiveId = CursorUtil.getColumnIndexOrThrow(cursor, "liveId");
            final int indexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            final int indexOfOrderContent = CursorUtil.getColumnIndexOrThrow(cursor, "orderContent");
            if (cursor.moveToFirst()) {
                return new LiveOrderRecord(cursor.getString(indexOfLiveId), cursor.getString(indexOfUserId),
                        cursor.getString(indexOfOrderContent));
            }
            return null;
        } finally {
            cursor.close();
            // Returns the pooled query once the cursor is closed, also when mapping throws.
            statement.release();
        }
    }

    public static List<Class<?>> getDependencies() {
        return Collections.emptyList();
    }
}
