/*
 * Contract for publishing a neighborhood post: the presenter sends NeighborPublicParams, and the
 * view gets the CommonResponse status through handleSubmitBurstResult, a handler named like the
 * report one.
 */
package com.dravator.basic.dao.wrapper.community;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.community.NeighborPublicParams;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface CommunityPublicWrapper {

    interface View extends IBaseView<Presenter> {
        void handleSubmitBurstResult(CommonResponse result);
    }

    interface Presenter extends IBasePresenter {
        void setCommunityPublicData(NeighborPublicParams data);
    }
}
