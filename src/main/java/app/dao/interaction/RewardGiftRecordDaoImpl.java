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
 * Room's implementation of NrrPraiseDao: the praises of the user in nrr_praise_table.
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
    public NRRPraiseData findByIdAndUserId(String id, String userId) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * from nrr_praise_table where id = ? and userId = ?", 2);
        RecentlyUsedServiceDaoImpl.bindStringOrNull(_statement, 1, id);
        RecentlyUsedServiceDaoImpl.bindStringOrNull(_statement, 2, userId);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            if (_cursor.moveToFirst()) {
                NRRPraiseData _item = new NRRPraiseData();
                _item.setId(_cursor.getString(_cursorIndexOfId));
                _item.setUserId(_cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getString(_cursorIndexOfUserId));
                return _item;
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
