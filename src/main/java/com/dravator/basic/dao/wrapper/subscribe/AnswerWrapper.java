/*
 * Declares a paged AnswerBean list whose Presenter methods take no arguments, so any page position
 * is kept by the implementation rather than passed in by the caller. Refresh and load-more results
 * have separate View handlers.
 */
package com.dravator.basic.dao.wrapper.subscribe;

import com.dravator.basic.dao.model.response.subscribe.AnswerBean;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;
import java.util.ArrayList;

public interface AnswerWrapper {

    interface View extends IBaseView<Presenter> {
        void handleLoadMoreList(ArrayList<AnswerBean> answerBeans);

        void handleRefreshList(ArrayList<AnswerBean> answerBeans);
    }

    interface Presenter extends IBasePresenter {
        void loadMore();

        void refresh();
    }
}
