/*
 * Contract for a paged list of collected items: the Presenter refreshes, loads more and deletes by
 * content id and type, and the View receives each list and delete result.
 */
package com.dravator.basic.dao.wrapper.user;

import com.dravator.basic.dao.model.params.news.CancelCollectParams;
import com.dravator.basic.dao.model.response.news.NewsCollectBean;
import com.dravator.basic.dao.model.response.user.CollectionBean;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;
import java.util.ArrayList;

public interface CollectionWrapper {

    interface View extends IBaseView<Presenter> {
        /**
         * Receives a CancelCollectParams rather than deleteCollection's contentId and type, so the
         * view matches the deleted row through those params.
         */
        void handleDeleteSuccess(NewsCollectBean bean, CancelCollectParams params);

        void handleLoadMoreList(ArrayList<CollectionBean> list);

        void handleRefreshList(ArrayList<CollectionBean> list);
    }

    interface Presenter extends IBasePresenter {
        void deleteCollection(String contentId, int type);

        void loadMore();

        void refresh();
    }
}
