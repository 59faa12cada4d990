/*
 * Loads an on-demand list, either from a "more" entry or by channel without a category, and hands
 * it to the view. The two request methods use different params and logic classes, but
 * handleSuccessReply sends both replies to handleChoiceListResult as a ChoiceListResult.
 */
package com.dravator.basic.dao.presenter.rtf;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.rtf.VodMoreListWrapper;
import com.dravator.basic.dao.model.params.rft.VodMoreListParams;
import com.dravator.basic.dao.logic.rtf.RequestVodNoCategoryListLogic;
import com.dravator.basic.dao.logic.rtf.RequestVodMoreListLogic;
import com.dravator.basic.dao.model.response.rtf.ChoiceListResult;
import com.dravator.basic.dao.model.params.rft.ChoiceListParams;

/**
 * The full on-demand list behind a "more" entry, or a channel's on-demand list.
 */
public class VodMoreListPresenter extends BasePresenter<VodMoreListWrapper.View> implements VodMoreListWrapper.Presenter {

    public VodMoreListPresenter(Context context, VodMoreListWrapper.View view) {
        super(context, view);
    }

    @Override
    public void handleError(boolean isRequestErr, String requestName, int errCode, String msg) {
        if (mView != null) {
            mView.handleError(isRequestErr, requestName, errCode, msg);
        }
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String requestName, T response, P request) {
        if (mView == null) {
            return;
        }
        // Both branches reach the same callback, so the view cannot tell from it which request a
        // reply answers; a screen that sends both must keep track of that itself. With no view
        // attached, the reply is dropped.
        if (equalClass(requestName, RequestVodMoreListLogic.class)) {
            mView.handleChoiceListResult((ChoiceListResult) response);
        } else if (equalClass(requestName, RequestVodNoCategoryListLogic.class)) {
            mView.handleChoiceListResult((ChoiceListResult) response);
        }
    }

    @Override
    public void requestChoiceList(VodMoreListParams params) {
        request(params, RequestVodMoreListLogic.class);
    }

    /**
     * The params go as ChoiceListParams to RequestVodNoCategoryListLogic, and the reply is handled
     * exactly like a "more" list.
     */
    @Override
    public void requestVodNoCategoryList(ChoiceListParams linkVodByChannelIdParams) {
        request(linkVodByChannelIdParams, RequestVodNoCategoryListLogic.class);
    }

}
