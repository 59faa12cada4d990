package app.dao.interaction;

import androidx.room.Dao;
import androidx.room.Query;

import entity.LiveOrderRecord;

/**
 * Reads the order a user placed for a training live (live_order_record_table).
 */
@Dao
public interface RecentlyUsedServiceDao {

    /**
     * Null when the user has no order for this live.
     */
    @Query("SELECT * FROM live_order_record_table WHERE userId = :userId AND liveId = :liveId")
    LiveOrderRecord getOrderRecord(String userId, String liveId);
}
