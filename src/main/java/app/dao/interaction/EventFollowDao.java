package app.dao.interaction;

import androidx.room.Dao;

/**
 * The events the user follows (event_follow_table); nothing queries them yet.
 */
@Dao
public interface EventFollowDao {

}
