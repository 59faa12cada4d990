/*
 * Reports mini-app, module and page events to the same stats manager used for ads, with one event
 * name per method. Each call builds a fresh map of identifiers. The "enter" variants add
 * is_first_time and the "view" variants leave it out. Mini-app events carry both id and name,
 * while module and page events carry only an id.
 */
package analytics;

import java.util.HashMap;
import java.util.Map;

import stats.AdStatsManager;

/**
 * 小程序埋点追踪接口实现
 * 实现 MiniAppEventTracker 接口，封装小程序相关埋点方法
 */
public class MiniAppEventTrackerImpl implements MiniAppEventTracker {

    @Override
    public void trackMiniAppView(String miniAppId, String miniAppName) {
        Map<String, Object> params = new HashMap<>();
        params.put("mini_app_id", miniAppId);
        params.put("mini_app_name", miniAppName);
        AdStatsManager.getInstance().report("MiniAppView", params);
    }

    @Override
    public void trackMiniAppEnter(String miniAppId, String miniAppName, boolean isFirstTime) {
        Map<String, Object> params = new HashMap<>();
        params.put("mini_app_id", miniAppId);
        params.put("mini_app_name", miniAppName);
        // The flag is sent as the integer 1 or 0 rather than a boolean, so a first visit reports
        // is_first_time=1.
        params.put("is_first_time", isFirstTime ? 1 : 0);
        AdStatsManager.getInstance().report("MiniAppEnter", params);
    }

    @Override
    public void trackModuleView(String moduleId) {
        Map<String, Object> params = new HashMap<>();
        params.put("module_id", moduleId);
        AdStatsManager.getInstance().report("ModuleView", params);
    }

    @Override
    public void trackModuleEnter(String moduleId, boolean isFirstTime) {
        Map<String, Object> params = new HashMap<>();
        params.put("module_id", moduleId);
        // Uses the same 1 or 0 encoding as the mini-app enter event.
        params.put("is_first_time", isFirstTime ? 1 : 0);
        AdStatsManager.getInstance().report("ModuleEnter", params);
    }

    @Override
    public void trackPageEnter(String pageId, boolean isFirstTime) {
        Map<String, Object> params = new HashMap<>();
        params.put("page_id", pageId);
        params.put("is_first_time", isFirstTime ? 1 : 0);
        // Uses the same 1 or 0 encoding, and the same page_id key as trackPageView.
        AdStatsManager.getInstance().report("PageEnter", params);
    }

    @Override
    public void trackPageView(String pageId) {
        Map<String, Object> params = new HashMap<>();
        params.put("page_id", pageId);
        AdStatsManager.getInstance().report("PageView", params);
    }
}
