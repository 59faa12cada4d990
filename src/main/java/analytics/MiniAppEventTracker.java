package analytics;

/**
 * 小程序埋点追踪接口
 * 封装小程序、模块及页面相关埋点方法
 */
public interface MiniAppEventTracker {

    /**
     * 追踪小程序浏览事件
     *
     * @param miniAppId   小程序编号
     * @param miniAppName 小程序名称
     */
    void trackMiniAppView(String miniAppId, String miniAppName);

    /**
     * 追踪小程序进入事件
     *
     * @param miniAppId   小程序编号
     * @param miniAppName 小程序名称
     * @param isFirstTime 是否首次进入
     */
    void trackMiniAppEnter(String miniAppId, String miniAppName, boolean isFirstTime);

    /**
     * 追踪模块浏览事件
     *
     * @param moduleId 模块编号
     */
    void trackModuleView(String moduleId);

    /**
     * 追踪模块进入事件
     *
     * @param moduleId    模块编号
     * @param isFirstTime 是否首次进入
     */
    void trackModuleEnter(String moduleId, boolean isFirstTime);

    /**
     * 追踪页面进入事件
     *
     * @param pageId      页面编号
     * @param isFirstTime 是否首次进入
     */
    void trackPageEnter(String pageId, boolean isFirstTime);

    /**
     * 追踪页面浏览事件
     *
     * @param pageId 页面编号
     */
    void trackPageView(String pageId);
}
