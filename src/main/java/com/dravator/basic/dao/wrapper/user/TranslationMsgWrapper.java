/*
 * Pairs a translation-message list View with a Presenter that requests the list by
 * UserPhoneListParams. onDestroy is marked @Override, so BaseFragmentAdapter declares it.
 */
package com.dravator.basic.dao.wrapper.user;

import com.dravator.basic.dao.model.params.user.UserPhoneListParams;
import com.dravator.basic.dao.model.response.user.TranslationMsgListBean;
import com.dravator.basic.dao.wrapper.IBaseView;

import base.BaseFragmentAdapter;

import java.util.List;

public interface TranslationMsgWrapper {


    interface Presenter extends BaseFragmentAdapter {

        void onStart();

        @Override
        void onDestroy();

        void getTranslationMsgList(UserPhoneListParams params);
    }

    interface View extends IBaseView<Presenter> {

        void handleTranslationMsgList(List<TranslationMsgListBean> data);

    }


}
