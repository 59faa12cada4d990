/*
 * Declares the pair for fetching media services: getMediaService takes the same CommonParams class
 * as other contracts in this package, and the View gets a MediaServiceListResponse.
 */
package com.dravator.basic.dao.wrapper.subscribe;

import com.dravator.basic.dao.model.params.subscribe.CommonParams;
import com.dravator.basic.dao.model.response.subscribe.MediaServiceListResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface AuthPermissionWrapper {

    interface View extends IBaseView<Presenter> {
        void handleGetMediaService(MediaServiceListResponse mediaServiceList);
    }

    interface Presenter extends IBasePresenter {
        void getMediaService(CommonParams commonParams);
    }
}
