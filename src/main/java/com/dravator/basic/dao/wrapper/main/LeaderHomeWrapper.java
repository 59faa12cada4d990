package com.dravator.basic.dao.wrapper.main;

import com.dravator.basic.dao.model.response.main.LeaderChannelListResult;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * Contract for the leader home screen: requestFirstLeaderChannel takes no parameters and reports a
 * LeaderChannelListResult.
 */
public interface LeaderHomeWrapper {

    interface View extends IBaseView<Presenter> {
        void handleFirstLeaderChannel(LeaderChannelListResult result);
    }

    interface Presenter extends IBasePresenter {
        void requestFirstLeaderChannel();
    }
}
