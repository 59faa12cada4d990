/*
 * Keeps common_service_table through Room, where each ServiceData is one row of an id and a
 * serviceBean text column. Writes serialize the bean and reads deserialize it, both through the
 * one converter instance held in a field. Inserts and deletes run in transactions that commit only
 * when the statement succeeds. getAll maps every row into a fresh list.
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

import com.dravator.basic.dao.db.entities.ServiceData;

import converter.ServiceBeanConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The user's common services (common_service_table): the service bean is kept as one text column
 * through ServiceBeanConverter.
 */
public final class ServiceDaoImpl implements ServiceDao {

    /**
     * One converter shared by the insert adapter's bind and by getAll, so both directions go
     * through the same conversion.
     */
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
                // The id is bound with no null branch, so every ServiceData written needs a
                // non-null id.
                stmt.bindString(1, value.getId());
                // Serialized per row at bind time; a null result is stored as SQL NULL.
                final String bean = serviceConverter.serialize(value.getServiceBean());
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
            // The whole list is written in one transaction, so a single failing row rolls all of
            // them back; an empty list commits with no change.
            insertAdapter.insert(list);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public List<ServiceData> getAll() {
        // No arguments, so zero slots; the query is still pooled and is released in finally.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM common_service_table", 0);
        database.assertNotSuspendingTransaction();
        final Cursor cursor = DBUtil.query(database, statement, false, null);
        try {
            final int indexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int indexOfServiceBean = CursorUtil.getColumnIndexOrThrow(cursor, "serviceBean");
            // Sized from the row count up front; an empty table yields an empty list rather than
            // null.
            final List<ServiceData> result = new ArrayList<>(cursor.getCount());
            // The cursor starts before the first row, so moveToNext visits each row once: three
            // rows give three items.
            while (cursor.moveToNext()) {
                final ServiceData item = new ServiceData();
                item.setId(cursor.getString(indexOfId));
                item.setServiceBean(serviceConverter.deserialize(cursor.getString(indexOfServiceBean)));
                result.add(item);
            }
            return result;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    @Override
    public void deleteById(String id) {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement stmt = deleteByIdStatement.acquire();
        // A null id binds SQL NULL, and id = NULL matches no row, so nothing is deleted.
        if (id == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, id);
        }
        database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // Released after endTransaction, so the shared statement can be reused by the next
            // deleteById.
            deleteByIdStatement.release(stmt);
        }
    }

    @Override
    public void deleteAll() {
        database.assertNotSuspendingTransaction();
        // Empties the table with a single statement inside one transaction, then releases the
        // statement in finally.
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

    /**
     * An empty, immutable list: this DAO declares no class dependencies.
     */
    public static List<Class<?>> getDependencies() {
        return Collections.emptyList();
    }
}
