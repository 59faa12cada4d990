/*
 * Declares the pair for the user's own shot list: requestMyShotList takes ListParams, and the View
 * receives a ShotListResoponse.
 */
package com.dravator.basic.dao.wrapper.shot;

import com.dravator.basic.dao.model.params.shot.ListParams;
import com.dravator.basic.dao.model.response.shot.ShotListResoponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface ShotListWrapper {

    interface View extends IBaseView<Presenter> {
        void handleShotList(ShotListResoponse response);
    }

    interface Presenter extends IBasePresenter {
        void requestMyShotList(ListParams params);
    }
}
