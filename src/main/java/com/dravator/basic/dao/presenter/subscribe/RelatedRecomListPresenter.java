/*
 * Asks for a list of related recommendations and passes it to the view as NewsContentResult. Its
 * params type comes from the module_uar package and its logic class from the uar logic package,
 * although the presenter sits with the subscribe ones. Errors go directly to the view.
 */
package com.dravator.basic.dao.presenter.subscribe;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.logic.uar.GetRelatedRecomListLogic;
import com.dravator.basic.dao.wrapper.subscribe.RelatedRecomListWrapper;
import com.dravator.module_uar.bean.param.GetRelatedRecomListParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;

public class RelatedRecomListPresenter extends BasePresenter<RelatedRecomListWrapper.View> implements RelatedRecomListWrapper.Presenter {

    public RelatedRecomListPresenter(Context context, RelatedRecomListWrapper.View view) {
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
        // Replies under any other request name are dropped, and the one matched reply must be a
        // NewsContentResult or the cast throws.
        if (equalClass(requestName, GetRelatedRecomListLogic.class)) {
            mView.handleResult((NewsContentResult) response);
        }
    }

    @Override
    public void getRecommendList(GetRelatedRecomListParams params) {
        request(params, GetRelatedRecomListLogic.class);
    }

}
