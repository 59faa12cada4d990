/*
 * Room DAO contract with a single write: insert an XaRecentlyUsedServiceData row, replacing any
 * existing row that conflicts.
 */
package app.dao.interaction;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;

import com.dravator.basic.dao.db.entities.XaRecentlyUsedServiceData;

@Dao
public interface XaRecentServiceInsertDao{

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(XaRecentlyUsedServiceData data);
}
