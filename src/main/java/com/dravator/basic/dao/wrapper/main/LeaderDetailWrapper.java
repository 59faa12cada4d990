package com.dravator.basic.dao.wrapper.main;

import com.dravator.basic.dao.model.response.main.LeaderDetailBean;
import com.dravator.basic.dao.model.params.main.LeaderDetailParams;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * Contract for one leader's detail: the presenter sends LeaderDetailParams, and the view receives
 * a LeaderDetailBean through handleLeaderDetail.
 */
public interface LeaderDetailWrapper {

    interface View extends IBaseView<Presenter> {
        void handleLeaderDetail(LeaderDetailBean leaderDetailBean);
    }

    interface Presenter extends IBasePresenter {
        void requestLeaderDetail(LeaderDetailParams params);
    }
}
