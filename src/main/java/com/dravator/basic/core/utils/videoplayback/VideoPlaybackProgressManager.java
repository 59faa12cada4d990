/*
 * Keeps a playback position per video id in one LinkedHashMap, stored as JSON under a single key
 * in private SharedPreferences and capped at 50 entries. The lazily created singleton loads the
 * map once at construction. Each public method is synchronized on the instance, and each mutation
 * that changes the map rewrites the whole JSON asynchronously through apply. Insertion order
 * doubles as save recency, so eviction drops the id saved least recently.
 */
package com.dravator.basic.core.utils.videoplayback;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dravator.basic.core.CoreApplication;
import com.dravator.basic.dao.utils.AppFeatureConfig;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class VideoPlaybackProgressManager {

    private static final String PREF_NAME = "video_playback_progress_prefs";
    private static final String KEY_VIDEO_PROGRESS_MAP = "video_progress_map";
    private static final int MAX_VIDEO_PROGRESS_COUNT = 50;

    /**
     * volatile makes the double-checked locking in getInstance publish a fully constructed
     * instance.
     */
    private static volatile VideoPlaybackProgressManager instance;
    private final SharedPreferences sharedPreferences;
    private final Gson gson;
    /**
     * Insertion order tracks save recency because saveProgress removes and re-inserts keys, so the
     * first key is always the oldest.
     */
    private LinkedHashMap<String, Long> videoProgressMap;

    private VideoPlaybackProgressManager(Context context) {
        // The application context keeps the singleton from holding on to an Activity.
        sharedPreferences = context.getApplicationContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        gson = new Gson();
        loadProgressMap();
    }

    /**
     * Double-checked locking; the context comes from CoreApplication, so callers pass none.
     */
    public static VideoPlaybackProgressManager getInstance() {
        if (instance == null) {
            synchronized (VideoPlaybackProgressManager.class) {
                if (instance == null) {
                    instance = new VideoPlaybackProgressManager(CoreApplication.instance());
                }
            }
        }
        return instance;
    }

    /**
     * 是否支持特性：视频播放保存进度
     *
     * @return true 支持，false 不支持
     */
    private boolean isSupport() {
        return AppFeatureConfig.isVideoPlaybackRecordProgressSupported();
    }

    /**
     * A missing, empty, unparseable or null-decoding stored value all fall back to an empty map,
     * so videoProgressMap is never null after loading.
     */
    private void loadProgressMap() {
        String mapJson = sharedPreferences.getString(KEY_VIDEO_PROGRESS_MAP, null);
        if (mapJson == null || mapJson.isEmpty()) {
            videoProgressMap = new LinkedHashMap<>();
            return;
        }
        Type type = new TypeToken<LinkedHashMap<String, Long>>() {
        }.getType();
        try {
            videoProgressMap = gson.fromJson(mapJson, type);
            if (videoProgressMap == null) {
                videoProgressMap = new LinkedHashMap<>();
            }
        } catch (Exception e) {
            e.printStackTrace();
            videoProgressMap = new LinkedHashMap<>();
        }
    }

    private void saveProgressMap() {
        // The whole map is serialized on every change; apply writes to disk asynchronously.
        String mapJson = gson.toJson(videoProgressMap);
        sharedPreferences.edit().putString(KEY_VIDEO_PROGRESS_MAP, mapJson).apply();
        sharedPreferences.edit().apply();
    }

    /**
     * 清除所有视频播放进度记录
     */
    public synchronized void clearAllProgress() {
        videoProgressMap.clear();
        saveProgressMap();
    }

    /**
     * 获取所有视频进度
     *
     * @return 存储所有视频进度的映射
     */
    public synchronized Map<String, Long> getAllProgress() {
        // Returns an unmodifiable copy, so callers cannot change the internal map and do not see
        // later saves.
        return Collections.unmodifiableMap(new LinkedHashMap<>(videoProgressMap));
    }

    /**
     * 格式化所有视频进度
     *
     * @return 格式化后的视频进度，例如 "{"key1",value1,"key2",value2}"
     */
    public synchronized String getAllProgressAsFormattedString() {
        StringBuilder sb = new StringBuilder();
        sb.append("{");

        boolean isFirst = true;
        // Entries come out in save order, oldest first; an empty map yields {}.
        for (Map.Entry<String, Long> entry : videoProgressMap.entrySet()) {
            if (!isFirst) {
                sb.append(",");
            }
            sb.append("\"");
            sb.append(entry.getKey());
            sb.append("\",");
            sb.append(entry.getValue());
            isFirst = false;
        }

        sb.append("}");

        return sb.toString();
    }

    /**
     * 加载当前进度
     *
     * @param videoId 视频id
     * @return 播放进度
     */
    public synchronized long loadProgress(String videoId) {
        if (videoId == null || videoId.isEmpty()) {
            return 0l;
        }
        // An unknown id returns 0 just like an empty id does, so callers cannot tell "no record"
        // from position 0.
        return videoProgressMap.getOrDefault(videoId, 0L);
    }

    /**
     * 删除指定视频id的播放进度
     *
     * @param videoId 视频id
     */
    public synchronized void removeProgress(String videoId) {
        if (videoId == null || videoId.isEmpty()) {
            return;
        }
        // Preferences are written only when the id was actually present.
        if (videoProgressMap.containsKey(videoId)) {
            videoProgressMap.remove(videoId);
            saveProgressMap();
        }
    }

    /**
     * 保存当前播放进度到缓存
     *
     * @param videoId          视频id
     * @param progressPosition 进度位置
     */
    public synchronized void saveProgress(String videoId, long progressPosition) {
        if (videoId == null || videoId.isEmpty()) {
            return;
        }
        // Removing before put moves an existing id to the end, because a plain put on an existing
        // key keeps its old position in a LinkedHashMap.
        if (videoProgressMap.containsKey(videoId)) {
            videoProgressMap.remove(videoId);
        }
        videoProgressMap.put(videoId, progressPosition);

        // Each call adds at most one entry, so removing the single oldest key restores the cap;
        // for example, saving a 51st distinct id evicts the id saved longest ago.
        if (videoProgressMap.size() > MAX_VIDEO_PROGRESS_COUNT) {
            String oldestKey = videoProgressMap.keySet().iterator().next();
            videoProgressMap.remove(oldestKey);
        }

        saveProgressMap();
    }
}
