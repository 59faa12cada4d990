/*
 * Keeps the dinged event ids in one in-memory set, filled lazily from the list saved under KEY on
 * the first call that needs it, and writes the whole set back as a list after each change that
 * really adds or removes an id. Reads and writes go through the synchronized ids(Context) loader.
 */
package helper;

import android.content.Context;

import com.dravator.basic.common.utils.AppUtils;
import com.dravator.basic.common.utils.SpUtils;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The events this user has "dinged" (supported), kept on the device so the icon state survives
 * list rebinding and restarts.
 */
public class DingStore {

    private static final String KEY = "KEY_DING_EVENT_IDS";

    /**
     * volatile so that threads reading outside the lock in getInstance see a fully built instance.
     */
    private static volatile DingStore instance;

    private Set<String> ids;

    public static DingStore getInstance() {
        if (instance == null) {
            synchronized (DingStore.class) {
                if (instance == null) {
                    instance = new DingStore();
                }
            }
        }
        return instance;
    }

    private synchronized Set<String> ids(Context context) {
        // The saved list is read only once. Later calls return the same set, which the add and
        // remove methods change in place and clearCache replaces.
        if (ids == null) {
            List<String> saved = SpUtils.getStringList(context, KEY);
            ids = new LinkedHashSet<>(saved);
        }
        return ids;
    }

    public boolean isDinged(String id) {
        return id != null && ids(AppUtils.getAppContext()).contains(id);
    }

    public synchronized void addDing(Context context, String id) {
        // Set.add returns false for an id already present, so a repeated ding causes no write.
        if (id != null && ids(context).add(id)) {
            SpUtils.putList(context, KEY, new ArrayList<>(ids));
        }
    }

    public synchronized void removeDing(Context context, String id) {
        if (id != null && ids(context).remove(id)) {
            SpUtils.putList(context, KEY, new ArrayList<>(ids));
        }
    }

    /** Forgets every dinged event, as when the signed-in member changes. */
    public synchronized void clearCache(Context context) {
        ids = new LinkedHashSet<>();
        SpUtils.putList(context, KEY, new ArrayList<>());
    }
}
