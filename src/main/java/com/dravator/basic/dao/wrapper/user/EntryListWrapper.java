/*
 * Contract for a cloud entry list: the Presenter's one request takes list params, and the View
 * gets the result in one handler.
 */
package com.dravator.basic.dao.wrapper.user;

import com.dravator.basic.dao.model.params.news.CloudEntryListParams;
import com.dravator.basic.dao.model.response.news.CloudEntryListResult;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface EntryListWrapper {

    interface View extends IBaseView<Presenter> {
        void handleEntryListResult(CloudEntryListResult result);
    }

    interface Presenter extends IBasePresenter {
        void requestEntryList(CloudEntryListParams listParams);
    }
}
