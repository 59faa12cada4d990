/*
 * Reports six news interactions (view, collect, comment, share, click and like), each under its
 * own event name and with the same six-field map built from a news summary. trackEvent skips that
 * map and forwards any name and parameters the caller gives unchanged. All events go to the stats
 * manager singleton that the ad and mini-app trackers also use.
 */
package analytics;

import java.util.HashMap;
import java.util.Map;

import summary.NewsSummary;
import stat.TitleSanitizer;
import stats.AdStatsManager;

/**
 * 新闻埋点追踪接口实现
 * 实现 NewsEventTracker 接口，封装新闻相关埋点方法
 */
public class NewsEventTrackerImpl implements NewsEventTracker {

    /**
     * 构建新闻通用参数 Map
     */
    public static Map<String, Object> buildNewsParams(NewsSummary news) {
        // news must not be null because getTitle is called on it first. Only the title passes
        // through the sanitizer; the other fields are copied exactly as the getters return them.
        String sanitizedTitle = TitleSanitizer.sanitize(news.getTitle());
        // A new map is made on each call, so a caller can add entries to the returned map without
        // affecting later events.
        Map<String, Object> params = new HashMap<>();
        params.put("news_id", news.getId());
        params.put("news_title", sanitizedTitle);
        params.put("news_url", news.getUrl());
        params.put("publish_time", news.getPublishTime());
        params.put("channel_id", news.getChannelId());
        // The cover image is sent under the key thumb_url.
        params.put("thumb_url", news.getCoverImg());
        return params;
    }

    @Override
    public void trackNewsView(NewsSummary news) {
        Map<String, Object> params = buildNewsParams(news);
        AdStatsManager.getInstance().report("NewsView", params);
    }

    @Override
    public void trackNewsCollect(NewsSummary news) {
        Map<String, Object> params = buildNewsParams(news);
        AdStatsManager.getInstance().report("NewsCollect", params);
    }

    @Override
    public void trackNewsComment(NewsSummary news) {
        Map<String, Object> params = buildNewsParams(news);
        AdStatsManager.getInstance().report("NewsComment", params);
    }

    @Override
    public void trackNewsShare(NewsSummary news) {
        Map<String, Object> params = buildNewsParams(news);
        AdStatsManager.getInstance().report("NewsShare", params);
    }

    @Override
    public void trackNewsClick(NewsSummary news) {
        Map<String, Object> params = buildNewsParams(news);
        AdStatsManager.getInstance().report("NewsClick", params);
    }

    @Override
    public void trackNewsLike(NewsSummary news) {
        Map<String, Object> params = buildNewsParams(news);
        AdStatsManager.getInstance().report("NewsLike", params);
    }

    @Override
    public void trackEvent(String eventName, Map<String, Object> params) {
        // No default news fields are added here; the map is handed on as given.
        AdStatsManager.getInstance().report(eventName, params);
    }
}
