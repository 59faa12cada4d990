package com.dravator.basic.dao.wrapper.main;

import io.reactivex.Observable;

import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.main.SGYHomeMergeData;
import com.dravator.basic.dao.model.response.news.MiniProgramBeanResult;
import com.dravator.basic.dao.model.response.news.ServiceBeanResult;
import com.dravator.basic.dao.presenter.main.MainNewsFragmentPresenter;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * Contract between the main news fragment and its presenter; each request has a matching View
 * callback.
 */
public interface MainNewsFragmentWrapper {

    /**
     * Requests the fragment can start; all page and count values are passed as strings.
     */
    interface Presenter extends IBasePresenter {
        void requestChannelResult(ChannelListParams params);

        /**
         * Stores an already fetched channel list for the given params.
         */
        void cacheChannelResult(ChannelListParams params, ChannelListResult result);


        /**
         * 请求首页新闻数据
         *
         * @param channelId      channelId
         * @param channelType    channelType
         * @param rowcount       rowcount
         * @param pageno         pageno
         * @param siteId         siteId
         * @param getImageItem   getImageItem
         * @param isDetailRecord isDetailRecord
         * @param enableCache    enableCache
         */
        void requestSGYHomeData(String channelId, String channelType, String rowcount,
                                String pageno, String siteId, String getImageItem,
                                String isDetailRecord, String enableCache);

        /**
         * 请求服务数据
         *
         * @param enableCache
         * @param siteId
         */
        void requestSGYServiceData(String enableCache, String siteId);

        /**
         * 请求首页新闻数据
         *
         * @param channelId
         * @param rowcount
         * @param pageno
         */
        void requestHomeData(String channelId, String rowcount, String pageno);

        /**
         * 请求首页数据
         *
         * @param channelId
         * @param rowcount
         * @param pageno
         */
        void requestZWData(String channelId, String rowcount, String pageno);

        /**
         * 请求首页新闻数据
         *
         * @param channelId
         * @param rowcount
         * @param pageno
         * @param modules
         */
        void requestJXXWHomeData(String channelId, String rowcount, String pageno, String modules);

        /**
         * 请求常用服务列表
         */
        void requestJXXWUserFrequentService();
    }

    /**
     * Only handleChannelResult must be implemented; the other callbacks default to doing nothing,
     * so a view overrides just the ones for the requests it makes.
     */
    interface View extends IBaseView<Presenter> {
        void handleChannelResult(ChannelListResult result);

        /**
         * 新闻首页数据返回
         *
         * @param result
         */
        default void handleSGYHomeResult(SGYHomeMergeData result, Observable<SGYHomeMergeData> cacheApi) {

        }

        /**
         * 服务数据返回
         *
         * @param result
         */
        default void handleSGYServiceResult(SGYHomeMergeData result) {

        }

        /**
         * 新闻列表返回
         *
         * @param holder
         */
        default void handleHomeResult(MainNewsFragmentPresenter.HomeResultHolder holder) {
        }

        /**
         * 常用服务返回
         *
         * @param result
         */
        default void handleUserFrequentServiceResult(ServiceBeanResult result) {
        }

        /**
         * 常用服务返回
         *
         * @param result
         */
        default void handleSGYUserFrequentServiceResult(MiniProgramBeanResult result) {
        }

    }
}
