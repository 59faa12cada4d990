/*
 * Contract for a paged list of collected media: the Presenter refreshes, loads more and deletes,
 * and the View receives the lists and delete results.
 */
package com.dravator.basic.dao.wrapper.user;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.response.user.CollectionMediaBean;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;
import java.util.ArrayList;

public interface CollectionMediaWrapper {

    interface View extends IBaseView<Presenter> {
        /**
         * The id comes back with the response, so the view knows which row to drop.
         */
        void handleDeleteSuccess(CommonResponse response, String id);

        void handleLoadMoreList(ArrayList<CollectionMediaBean> list);

        void handleRefreshList(ArrayList<CollectionMediaBean> list);
    }

    interface Presenter extends IBasePresenter {
        void deleteCollection(String contentId, String lesseeId);

        /**
         * Takes no page argument, so any paging position is held by the implementing presenter.
         */
        void loadMore();

        void refresh();
    }
}
