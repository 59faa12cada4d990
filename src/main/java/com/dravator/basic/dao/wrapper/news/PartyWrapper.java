/*
 * Contract for recommended news: the presenter takes NewsRecommParams, and the view receives the
 * items as a list of NewsItemBean together with a boolean.
 */
package com.dravator.basic.dao.wrapper.news;

import com.dravator.basic.dao.model.params.news.NewsRecommParams;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.NewsPropertiesResult;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;
import java.util.List;

public interface PartyWrapper {

    interface View extends IBaseView<Presenter> {
        /**
         * The Presenter declares no request named for properties.
         */
        void handleNewsPropertiesResult(NewsPropertiesResult propertiesResult);

        void handleNewsRecommResult(boolean refreash, List<NewsItemBean> news);
    }

    interface Presenter extends IBasePresenter {
        void requestNewsRecommResult(NewsRecommParams newsRecommParams);
    }
}
