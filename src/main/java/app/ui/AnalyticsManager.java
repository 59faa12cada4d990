package app.ui;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.http.bean.AddressInfo;
import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.dao.model.response.priralor.PriraLorBaseResponse;
import com.dravator.module_uar.statistic.xy.AnalyticsListInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import analytics.AnalyticsTarget;
import app.api.StatisticsApi;
import app.stat.ModuleConfig;
import app.stat.ModuleManager;
import app.stat.StatConfig;
import io.reactivex.schedulers.Schedulers;

/**
 * Counts how long the user stays on the pages the statistics service lists (targets): a page
 * reports its start when it shows and its end when it hides, and the time between goes to the
 * statistics services. A web page finds its target by url in the service's list; other pages
 * report by name. While a target shows it is the visible statistics module.
 */
public class AnalyticsManager {

    /** Answers the target listed for a url, or null. */
    public interface TargetCallback {
        void onResult(AnalyticsTarget target);
    }

    private static final String TARGET_LIST_PATH = "statistic/analytics/list?appKey=";
    private static final String LOCATION_CACHE_KEY = "location";

    private static volatile AnalyticsManager instance;

    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** Start time (ms) of each target showing now, by name. */
    private final Map<String, Long> startTimes = new HashMap<>();
    private final List<TargetCallback> waiting = new ArrayList<>();
    private final List<String> waitingUrls = new ArrayList<>();
    private List<AnalyticsTarget> targets;
    private boolean loading;

    public static AnalyticsManager getInstance() {
        if (instance == null) {
            synchronized (AnalyticsManager.class) {
                if (instance == null) {
                    instance = new AnalyticsManager();
                }
            }
        }
        return instance;
    }

    /** True when the statistics app key is set, so reports can be sent. */
    public static boolean isKeyValid() {
        return !TextUtils.isEmpty(StatConfig.appKey);
    }

    /** The user's location, reported at most once a day. */
    public static void reportLocation(AddressInfo addressInfo) {
        if (addressInfo == null || !isKeyValid() || !StatConfig.isTrackingEnabled()) {
            return;
        }
        getInstance().executor.execute(() -> {
            String day = android.text.format.DateFormat.format("yyyyMMdd", System.currentTimeMillis()).toString();
            if (!AnalyticsCache.isTimeToRecord(LOCATION_CACHE_KEY, day)) {
                return;
            }
            HashMap<String, String> data = new HashMap<>();
            data.put("event", "location");
            data.put("latitude", String.valueOf(addressInfo.getLatitude()));
            data.put("longitude", String.valueOf(addressInfo.getLongitude()));
            AppStatisticUtils.getInstance().trackCustomEvent(data);
        });
    }

    /** Reports a page by its name (a title, a channel name) off the main thread. */
    public void reportTargetAsync(String name, boolean start) {
        if (TextUtils.isEmpty(name)) {
            return;
        }
        executor.execute(() -> reportTarget(new AnalyticsTarget(null, name, null), start));
    }

    /**
     * start true: the target shows from now on and becomes the visible module; false: its stay
     * ends and its duration is reported.
     */
    public void reportTarget(AnalyticsTarget target, boolean start) {
        if (target == null || !isKeyValid() || !StatConfig.isTrackingEnabled()) {
            return;
        }
        String name = !TextUtils.isEmpty(target.getName()) ? target.getName() : target.getCode();
        if (TextUtils.isEmpty(name)) {
            return;
        }
        int moduleId = name.hashCode();
        long now = System.currentTimeMillis();
        Long startTime;
        synchronized (startTimes) {
            if (start) {
                startTimes.put(name, now);
                ModuleManager.getInstance().addModule(moduleId, new ModuleConfig(target.getCode() != null ? target.getCode() : name));
                ModuleManager.getInstance().setVisibleModule(moduleId);
                return;
            }
            startTime = startTimes.remove(name);
        }
        ModuleManager.getInstance().removeModule(moduleId);
        if (startTime == null) {
            return;
        }
        HashMap<String, String> data = new HashMap<>();
        data.put("target", name);
        if (target.getCode() != null) {
            data.put("code", target.getCode());
        }
        if (target.getUrl() != null) {
            data.put("url", target.getUrl());
        }
        data.put("startTime", String.valueOf(startTime));
        data.put("endTime", String.valueOf(now));
        data.put("duration", String.valueOf(now - startTime));
        AppStatisticUtils.getInstance().trackDuration(data);
    }

    /**
     * Finds the target listed for the url and answers on the main thread; the list is fetched from
     * the statistics service once.
     */
    public void queryTarget(String url, TargetCallback callback) {
        if (callback == null) {
            return;
        }
        if (TextUtils.isEmpty(url) || !isKeyValid()) {
            mainHandler.post(() -> callback.onResult(null));
            return;
        }
        synchronized (waiting) {
            if (targets != null) {
                AnalyticsTarget found = findTarget(targets, url);
                mainHandler.post(() -> callback.onResult(found));
                return;
            }
            waiting.add(callback);
            waitingUrls.add(url);
            if (loading) {
                return;
            }
            loading = true;
        }
        RetrofitManager.getInstance().create(StatisticsApi.class)
                .getAnalyticsList(TARGET_LIST_PATH + StatConfig.appKey)
                .subscribeOn(Schedulers.io())
                .subscribe(this::onTargetList, e -> onTargetList(null));
    }

    private void onTargetList(PriraLorBaseResponse<AnalyticsListInfo> response) {
        List<AnalyticsTarget> list = response != null && response.isSuccess() && response.getData() != null
                && response.getData().getList() != null ? response.getData().getList() : null;
        List<TargetCallback> callbacks;
        List<String> urls;
        synchronized (waiting) {
            loading = false;
            if (list != null) {
                targets = list;
            }
            callbacks = new ArrayList<>(waiting);
            urls = new ArrayList<>(waitingUrls);
            waiting.clear();
            waitingUrls.clear();
        }
        for (int i = 0; i < callbacks.size(); i++) {
            AnalyticsTarget found = list == null ? null : findTarget(list, urls.get(i));
            TargetCallback callback = callbacks.get(i);
            mainHandler.post(() -> callback.onResult(found));
        }
    }

    /** The listed target whose url the page's url starts with (query and fragment aside). */
    private static AnalyticsTarget findTarget(List<AnalyticsTarget> list, String url) {
        for (AnalyticsTarget target : list) {
            String targetUrl = target.getUrl();
            if (!TextUtils.isEmpty(targetUrl) && (url.equals(targetUrl) || url.startsWith(targetUrl))) {
                return target;
            }
        }
        return null;
    }

    /**
     * Ends every target still showing (the app went to the background); with reportNow false their
     * stays are dropped rather than reported.
     */
    public void clearModule(boolean reportNow) {
        List<String> names;
        synchronized (startTimes) {
            names = new ArrayList<>(startTimes.keySet());
            if (!reportNow) {
                startTimes.clear();
            }
        }
        for (String name : names) {
            if (reportNow) {
                reportTarget(new AnalyticsTarget(null, name, null), false);
            } else {
                ModuleManager.getInstance().removeModule(name.hashCode());
            }
        }
        ModuleManager.getInstance().clearLinkedModule();
    }
}
