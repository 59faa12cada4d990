/*
 * Static entry points that forward each report to the single StatBehaviorTracker, so callers never
 * hold the tracker themselves. All gating, page filling and queueing happen in the tracker, and
 * each call returns without waiting for the report to go out.
 */
package app.stat;

import com.dravator.module_uar.bean.param.PageInfoBean;

/**
 * 发送数据上报，调用StatBehaviorTracker提供的上报方法，上报包括
 * 用户资料 退出登录 浏览关闭 评论 点赞 浏览开始 关注 推送 搜索
 */
public class StatFacade {

    /**
     * Once it runs, the profile task also replaces the session id, which changes the user id on
     * later events.
     */
    public static void reportUserProfile(String userId, String nickName, String cellPhone, int gender) {
        StatBehaviorTracker.getInstance().sendUserProfile(userId, nickName, cellPhone, gender);
    }

    public static void reportLogout() {
        StatBehaviorTracker.getInstance().sendLogout();
    }

    public static void reportPageClose(PageInfoBean pageInfo, double sp, double st) {
        StatBehaviorTracker.getInstance().sendPageClose(pageInfo, sp, st);
    }



    public static void reportComment(PageInfoBean pageInfo){
        StatBehaviorTracker.getInstance().sendComment(pageInfo);
    }

    public static void reportLike(boolean focus, PageInfoBean pageInfo) {
        StatBehaviorTracker.getInstance().sendLike(focus, pageInfo);
    }

    public static void reportPageView(PageInfoBean pageInfo) {
        // Same as reportPageOpenPair with a null referrer.
        StatBehaviorTracker.getInstance().sendPageView(pageInfo);
    }

    public static void reportPageOpenPair(PageInfoBean curPage, PageInfoBean refPage) {
        StatBehaviorTracker.getInstance().sendPageOpenPair(curPage, refPage);
    }




    public static void reportFocus(boolean focus, int id, String name) {
        StatBehaviorTracker.getInstance().sendFocus(focus, id, name);
    }


    public static void reportPush(boolean isClk, String newsId, String newsTitle) {
        StatBehaviorTracker.getInstance().sendPush(isClk, newsId, newsTitle);
    }

    public static void reportSearch(String keyword) {
        StatBehaviorTracker.getInstance().sendSearch(keyword);
    }

    /** Forgets the current and referrer pages, so the next page opens a new pair. */
    public static void clearPages() {
        // Unlike reportPageClose, this sends nothing and ignores the enabled flag; it only resets
        // the remembered pages.
        StatBehaviorTracker.getInstance().currentPage = null;
        StatBehaviorTracker.getInstance().referrerPage = null;
    }
}
