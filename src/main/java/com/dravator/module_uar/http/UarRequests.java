package com.dravator.module_uar.http;

import com.dravator.module_uar.bean.param.GetArticleListByHotSearchParams;
import com.dravator.module_uar.bean.param.KeepAliveParams;
import com.dravator.module_uar.bean.param.PushNewsParams;
import com.dravator.module_uar.bean.param.UpdateUserInfo;
import com.dravator.module_uar.bean.param.UserBehaviorInfo;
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

    /**
     * 心跳：the session is still alive.
     */
    public static String keepAlive(KeepAliveParams request) {
        return post("behavior/keepAlive", request);
    }

    /**
     * 用户行为：page open/close, comment, like, focus, search, logout.
     */
    public static String sendBehavior(UserBehaviorInfo request) {
        return post("behavior/userBehavior", request);
    }

    /**
     * 推送：a push message delivered or clicked.
     */
    public static String pushNews(PushNewsParams request) {
        return post("behavior/pushNews", request);
    }

    /**
     * 用户资料：nickname, phone and gender of the signed-in user.
     */
    public static String updateUserInfo(UpdateUserInfo request) {
        return post("behavior/updateUserInfo", request);
    }

    private static String post(String path, Object request) {
        ResponseRequester.RequestParams params = new ResponseRequester.RequestParams()
                .applyBaseUrl()
                .setUrl(path);
        return ResponseRequester.getInstance().request(new Gson().toJson(request), params);
    }
}
