package app.dao.interaction;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dravator.basic.dao.db.entities.ServiceData;

import converter.ServiceBeanConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room's implementation of ServiceDao: the home page services in common_service_table, the
 * service bean stored as one text column through ServiceBeanConverter.
 */
public final class ServiceDaoImpl implements ServiceDao {

    public final ServiceBeanConverter serviceConverter = new ServiceBeanConverter();

    public final RoomDatabase database;

    public final EntityInsertionAdapter<ServiceData> insertAdapter;

    public final SharedSQLiteStatement deleteByIdStatement;

    public final SharedSQLiteStatement deleteAllStatement;

    public ServiceDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<ServiceData>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `common_service_table` (`id`,`serviceBean`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ServiceData value) {
                stmt.bindString(1, value.getId());
                String bean = serviceConverter.serialize(value.getServiceBean());
                if (bean == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, bean);
                }
            }
        };
        this.deleteByIdStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM common_service_table WHERE id = ?";
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM common_service_table";
            }
        };
    }

    @Override
    public void insertAll(List<ServiceData> list) {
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
    public List<ServiceData> getAll() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM common_service_table", 0);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfServiceBean = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceBean");
            final List<ServiceData> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ServiceData _item = new ServiceData();
                _item.setId(_cursor.getString(_cursorIndexOfId));
                _item.setServiceBean(serviceConverter.deserialize(
                        _cursor.isNull(_cursorIndexOfServiceBean) ? null : _cursor.getString(_cursorIndexOfServiceBean)));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void deleteById(String id) {
        runUpdate(deleteByIdStatement, id);
    }

    @Override
    public void deleteAll() {
        runUpdate(deleteAllStatement, null);
    }

    /** Runs a shared DELETE statement in a transaction, binding the id when the statement takes one. */
    private void runUpdate(SharedSQLiteStatement statement, String id) {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = statement.acquire();
        if (statement == deleteByIdStatement) {
            if (id == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindString(1, id);
            }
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
            statement.release(_stmt);
        }
    }

    public static List<Class<?>> getDependencies() {
        return Collections.emptyList();
    }
}
