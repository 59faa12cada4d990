/*
 * Room DAO contract for recently_used_service_table: insert with replace-on-conflict, delete by
 * id, and read every row; RecentServiceDaoImpl carries out each call.
 */
package app.dao.interaction;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.dravator.basic.dao.db.entities.RecentlyUsedServiceData;

import java.util.List;

@Dao
public interface RecentServiceDao {

    /**
     * REPLACE means inserting a row whose id already exists overwrites that row instead of
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(RecentlyUsedServiceData data);

    @Query("DELETE from recently_used_service_table where id = :id")
    void delete(String id);

    @Query("SELECT * from recently_used_service_table")
    List<RecentlyUsedServiceData> getAll();

}
