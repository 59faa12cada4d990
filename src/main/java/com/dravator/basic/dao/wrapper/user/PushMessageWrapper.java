/*
 * Pairs a push-message list View with a Presenter that fetches one page at a time; each batch
 * reaches the View with a hasNext flag for further paging.
 */
package com.dravator.basic.dao.wrapper.user;

import com.dravator.basic.dao.model.response.user.PushMsgChildEntity;
import com.dravator.basic.dao.wrapper.IBaseView;

import base.BaseFragmentAdapter;

import java.util.List;

public interface PushMessageWrapper {


    interface Presenter extends BaseFragmentAdapter {

        void onStart();

        @Override
        void onDestroy();

        void getPushList(int page);
    }

    interface View extends IBaseView<Presenter> {

        void showPushMessageList(List<PushMsgChildEntity> pushMessageList, boolean hasNext);

        void hideLoading();
    }


}
