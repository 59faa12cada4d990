/*
 * Stores and looks up praise rows in nrr_praise_table through Room. insert writes an NRRPraiseData
 * with INSERT OR REPLACE inside a transaction. findByIdAndUserId binds both keys and maps the
 * first matching row back into an entity.
 */
package app.dao.interaction;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dravator.basic.dao.db.entities.NRRPraiseData;

import java.util.Collections;
import java.util.List;

/**
 * The items a user has praised (nrr_praise_table): one row per item id with the user who praised
 * it, as NrrPraiseDao declares.
 */
public final class RewardGiftRecordDaoImpl implements NrrPraiseDao {

    public final RoomDatabase database;

    public final EntityInsertionAdapter<NRRPraiseData> insertAdapter;

    public RewardGiftRecordDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<NRRPraiseData>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `nrr_praise_table` (`id`,`userId`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, NRRPraiseData value) {
                stmt.bindString(1, value.getId());
                // userId may be null and is then stored as SQL NULL; id has no such branch and
                // must be non-null.
                if (value.getUserId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getUserId());
                }
            }
        };
    }

    @Override
    public void insert(NRRPraiseData data) {
        // If the insert throws, endTransaction runs without setTransactionSuccessful having been
        // called, so the write is rolled back.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertAdapter.insert(data);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /** The praise of this item by this user, or null when the user has not praised it. */
    @Override
    public NRRPraiseData findByIdAndUserId(String id, String userId) {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * from nrr_praise_table where id = ? and userId = ?", 2);
        if (id == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, id);
        }
        // With userId null the WHERE clause holds userId = NULL, which is never true. So
        // findByIdAndUserId("a", null) returns null even when a row with id "a" and a null userId
        // exists.
        if (userId == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, userId);
        }
        database.assertNotSuspendingTransaction();
        final Cursor cursor = DBUtil.query(database, statement, false, null);
        try {
            final int indexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int indexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            if (cursor.moveToFirst()) {
                // The constructor takes only the id; the user id is set afterwards from its own
                // column.
                final NRRPraiseData item = new NRRPraiseData(cursor.getString(indexOfId));
                item.setUserId(cursor.getString(indexOfUserId));
                return item;
            }
            return null;
        } finally {
            cursor.close();
            // Returns the pooled query only after the cursor is closed, on both the found and the
            // not-found path.
            statement.release();
        }
    }

    public static List<Class<?>> getDependencies() {
        return Collections.emptyList();
    }
}
