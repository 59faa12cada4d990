package app.dao.interaction;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.dravator.basic.dao.model.response.user.MediaFollowData;

import java.util.List;

/**
 * The media accounts the user follows (media_follow_table), so follow buttons show their state
 * without asking the server.
 */
@Dao
public interface PostPraiseDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(MediaFollowData data);

    /**
     * Replaces the whole table with the follow list the server sent.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveMediaFollowList(List<MediaFollowData> list);

    @Query("DELETE FROM media_follow_table WHERE id = :mediaId")
    void delete(String mediaId);

    @Query("DELETE FROM media_follow_table")
    void clearAll();

    /**
     * Null when the media account is not followed.
     */
    @Query("SELECT * FROM media_follow_table WHERE id = :mediaId")
    MediaFollowData queryById(String mediaId);
}
