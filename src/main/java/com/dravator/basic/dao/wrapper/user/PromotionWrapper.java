/*
 * Contract for the promotion screen: the Presenter fetches the app download page with no arguments
 * and the invite info with params, and the View gets each result type separately.
 */
package com.dravator.basic.dao.wrapper.user;

import com.dravator.basic.dao.model.params.user.GetInviteInfoParams;
import com.dravator.basic.dao.model.response.user.GetDownloadPageResult;
import com.dravator.basic.dao.model.response.user.GetInviteInfoResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface PromotionWrapper {

    interface View extends IBaseView<Presenter> {
        void handleInviteInfo(GetInviteInfoResponse result);

        void handleRequestAppUrlResult(GetDownloadPageResult result);
    }

    interface Presenter extends IBasePresenter {
        void requestAppUrl();

        void requestInviteInfo(GetInviteInfoParams getInviteInfoParams);
    }
}
