/*
 * Contract for another site's info: the presenter takes OtherSiteParams and the view receives an
 * OtherSiteResult through handleOtherSiteInfo.
 */
package com.dravator.basic.dao.wrapper.news;

import com.dravator.basic.dao.model.params.news.OtherSiteParams;
import com.dravator.basic.dao.model.response.news.OtherSiteResult;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface OtherSiteWrapper {

    interface View extends IBaseView<Presenter> {
        void handleOtherSiteInfo(OtherSiteResult info);
    }

    interface Presenter extends IBasePresenter {
        void requestOtherSiteInfo(OtherSiteParams params1);
    }
}
