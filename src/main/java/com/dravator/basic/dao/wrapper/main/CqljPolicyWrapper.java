package com.dravator.basic.dao.wrapper.main;

import com.dravator.basic.dao.model.others.InstitutionBean;
import com.dravator.basic.dao.model.response.news.CqljPolicyBean;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;
import java.util.List;

/**
 * Contract for a policy list filtered by label: the presenter loads the labels and then pages of
 * the list. Both view handlers default to doing nothing.
 */
public interface CqljPolicyWrapper {

    interface View extends IBaseView<Presenter> {
        default void handleLabel(List<InstitutionBean> institutionBeans) {
        }

        default void handleList(List<CqljPolicyBean> list) {
        }
    }

    interface Presenter extends IBasePresenter {
        void requestLabel();

        /**
         * Takes a raw page number and label id instead of a params object.
         */
        void requestList(int page, String labelId);
    }
}
