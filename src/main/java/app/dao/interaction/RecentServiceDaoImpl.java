/*
 * Carries out RecentServiceDao against recently_used_service_table through a RoomDatabase. Each
 * row has two columns, id and serviceBean; the bean is stored as the String that serviceConverter
 * produces and is turned back into a bean on read. The insert adapter and the delete statement are
 * built once in the constructor and reused on every call. Each write runs in its own transaction,
 * and getAll closes its cursor and releases its query in a finally block.
 */
package app.dao.interaction;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dravator.basic.dao.db.entities.RecentlyUsedServiceData;

import converter.ServiceBeanConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RecentServiceDaoImpl implements RecentServiceDao {

    /**
     * Shared by insert and getAll, so the string written for a bean is read back by the same
     * converter.
     */
    public final ServiceBeanConverter serviceConverter = new ServiceBeanConverter();

    public final RoomDatabase database;

    public final EntityInsertionAdapter<RecentlyUsedServiceData> insertAdapter;

    public final SharedSQLiteStatement deleteStatement;

    public RecentServiceDaoImpl(RoomDatabase database) {
        this.database = database;
        // The column list and the bind indexes must agree: index 1 is id and index 2 is the
        // serialized bean, so reordering one without the other puts values in the wrong column.
        this.insertAdapter = new EntityInsertionAdapter<RecentlyUsedServiceData>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `recently_used_service_table` (`id`,`serviceBean`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, RecentlyUsedServiceData value) {
                stmt.bindString(1, value.getId());
                stmt.bindString(2, serviceConverter.serialize(value.getServiceBean()));
            }
        };
        // Lets delete reuse one compiled statement; each acquire must be paired with a release,
        // and delete makes sure of that with finally.
        this.deleteStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String _query = "DELETE from recently_used_service_table where id = ?";
                return _query;
            }
        };
    }

    @Override
    public void insert(final RecentlyUsedServiceData data) {
        // Room's check that this blocking call is not made inside a suspending transaction.
        database.assertNotSuspendingTransaction();
        // If insert throws, setTransactionSuccessful is never reached, so endTransaction rolls the
        // write back.
        database.beginTransaction();
        try {
            insertAdapter.insert(data);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void delete(String id) {
        database.assertNotSuspendingTransaction();
        // The id is bound before the try blocks, and the statement is released in the outer
        // finally whether the delete succeeds or throws.
        final SupportSQLiteStatement _stmt = deleteStatement.acquire();
        _stmt.bindString(1, id);
        try {
            database.beginTransaction();
            try {
                // Deleting an id that has no row changes nothing and raises no error.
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
    public List<RecentlyUsedServiceData> getAll() {
        final String _sql = "SELECT * from recently_used_service_table";
        // Zero bind arguments because the query has no placeholders; the pooled query object is
        // released in the finally.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // Columns are looked up by name, so the result does not depend on column order; a
            // missing column throws.
            final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfServiceBean = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "serviceBean");
            // Presized from the row count; an empty table returns an empty list, not null.
            final List<RecentlyUsedServiceData> _result = new ArrayList<RecentlyUsedServiceData>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final RecentlyUsedServiceData _item;
                _item = new RecentlyUsedServiceData();
                final String _tmpId;
                _tmpId = _cursor.getString(_cursorIndexOfId);
                _item.setId(_tmpId);
                final String _tmpServiceBean;
                _tmpServiceBean = _cursor.getString(_cursorIndexOfServiceBean);
                // The stored string goes back through the same converter that insert used.
                _item.setServiceBean(serviceConverter.deserialize(_tmpServiceBean));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    public static List<Class<?>> getDependencies() {
        return Collections.emptyList();
    }
}
