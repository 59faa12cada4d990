/*
 * Declares the pair for one message's detail: the request takes MediaMessageDetailParams, yet the
 * View receives a QueryQuestionDetailResponse, the type QueryQuestionDetailWrapper uses for a
 * question's detail.
 */
package com.dravator.basic.dao.wrapper.subscribe;

import com.dravator.basic.dao.model.params.subscribe.MediaMessageDetailParams;
import com.dravator.basic.dao.model.response.subscribe.QueryQuestionDetailResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface MediaPLettersWrapper {

    interface View extends IBaseView<Presenter> {
        void handleQueryMessageDetail(QueryQuestionDetailResponse data);
    }

    interface Presenter extends IBasePresenter {
        void queryMessageDetail(MediaMessageDetailParams params);
    }
}
