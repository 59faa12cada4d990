/*
 * Reports ad exposure and click events to the shared stats manager singleton. Each event carries
 * the ad id and URL under the keys ad_id and ad_url, and the two methods differ only in the event
 * name. Because HashMap accepts null values, null arguments are passed on unchanged.
 */
package analytics;

import java.util.HashMap;
import java.util.Map;

import stats.AdStatsManager;

/**
 * 广告埋点追踪接口实现
 * 实现 AdEventTracker 接口，封装广告相关埋点方法
 */
public class AdEventTrackerImpl implements AdEventTracker {

    @Override
    public void trackAdExpose(String adId, String adUrl) {
        Map<String, Object> params = new HashMap<>();
        params.put("ad_id", adId);
        params.put("ad_url", adUrl);
        // A fresh map is built for each call, so no parameters carry over between events.
        AdStatsManager.getInstance().report("AdExpose", params);
    }

    @Override
    public void trackAdClick(String adId, String adUrl) {
        Map<String, Object> params = new HashMap<>();
        params.put("ad_id", adId);
        params.put("ad_url", adUrl);
        AdStatsManager.getInstance().report("AdClick", params);
    }
}
