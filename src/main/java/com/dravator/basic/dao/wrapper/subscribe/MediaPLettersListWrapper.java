/*
 * Declares the pair for querying messages by media: the View receives the whole
 * QueryMessageByMediaBean through handleQueryGiveMeMessage.
 */
package com.dravator.basic.dao.wrapper.subscribe;

import com.dravator.basic.dao.model.params.subscribe.QueryMessageByMediaParams;
import com.dravator.basic.dao.model.response.subscribe.QueryMessageByMediaBean;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface MediaPLettersListWrapper {

    interface View extends IBaseView<Presenter> {
        void handleQueryGiveMeMessage(QueryMessageByMediaBean queryMessageByMediaBean);
    }

    interface Presenter extends IBasePresenter {
        void queryMessageByMedia(QueryMessageByMediaParams params);
    }
}
