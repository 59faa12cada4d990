/*
 * Declares the contract between a view and its presenter. The presenter side starts requests for
 * site info, app config, popup news and user data, and handles local user data and the app-open
 * mark. The view side gets results back through its handle callbacks.
 */
package com.dravator.basic.dao.wrapper.main;

import com.dravator.basic.dao.model.params.main.PopNewsParams;
import com.dravator.basic.dao.model.params.user.UserInfoParams;
import com.dravator.basic.dao.model.response.main.RequestSiteInfoResult;
import com.dravator.basic.dao.model.response.news.PopDataBean;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

import java.util.List;

public interface MainActivityWrapper {

    /**
     * IBaseView is typed to this Presenter, so each view is tied to this presenter contract.
     */
    interface View extends IBaseView<Presenter> {

        void handleSiteInfoResult(RequestSiteInfoResult siteInfoResult);

        void handlePopNews(List<PopDataBean> list);

        void handleUserInfo(UserInfoBean bean);

        void handleWebStyle(boolean isWebStyle);

        void handleUserFollowList();
    }

    /**
     * Callers start work through these methods, and results reach the View asynchronously rather
     * than as return values.
     */
    interface Presenter extends IBasePresenter {
        void requestSiteInfo();

        void requestAppConfig();

        void requestPopupsNews(PopNewsParams params, boolean showTopNews);

        void userInfo(UserInfoParams params);

        void userLocalData(boolean isDeleteAuthentication);

        void setOpenApp();
    }
}
