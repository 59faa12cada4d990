/*
 * Same shape as AnswerWrapper but for LeaveMessageBean: refresh and loadMore take no arguments and
 * each has its own ArrayList handler, so the page position is kept by the implementation.
 */
package com.dravator.basic.dao.wrapper.subscribe;

import com.dravator.basic.dao.model.response.subscribe.LeaveMessageBean;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;
import java.util.ArrayList;

public interface LeaveMessageWrapper {

    interface View extends IBaseView<Presenter> {
        void handleLoadMoreList(ArrayList<LeaveMessageBean> list);

        void handleRefreshList(ArrayList<LeaveMessageBean> list);
    }

    interface Presenter extends IBasePresenter {
        void loadMore();

        void refresh();
    }
}
