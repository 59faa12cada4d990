/*
 * Asks ChannelUtil for a channel list and passes the result to the location-selection view. Errors
 * go to the view unchanged.
 */
package com.dravator.basic.dao.presenter.main;

import android.content.Context;

import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.utils.ChannelUtil;
import com.dravator.basic.dao.wrapper.news.SelectLocationActivityWrapper;

public class SelectLocationActivityPresenter extends BasePresenter<SelectLocationActivityWrapper.View> implements SelectLocationActivityWrapper.Presenter {

    public SelectLocationActivityPresenter(Context context, SelectLocationActivityWrapper.View view) {
        super(context, view);
    }

    @Override
    public void handleError(boolean showErrorToast, String tag, int responseCode, String response) {
        mView.handleError(showErrorToast, tag, responseCode, response);
    }

    @Override
    public void requestChannelListByCode(ChannelListParams params) {
        // The reply comes back through this callback, not through a logic class routed by
        // handleSuccessReply.
        ChannelUtil.loadChannelList(context, params, new ChannelUtil.ChannelListCallback() {
            @Override
            public void onResult(ChannelListResult result) {
                // The result is dropped when mView is null at callback time. handleError above has
                // no such check.
                if (mView != null) {
                    mView.handleChannelListByCode(result);
                }
            }
        });
    }

}
