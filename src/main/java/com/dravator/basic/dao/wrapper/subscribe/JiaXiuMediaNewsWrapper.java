/*
 * Media news list with subscribe actions; it takes raw strings and an int page number instead of
 * params objects.
 */
package com.dravator.basic.dao.wrapper.subscribe;

import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;
import java.util.List;

public interface JiaXiuMediaNewsWrapper {

    interface View extends IBaseView<Presenter> {
        void handleAddSubscribe(String id);

        void handleDelSubscribe(String id);

        void handleNewsList(List<NewsItemBean> data);
    }

    interface Presenter extends IBasePresenter {
        void requestAddSubscribe(String mediaId);

        /**
         * Both list requests take a code and an int pageNum, and handleNewsList is the only list
         * handler the View declares.
         */
        void requestAttentionNewsList(String code, int pageNum);

        void requestDelSubscribe(String mediaId);

        void requestMediaNewsByCode(String code, int pageNum);
    }
}
