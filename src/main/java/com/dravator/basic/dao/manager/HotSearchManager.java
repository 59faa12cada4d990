/*
 * Fetches article lists for a hot-search entry through UarRequests and parses the raw result into
 * a NewsContentResult. Each time an instance is built, the constructor initializes DeviceUtils2
 * and overwrites the static StatConfig channel id and app version shared by all users of
 * StatConfig.
 */
package com.dravator.basic.dao.manager;

import android.content.Context;

import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.utils.NewsResponseParser;
import com.dravator.module_uar.bean.param.GetArticleListByHotSearchParams;
import com.dravator.module_uar.http.UarRequests;

import config.AppBuildConfig;
import app.util2.DeviceUtils2;
import app.stat.StatConfig;

public class HotSearchManager extends BaseManager {

    public HotSearchManager(Context context) {
        // The context-only super constructor is used, so the inherited service stays null and all
        // requests here go through UarRequests.
        super(context);

        DeviceUtils2.init(context.getApplicationContext());
        StatConfig.channelId = "";
        StatConfig.appVersion = AppBuildConfig.versionName;
    }

    /**
     * 根据热搜获取文章列表。
     *
     * @param request 筛选字段
     */
    public NewsContentResult fetchArticleListByHotSearch(final GetArticleListByHotSearchParams request) {
        String result = UarRequests.getArticleListByHotSearch(request);
        NewsContentResult response = NewsResponseParser.parseUarResult(result);
        // Callers never get null: a null parse becomes an empty NewsContentResult.
        return null == response ? new NewsContentResult() : response;
    }

}
