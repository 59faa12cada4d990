/*
 * Gives the presenter add-subscription and remove-subscription requests over one FollowMediaParams
 * type. The View adds no callbacks beyond those of IBaseView.
 */
package com.dravator.basic.dao.wrapper.main;

import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface SubRecommendWrapper {

    interface View extends IBaseView<Presenter> {
    }

    interface Presenter extends IBasePresenter {
        void requestAddSubscribe(FollowMediaParams params);

        void requestDelSubscribe(FollowMediaParams params);
    }
}
