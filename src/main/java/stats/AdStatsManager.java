package stats;

import android.os.SystemClock;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The app's behaviour statistics: news views (with their duration), praises, collects, comments,
 * shares and clicks, ad exposures and clicks, and the mini-program events of the trackers. Every
 * event carries the common parameters (such as the device id) and the current page name, and is
 * kept in a bounded queue of recent events and written to the log.
 * <p>
 * The news calls take the news summary (summary.NewsSummary); its fields become the event's
 * parameters.
 */
public class AdStatsManager {

    private static final String TAG = "AdStatsManager";
    private static final int MAX_EVENTS = 200;

    private static volatile AdStatsManager instance;

    private final Gson gson = new Gson();
    private final Map<String, Object> commonParams = new LinkedHashMap<>();
    private final Map<String, Long> viewStarts = new HashMap<>();
    private final Deque<Map<String, Object>> events = new ArrayDeque<>();
    private String pageName = "";

    public static AdStatsManager getInstance() {
        if (instance == null) {
            synchronized (AdStatsManager.class) {
                if (instance == null) {
                    instance = new AdStatsManager();
                }
            }
        }
        return instance;
    }

    /** A parameter sent with every event from now on. */
    public synchronized void setCommonParam(String key, Object value) {
        commonParams.put(key, value);
    }

    /** The page (event) name the next news view is reported under, e.g. "NewsView". */
    public synchronized void setPageName(String name) {
        pageName = name == null ? "" : name;
    }

    /** A news page comes into view: reports the view and starts timing it. */
    public void onPageStart(Object summary) {
        Map<String, Object> params = toParams(summary);
        synchronized (this) {
            viewStarts.put(keyOf(params), SystemClock.elapsedRealtime());
        }
        report(pageName.isEmpty() ? "NewsView" : pageName, params);
    }

    /** A news page leaves view: reports how long (ms) it was seen. */
    public void onPageEnd(Object summary) {
        Map<String, Object> params = toParams(summary);
        Long start;
        synchronized (this) {
            start = viewStarts.remove(keyOf(params));
        }
        if (start != null) {
            params.put("duration", SystemClock.elapsedRealtime() - start);
        }
        report("NewsViewEnd", params);
    }

    public void onPraise(Object summary) {
        report("NewsLike", toParams(summary));
    }

    public void onCollect(Object summary) {
        report("NewsCollect", toParams(summary));
    }

    public void onComment(Object summary) {
        report("NewsComment", toParams(summary));
    }

    public void onShare(Object summary) {
        report("NewsShare", toParams(summary));
    }

    public void onNewsClick(Object summary) {
        report("NewsClick", toParams(summary));
    }

    /** An ad was shown. */
    public void onShow(String adId, String adUrl) {
        report("AdExpose", adParams(adId, adUrl));
    }

    /** An ad was clicked. */
    public void onClick(String adId, String adUrl) {
        report("AdClick", adParams(adId, adUrl));
    }

    /** Records the event with the common parameters and the page name. */
    public void report(String eventName, Map<String, Object> params) {
        Map<String, Object> event = new LinkedHashMap<>();
        synchronized (this) {
            event.putAll(commonParams);
            if (params != null) {
                event.putAll(params);
            }
            event.put("event", eventName);
            event.put("page", pageName);
            event.put("time", System.currentTimeMillis());
            events.addLast(event);
            while (events.size() > MAX_EVENTS) {
                events.removeFirst();
            }
        }
        Log.d(TAG, gson.toJson(event));
    }

    private Map<String, Object> adParams(String adId, String adUrl) {
        Map<String, Object> params = new HashMap<>();
        params.put("ad_id", adId);
        params.put("ad_url", adUrl);
        return params;
    }

    /** The summary's non-null fields, by their JSON names. */
    private Map<String, Object> toParams(Object summary) {
        Map<String, Object> params = new LinkedHashMap<>();
        if (summary == null) {
            return params;
        }
        JsonElement tree = gson.toJsonTree(summary);
        if (tree.isJsonObject()) {
            JsonObject object = tree.getAsJsonObject();
            for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
                JsonElement value = entry.getValue();
                params.put(entry.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.toString());
            }
        }
        return params;
    }

    private static String keyOf(Map<String, Object> params) {
        Object id = params.containsKey("id") ? params.get("id") : params.get("contentId");
        return String.valueOf(id);
    }
}
