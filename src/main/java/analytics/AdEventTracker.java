package analytics;

/**
 * 广告埋点追踪接口
 * 封装广告相关埋点方法
 */
public interface AdEventTracker {

    /**
     * 追踪广告曝光事件
     *
     * @param adId  广告编号
     * @param adUrl 广告链接
     */
    void trackAdExpose(String adId, String adUrl);

    /**
     * 追踪广告点击事件
     *
     * @param adId  广告编号
     * @param adUrl 广告链接
     */
    void trackAdClick(String adId, String adUrl);
}
