package app.dao.interaction;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.dravator.basic.dao.db.entities.ServiceData;

import java.util.List;

/**
 * The services the user put on the home page (common_service_table), in the order they were
 * saved.
 */
@Dao
public interface ServiceDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<ServiceData> list);

    @Query("SELECT * FROM common_service_table")
    List<ServiceData> getAll();

    @Query("DELETE FROM common_service_table WHERE id = :id")
    void deleteById(String id);

    @Query("DELETE FROM common_service_table")
    void deleteAll();
}
