package cache;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * Keeps small objects (such as the city picker's recent picks) across launches: each key is one
 * file of Java-serialized data in the app's files directory.
 */
public class CacheHelper {

    private static File fileOf(Context context, String key) {
        File dir = new File(context.getApplicationContext().getFilesDir(), "cache_helper");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, key);
    }

    /** The object stored under key, or null when nothing is stored or it can't be read back. */
    public static Object get(Context context, String key) {
        File file = fileOf(context, key);
        if (!file.exists()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return in.readObject();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /** Stores value under key; a null value removes what was stored. */
    public static void put(Context context, String key, Serializable value) {
        File file = fileOf(context, key);
        if (value == null) {
            file.delete();
            return;
        }
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(value);
        } catch (Exception e) {
            e.printStackTrace();
            file.delete();
        }
    }
}
