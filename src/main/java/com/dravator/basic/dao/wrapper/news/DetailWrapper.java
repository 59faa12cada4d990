/*
 * Serves a news detail screen. The presenter loads the detail, related content and reporters,
 * fetches HTML by URL, toggles collect and praise, follows or removes media, and accepts a
 * content-type setting. Five View handlers are abstract; the rest, including two error callbacks,
 * default to empty so a view ignores them unless it overrides them. Related content is requested
 * with GetRelatedRecomListParams from the module_uar package rather than this module's params.
 */
package com.dravator.basic.dao.wrapper.news;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.news.AddCollectParams;
import com.dravator.basic.dao.model.params.news.CancelCollectParams;
import com.dravator.basic.dao.model.params.news.NewsAddPraiseParams;
import com.dravator.basic.dao.model.params.news.NewsDetailParams;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.response.news.CommentListResult;
import com.dravator.basic.dao.model.response.news.DGReporterBean;
import com.dravator.basic.dao.model.response.news.NewsCollectBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsDetailResult;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;
import com.dravator.module_uar.bean.param.GetRelatedRecomListParams;
import java.util.List;

public interface DetailWrapper {

    interface View extends IBaseView<Presenter> {
        void handleAddCollect(NewsCollectBean newsAddCollectBean);

        void handleAddPraise(NewsPraiseBean newsAddPraiseBean);

        void handleCancelCollect(NewsCollectBean newsCancelCollectBean);

        void handleCancelPraise(NewsPraiseBean newsCancelPraiseBean);

        default void handleDelMedia(CommonResponse response) {
        }

        /**
         * Both error callbacks are empty by default, so a view that overrides neither drops any
         * failure routed through them.
         */
        default void handleErrorMsg(int errorCode, String errorMsg) {
        }

        default void handleFollowMedia(CommonResponse response) {
        }

        void handleNewsDetailResult(NewsDetailResult newsDetailResult);

        /**
         * These comment-list callbacks have no comment request in this Presenter, and they stay
         * no-ops unless a view overrides them.
         */
        default void handleNormalChildComments(CommentListResult commentListResult) {
        }

        default void handleNormalComments(CommentListResult result) {
        }

        void handleRelatedContent(NewsContentResult newsContentResult);

        default void handleReporter(List<DGReporterBean> list) {
        }

        default void handleRequestError(String message, int pos) {
        }
    }

    interface Presenter extends IBasePresenter {
        void addCollect(AddCollectParams params);

        void addPraise(NewsAddPraiseParams params);

        void cancelCollect(CancelCollectParams params);

        void cancelPraise(NewsAddPraiseParams params);

        void requestDelMedia(FollowMediaParams params);

        void requestFollowMedia(FollowMediaParams params);

        /**
         * Takes a raw URL string, and no HTML handler exists in this View.
         */
        void requestHtml(String url);

        void requestNewsDetailResult(NewsDetailParams params);

        void requestRelatedContent(GetRelatedRecomListParams params);

        void requestReporter();

        /**
         * This is a setter, not a request, and it has no View callback.
         */
        void setContentType(int contentType);
    }
}
