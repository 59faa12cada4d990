package app.ui;

import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.TimeUtils;

import java.util.Date;

/**
 * 埋点缓存工具类
 */
public class AnalyticsCache {

    /**
     * 清除所有缓存
     */
    public static void clear() {
        // Clears every key in the shared "AnalyticsCacheUtils" cache used by isTimeToRecord.
        CacheDiskUtils.getInstance("AnalyticsCacheUtils").clear();
    }


    /**
     * 安全解析字符串为long，避免异常
     *
     * @param data 数据
     * @return long值
     */
    public static long parseLongSafe(String data) {
        try {
            return Long.parseLong(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Both null and non-numeric input return 0, which callers treat as "no timestamp".
        return 0;
    }


    /**
     * 判断是否到达记录点
     *
     * @param cacheKey 缓存 Key
     * @param timeStr  时间字符串
     * @return 是否可以记录
     */
    public static boolean isTimeToRecord(String cacheKey, String timeStr) {
        CacheDiskUtils cache = CacheDiskUtils.getInstance("AnalyticsCacheUtils");
        // The key joins the two strings with no separator, so ("a","bc") and ("ab","c") end up
        // sharing one slot.
        String key = cacheKey + timeStr;
        String cached = cache.getString(key);
        // 时间为空，直接记录
        if (cached == null || cached.isEmpty() || cached.equals("0")) {
            saveTimestamp(cache, key);
            return true;
        }
        long cacheTime = parseLongSafe(cached);
        // 时间戳为空，直接记录
        if (cacheTime == 0) {
            saveTimestamp(cache, key);
            return true;
        }
        // Returns false when TimeUtils.isToday accepts the stored time; otherwise it records and overwrites
        // the timestamp.
        if (TimeUtils.isToday(cacheTime)) {
            return false;
        }
        saveTimestamp(cache, key);
        return true;
    }

    public static void saveTimestamp(CacheDiskUtils cache, String key) {
        // Stores the current epoch time in milliseconds as a decimal string, which parseLongSafe
        // reads back.
        cache.put(key, "" + new Date().getTime());
    }
}
