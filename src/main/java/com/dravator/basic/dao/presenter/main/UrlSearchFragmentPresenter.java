/*
 * Fetches content for a channel. It picks the backend logic by whether a channel id is present and
 * by the app flavor, and passes every resulting NewsContentResult to the view's single handler.
 */
package com.dravator.basic.dao.presenter.main;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.news.ClassifySearchNewsLogic;
import com.dravator.basic.dao.logic.news.GetChannelAllContentsLogic;
import com.dravator.basic.dao.logic.news.GetChannelAllContentsV2Logic;
import com.dravator.basic.dao.logic.news.GetChannelAllContentsV3Logic;
import com.dravator.basic.dao.model.params.news.GetChannelAllContentsParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.utils.AppConfigUtils;
import com.dravator.basic.dao.wrapper.main.UrlSearchFragmentWrapper;

public class UrlSearchFragmentPresenter extends BasePresenter<UrlSearchFragmentWrapper.View> implements UrlSearchFragmentWrapper.Presenter {

    public UrlSearchFragmentPresenter(Context context, UrlSearchFragmentWrapper.View view) {
        super(context, view);
    }

    @Override
    public void handleError(boolean showErrorToast, String tag, int responseCode, String response) {
        mView.handleError(showErrorToast, tag, responseCode, response);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String tag, T response, P params) {
        // Tags are matched ignoring case. All four logic names end in
        // handleChannelAllContentsResult, including ClassifySearchNewsLogic, which no method here
        // requests. The view therefore cannot tell which source replied.
        if (GetChannelAllContentsLogic.class.getName().equalsIgnoreCase(tag) || GetChannelAllContentsV2Logic.class.getName().equalsIgnoreCase(tag)|| GetChannelAllContentsV3Logic.class.getName().equalsIgnoreCase(tag)) {
            mView.handleChannelAllContentsResult((NewsContentResult) response);
        } else if (ClassifySearchNewsLogic.class.getName().equalsIgnoreCase(tag)) {
            mView.handleChannelAllContentsResult((NewsContentResult) response);
        }

    }

    @Override
    public void requestChannelAllContents(GetChannelAllContentsParams params) {
        // TextUtils.isEmpty treats null and "" alike. Params with no channel id go to V3 when
        // either contents-V3 flavor check is true, and to V2 otherwise. An id that is set, such as
        // "12", always uses the first logic, whatever the flavor.
        if (TextUtils.isEmpty(params.getChannelId())) {
            if (AppConfigUtils.isContentsV3Flavor() || AppConfigUtils.isContentsV3AltFlavor()) {
                request(params, GetChannelAllContentsV3Logic.class);
            } else {
                request(params, GetChannelAllContentsV2Logic.class);
            }
        } else {
            request(params, GetChannelAllContentsLogic.class);
        }
    }

}
