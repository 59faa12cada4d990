/*
 * Each cache owns one directory and maps every key to a file there through fileOf. put and
 * putObject write the text, getEntry reads it back, and getAsString and getAsObject turn a missing
 * or unreadable entry into null. Every method that touches files locks the instance, and get hands
 * out one instance per directory, so calls through this class on the same directory never overlap.
 */
package storage;

import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

/**
 * A key-value cache on disk: one file per key in the given directory (named from a hash of the
 * key, with a prefix so clear() touches no other file there). Objects are kept as Gson JSON.
 */
public class LocalCache {

    private static final String FILE_PREFIX = "lc_";
    /**
     * Keyed by absolute path, so two File objects naming the same directory share one instance and
     * therefore one lock.
     */
    private static final Map<String, LocalCache> instances = new HashMap<>();

    private final File dir;
    private final Gson gson = new Gson();

    private LocalCache(File dir) {
        this.dir = dir;
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

    /**
     * One instance per directory.
     */
    public static synchronized LocalCache get(File dir) {
        String path = dir.getAbsolutePath();
        LocalCache cache = instances.get(path);
        if (cache == null) {
            cache = new LocalCache(dir);
            instances.put(path, cache);
        }
        return cache;
    }

    private File fileOf(String key) {
        try {
            // SHA-1 gives 20 bytes, so every name is "lc_" followed by 40 hex digits, whatever
            // characters the key holds; "%02x" pads each byte, e.g. 10 becomes "0a".
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(key.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder(FILE_PREFIX);
            for (byte b : digest) {
                sb.append(String.format("%02x", b));
            }
            return new File(dir, sb.toString());
        } catch (NoSuchAlgorithmException e) {
            // Fallback name from String.hashCode, e.g. key "a" has hash 97 and maps to "lc_61";
            // distinct keys can collide here.
            return new File(dir, FILE_PREFIX + Integer.toHexString(key.hashCode()));
        }
    }

    public synchronized void put(String key, String value) {
        // A null value deletes the entry, so putObject(key, null) removes the key as well.
        if (value == null) {
            remove(key);
            return;
        }
        File file = fileOf(key);
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(value.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
            // A failed write deletes the partly written file, so a later read finds nothing rather
            // than cut-off text; the caller is not told.
            file.delete();
        }
    }

    public void putObject(String key, Object value) {
        put(key, value == null ? null : gson.toJson(value));
    }

    /**
     * The stored text of the key; FileNotFoundException when nothing is stored under it.
     */
    public synchronized Object getEntry(String key) throws FileNotFoundException {
        File file = fileOf(key);
        // A missing file is how "nothing stored" is signalled to callers.
        if (!file.exists()) {
            throw new FileNotFoundException(key);
        }
        try (InputStream in = new FileInputStream(file)) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                bytes.write(buffer, 0, n);
            }
            return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            // Read errors are reported the same way as a missing entry, so getAsString returns
            // null for both.
            throw new FileNotFoundException(key + ": " + e.getMessage());
        }
    }

    /**
     * Null when nothing is stored under the key.
     */
    public String getAsString(String key) {
        try {
            return (String) getEntry(key);
        } catch (FileNotFoundException e) {
            return null;
        }
    }

    /**
     * Null when nothing is stored under the key or the stored text is not a T.
     */
    public <T> T getAsObject(String key, Class<T> clazz) {
        String json = getAsString(key);
        if (json == null) {
            return null;
        }
        try {
            // Gson's parse errors are RuntimeExceptions, so malformed or mismatched text yields
            // null instead of throwing.
            return gson.fromJson(json, clazz);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public synchronized boolean remove(String key) {
        // False when no file existed for the key.
        return fileOf(key).delete();
    }

    public synchronized void clear() {
        File[] files = dir.listFiles();
        // listFiles gives null when the directory is missing or cannot be listed.
        if (files == null) {
            return;
        }
        for (File file : files) {
            // Only files carrying the prefix are deleted; other files and subdirectories stay.
            if (file.isFile() && file.getName().startsWith(FILE_PREFIX)) {
                file.delete();
            }
        }
    }
}
