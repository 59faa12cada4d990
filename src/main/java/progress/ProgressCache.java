/*
 * Keeps playback positions in memory in a single shared LRU cache, keyed by a key generated from
 * each video URL. Once the cache holds more than maxSize records, the least recently used one is
 * dropped. Reading an unknown URL returns 0. Each method that takes a URL throws
 * IllegalArgumentException when it is null or empty.
 */
package progress;

import android.text.TextUtils;
import android.util.LruCache;

import record.ProgressRecord;

import keygen.UrlKeyGenerator;

public class ProgressCache {

    /**
     * Only the constructor reads this, so changing it later does not resize the cache.
     */
    public int maxSize = 200;
    public LruCache<String, ProgressRecord> cache;
    public UrlKeyGenerator keyGenerator;

    public float completionRatio = 0.9f;

    public ProgressCache() {
        cache = new LruCache<>(maxSize);
        keyGenerator = new UrlKeyGenerator();
    }

    /**
     * Volatile together with the second null check inside the lock means that threads calling
     * getInstance at the same time end up with one instance.
     */
    public static volatile ProgressCache instance;

    public static ProgressCache getInstance() {
        if (instance == null) {
            synchronized (ProgressCache.class) {
                if (instance == null) {
                    instance = new ProgressCache();
                }
            }
        }
        return instance;
    }

    public void remove(String videoUrl) {
        cache.remove(buildKey(videoUrl));
    }

    public float getCompletionRatio() {
        return completionRatio;
    }

    public final String buildKey(String videoUrl) {
        if (TextUtils.isEmpty(videoUrl)) {
            throw new IllegalArgumentException("videoUrl mast not be null");
        }
        return keyGenerator.generate(videoUrl);
    }

    public long getProgress(String videoUrl) {
        ProgressRecord cache = this.cache.get(buildKey(videoUrl));
        if (cache == null) {
            return 0;
        }
        return cache.getProgress();
    }

    public void saveProgress(String videoUrl, long progress) {
        if (TextUtils.isEmpty(videoUrl) || progress < 0) {
            throw new IllegalArgumentException("videoUrl maybe null or progress < 0");
        }
        ProgressRecord cache = new ProgressRecord();
        cache.setProgress(progress);
        // Saving again for the same URL replaces the earlier record. A progress of 0 is accepted,
        // but a negative one throws.
        this.cache.put(buildKey(videoUrl), cache);
    }
}
