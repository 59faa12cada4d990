/*
 * Loads the two parts of the invite page, the download page and the user's invite info, as
 * separate requests through BasePresenter. Each request is keyed by its logic class, and
 * handleSuccessReply uses that class to choose the view callback and the response type, so the two
 * replies can arrive in either order. Errors from both requests share handleError, and the request
 * name tells them apart.
 */
package com.dravator.basic.dao.presenter.user;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.user.PromotionWrapper;
import com.dravator.basic.dao.model.response.user.GetInviteInfoResponse;
import com.dravator.basic.dao.model.params.user.GetInviteInfoParams;
import com.dravator.basic.dao.logic.user.GetInviteInfoLogic;
import com.dravator.basic.dao.model.response.user.GetDownloadPageResult;
import com.dravator.basic.dao.logic.user.GetDownloadPageLogic;

/**
 * The invite page: the user's invite info and the app download page to share.
 */
public class PromotionPresenter extends BasePresenter<PromotionWrapper.View> implements PromotionWrapper.Presenter {

    public PromotionPresenter(Context context, PromotionWrapper.View view) {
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
        // A request name matching neither class falls through both branches and is ignored.
        if (equalClass(requestName, GetDownloadPageLogic.class)) {
            mView.handleRequestAppUrlResult((GetDownloadPageResult) response);
        } else if (equalClass(requestName, GetInviteInfoLogic.class)) {
            mView.handleInviteInfo((GetInviteInfoResponse) response);
        }
    }

    @Override
    public void requestAppUrl() {
        // Sends no parameters; only the logic class identifies this request and its reply.
        request(GetDownloadPageLogic.class);
    }

    @Override
    public void requestInviteInfo(GetInviteInfoParams getInviteInfoParams) {
        request(getInviteInfoParams, GetInviteInfoLogic.class);
    }

}
