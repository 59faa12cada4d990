/*
 * Loads an entry's detail from EntryDetailParams and fetches a parameterless vote timestamp, each
 * with one abstract handler.
 */
package com.dravator.basic.dao.wrapper.news;

import com.dravator.basic.dao.model.params.news.EntryDetailParams;
import com.dravator.basic.dao.model.response.news.EntryDetailResult;
import com.dravator.basic.dao.model.response.news.TimeStampResult;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface EntryDetailWrapper {

    interface View extends IBaseView<Presenter> {
        void handleEntryDetailResult(EntryDetailResult result);

        void handleEntryTimeStamp(TimeStampResult entryTimeStampResult);
    }

    interface Presenter extends IBasePresenter {
        void requestEntryDetailResult(EntryDetailParams params);

        /**
         * Takes no arguments, unlike the detail request.
         */
        void requestVoteTimeStamp();
    }
}
