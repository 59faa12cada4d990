/*
 * Defines the view–presenter contract for a short-video news feed. It covers list and detail
 * loading, banners, collect and praise toggles for news and for media content, media follow,
 * other-site lookups and bound video data. Every view callback except handleNewsListResult has an
 * empty default, so a fragment overrides only the replies it uses. Some presenter requests, such
 * as requestAlreadyPraise, requestRecommendVideoList, requestStyleCardContents and
 * requestShareNewsListResult, have no View handler named after them.
 */
package com.dravator.basic.dao.wrapper.main;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.news.AddCollectParams;
import com.dravator.basic.dao.model.params.news.AlreadyPraiseVideoListParams;
import com.dravator.basic.dao.model.params.news.CancelCollectParams;
import com.dravator.basic.dao.model.params.news.CarouseListParams;
import com.dravator.basic.dao.model.params.news.GetNewsBySiteCodeParams;
import com.dravator.basic.dao.model.params.news.NewsAddPraiseParams;
import com.dravator.basic.dao.model.params.news.NewsContentListParams;
import com.dravator.basic.dao.model.params.news.NewsDetailParams;
import com.dravator.basic.dao.model.params.news.OtherSiteParams;
import com.dravator.basic.dao.model.params.news.RecommendVideoListParam;
import com.dravator.basic.dao.model.params.news.ShortVideoParams;
import com.dravator.basic.dao.model.params.news.StyleCardContentsParams;
import com.dravator.basic.dao.model.params.subscribe.AddPraiseParams;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.params.subscribe.MediaAddCollectParams;
import com.dravator.basic.dao.model.params.subscribe.MediaContentDetailParams;
import com.dravator.basic.dao.model.response.news.NewsCollectBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsDetailResult;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;
import com.dravator.basic.dao.model.response.news.OtherSiteResult;
import com.dravator.basic.dao.model.response.news.ShortVideoBindDataResult;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface NewsShortVideoFragmentWrapper {

    interface View extends IBaseView<Presenter> {
        /**
         * The collect handlers take a content id beside the bean, so the view can find the item a
         * reply concerns without a lookup of its own.
         */
        default void handleAddCollect(NewsCollectBean bean, String contentId) {
        }

        /**
         * Praise replies also carry a NewsAddPraiseParams. Because addPraise and cancelPraise
         * share that params type, the handler that fires, not the params, tells which way the
         * toggle went.
         */
        default void handleAddPraise(NewsPraiseBean bean, NewsAddPraiseParams params) {
        }

        default void handleBannerResult(NewsContentResult result) {
        }

        default void handleCancelCollect(NewsCollectBean bean, String contentId) {
        }

        default void handleCancelPraise(NewsPraiseBean bean, NewsAddPraiseParams params) {
        }

        /**
         * Follow and media-collect replies are typed only as CommonResponse, so the view sees no
         * result model beyond that base response.
         */
        default void handleFollowMedia(CommonResponse commonResponse, FollowMediaParams params) {
        }

        default void handleMediaAddCollect(CommonResponse commonResponse, String contentId) {
        }

        /**
         * Media praise replies carry no separate id or params argument, unlike the news praise
         * handlers above. Any item identity has to come from the bean or from the view's own
         * state.
         */
        default void handleMediaAddPraise(NewsPraiseBean newsPraiseBean) {
        }

        default void handleMediaDelCollect(CommonResponse commonResponse, String entityId) {
        }

        default void handleMediaDelPraise(NewsPraiseBean newsPraiseBean) {
        }

        default void handleMediaDetail(MediaBean mediaBean) {
        }

        default void handleNewsDetailResult(NewsDetailResult newsDetailResult) {
        }

        /**
         * This is the only abstract callback, so every implementing view must handle the news
         * list.
         */
        void handleNewsListResult(NewsContentResult newsContentResult);

        /**
         * The site id arrives beside the result, so replies for different sites can be told apart.
         */
        default void handleOtherSiteInfo(OtherSiteResult otherSiteResult, String siteId) {
        }

        default void handleShortVideoBindDataResult(ShortVideoBindDataResult result) {
        }
    }

    interface Presenter extends IBasePresenter {
        /**
         * mediaAddCollect and mediaDelCollect share MediaAddCollectParams, and mediaAddPraise and
         * mediaDelPraise share AddPraiseParams. One params type can therefore build both halves of
         * each toggle.
         */
        void addCollect(AddCollectParams params);

        void addPraise(NewsAddPraiseParams params);

        void cancelCollect(CancelCollectParams params);

        void cancelPraise(NewsAddPraiseParams params);

        void mediaAddCollect(MediaAddCollectParams params);

        void mediaAddPraise(AddPraiseParams params);

        void mediaDelCollect(MediaAddCollectParams params);

        void mediaDelPraise(AddPraiseParams params);

        void requestAlreadyPraise(AlreadyPraiseVideoListParams params);

        void requestBannerResult(CarouseListParams params);

        void requestFollowMedia(FollowMediaParams params);

        void requestMediaDetail(MediaContentDetailParams params);

        void requestNewsDetailResult(NewsDetailParams params);

        void requestNewsListResult(NewsContentListParams params);

        void requestOtherSiteInfo(OtherSiteParams params);

        void requestRecommendVideoList(RecommendVideoListParam param);

        void requestShareNewsListResult(GetNewsBySiteCodeParams params);

        void requestStyleCardContents(StyleCardContentsParams params);

        void requestVideoBindData(ShortVideoParams params);
    }
}
