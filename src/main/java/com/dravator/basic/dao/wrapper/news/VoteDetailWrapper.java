/*
 * Contract for a vote detail screen: the presenter requests the vote detail with VoteDetailParams
 * and a time stamp with no arguments, and the view has one callback for each result.
 */
package com.dravator.basic.dao.wrapper.news;

import com.dravator.basic.dao.model.params.news.VoteDetailParams;
import com.dravator.basic.dao.model.response.news.TimeStampResult;
import com.dravator.basic.dao.model.response.news.VoteDetailResult;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface VoteDetailWrapper {

    interface View extends IBaseView<Presenter> {
        void handleVoteDetailResult(VoteDetailResult data);

        void handleVoteTimeStamp(TimeStampResult timeStampResult);
    }

    interface Presenter extends IBasePresenter {
        void requestVoteDetailResult(VoteDetailParams params);

        void requestVoteTimeStamp();
    }
}
