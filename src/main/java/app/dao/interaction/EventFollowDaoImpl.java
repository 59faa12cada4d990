package app.dao.interaction;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

/**
 * EventFollowDao declares no queries yet, so this implementation only keeps its database.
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
