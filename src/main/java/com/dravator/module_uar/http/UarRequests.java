package com.dravator.module_uar.http;

import com.dravator.module_uar.bean.param.GetArticleListByHotSearchParams;
import com.google.gson.Gson;

/**
 * The recommendation service's requests. Each sends its params as JSON through ResponseRequester
 * and returns the requester's UarBaseResponse JSON.
 */
public class UarRequests {

    /**
     * 根据热搜获取文章列表
     */
    public static String getArticleListByHotSearch(GetArticleListByHotSearchParams request) {
        ResponseRequester.RequestParams params = new ResponseRequester.RequestParams()
                .applyBaseUrl()
                .setUrl("recommend/getArticleListByHotSearch");
        return ResponseRequester.getInstance().request(new Gson().toJson(request), params);
    }
}
