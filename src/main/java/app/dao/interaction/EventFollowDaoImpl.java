package app.dao.interaction;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

/**
 * Room's implementation of EventFollowDao; the DAO declares no queries yet, so it only holds the
 * database.
 */
public final class EventFollowDaoImpl implements EventFollowDao {

    public final RoomDatabase database;

    public EventFollowDaoImpl(RoomDatabase database) {
        this.database = database;
    }

    public static List<Class<?>> getDependencies() {
        return Collections.emptyList();
    }
}
