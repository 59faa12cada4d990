/*
 * Couples a fullscreen live-channel view with its presenter. requestChannelList takes no
 * arguments, while requestColumnLiveList is driven by ChannelLiveListparams.
 */
package com.dravator.basic.dao.wrapper.main;

import com.dravator.basic.dao.model.params.main.ChannelLiveListparams;
import com.dravator.basic.dao.model.response.news.NewsLiveContentResult;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;
import com.dravator.basic.dao.model.response.LiveChannelListResult;

public interface LiveFullscreenChannelWrapper {

    interface View extends IBaseView<Presenter> {
        /**
         * This callback is empty by default, so handleChannelListById is the only method an
         * implementing view is required to supply.
         */
        default void handleChannelList(LiveChannelListResult result) {
        }

        void handleChannelListById(NewsLiveContentResult result);
    }

    interface Presenter extends IBasePresenter {
        void requestChannelList();

        void requestColumnLiveList(ChannelLiveListparams params);
    }
}
