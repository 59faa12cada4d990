/*
 * Writes rows to xa_recently_used_service_table for XaRecentServiceInsertDao, whose only operation
 * is insert with replace-on-conflict. Each row stores id and userId as text, plus two beans stored
 * as strings produced by miniProgramConverter and serviceConverter. The insert adapter is built
 * once in the constructor and reused, and every insert runs in its own transaction.
 */
package app.dao.interaction;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dravator.basic.dao.db.entities.XaRecentlyUsedServiceData;

import converter.MiniProgramBeanConverter;
import converter.ServiceBeanConverter;

import java.util.Collections;
import java.util.List;

public final class XaRecentServiceDaoImpl implements XaRecentServiceInsertDao {

    public final MiniProgramBeanConverter miniProgramConverter = new MiniProgramBeanConverter();

    public final ServiceBeanConverter serviceConverter = new ServiceBeanConverter();

    public final RoomDatabase database;

    public final EntityInsertionAdapter<XaRecentlyUsedServiceData> insertAdapter;

    public XaRecentServiceDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<XaRecentlyUsedServiceData>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `xa_recently_used_service_table` (`id`,`userId`,`miniProgramBean`,`serviceBean`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, XaRecentlyUsedServiceData value) {
                // Bind indexes 1 to 4 follow the column order in createQuery; each bean is
                // serialized by its own converter.
                stmt.bindString(1, value.getId());
                stmt.bindString(2, value.getUserId());
                stmt.bindString(3, miniProgramConverter.serialize(value.getMiniProgramBean()));
                stmt.bindString(4, serviceConverter.serialize(value.getServiceBean()));
            }
        };
    }

    @Override
    public void insert(final XaRecentlyUsedServiceData data) {
        database.assertNotSuspendingTransaction();
        // If insert throws, setTransactionSuccessful is skipped, so endTransaction rolls the write
        // back.
        database.beginTransaction();
        try {
            insertAdapter.insert(data);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }


    public static List<Class<?>> getDependencies() {
        return Collections.emptyList();
    }
}
