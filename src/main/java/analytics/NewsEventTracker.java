package analytics;

import summary.NewsSummary;

import java.util.Map;

/**
 * 新闻埋点追踪接口
 * 封装新闻相关埋点方法
 */
public interface NewsEventTracker {

    /**
     * 追踪新闻浏览事件
     *
     * @param news 新闻摘要对象
     */
    void trackNewsView(NewsSummary news);

    /**
     * 追踪新闻收藏事件
     *
     * @param news 新闻摘要对象
     */
    void trackNewsCollect(NewsSummary news);

    /**
     * 追踪新闻评论事件
     *
     * @param news 新闻摘要对象
     */
    void trackNewsComment(NewsSummary news);

    /**
     * 追踪新闻分享事件
     *
     * @param news 新闻摘要对象
     */
    void trackNewsShare(NewsSummary news);

    /**
     * 追踪新闻点击事件
     *
     * @param news 新闻摘要对象
     */
    void trackNewsClick(NewsSummary news);

    /**
     * 追踪新闻点赞事件
     *
     * @param news 新闻摘要对象
     */
    void trackNewsLike(NewsSummary news);

    /**
     * 通用事件追踪方法
     *
     * @param eventName 事件名称
     * @param params    事件参数
     */
    void trackEvent(String eventName, Map<String, Object> params);
}
