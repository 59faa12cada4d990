/*
 * Contract for a news channel fragment: the Presenter has requests for a channel's news list and
 * contents, banner, style cards, live programs, EPG, channel info, child channel lists, praise
 * state and a sign-in activity, and the View has callbacks for those results. Every View callback
 * has an empty default body, so a screen overrides only the results it uses. requestNewsData comes
 * in four overloads whose boolean flags name the parts of a page to load for one channel and page
 * number.
 */
package com.dravator.basic.dao.wrapper.news;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.main.ChannelInfoParams;
import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.params.news.AlreadyPraiseVideoListParams;
import com.dravator.basic.dao.model.params.news.GetChannelAllContentsParams;
import com.dravator.basic.dao.model.params.news.GetNewsBySiteCodeParams;
import com.dravator.basic.dao.model.params.news.LabelNewsParams;
import com.dravator.basic.dao.model.params.news.NewsContentListParams;
import com.dravator.basic.dao.model.params.news.NewsLiveProgramParams;
import com.dravator.basic.dao.model.params.news.StyleCardContentsParams;
import com.dravator.basic.dao.model.params.rft.EPGParams2;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.main.ChannelInfoResponse;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.practice.NewsLiveProgramResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;
import java.util.List;
import com.dravator.basic.dao.model.response.user.SignInActivityResponse;
import com.dravator.basic.dao.model.response.news.LeaderHomeCardBean;
import com.dravator.basic.dao.model.response.user.ActivitySignInRuleBean;

public interface NewsFragmentWrapper {

    /**
     * All callbacks below default to doing nothing, so a new callback added here breaks no
     * existing view, and a view that does not override one silently ignores that result.
     */
    interface View extends IBaseView<Presenter> {
        default void handleAddFollowSubscribe(CommonResponse commonResponse, FollowMediaParams followMediaParams) {
        }

        default void handleBannerResult(NewsContentResult result) {
        }

        default void handleCancelFollowSubscribe(CommonResponse commonResponse, FollowMediaParams followMediaParams) {
        }

        default void handleChannelInfo(ChannelInfoResponse channelInfoResponse) {
        }

        default void handleChannelListByCode(ChannelListResult channelListResult) {
        }

        default void handleLeaderCardData(LeaderHomeCardBean leaderHomeCardBean) {
        }

        default void handleMergeEPGNewsListResult(NewsContentResult newsContentResult) {
        }

        default void handleNewsList(List<NewsItemBean> list) {
        }

        default void handleNewsListResult(NewsContentResult newsContentResult) {
        }

        default void handleNewsLiveProgramList(NewsLiveProgramResponse ch) {
        }

        /**
         * Takes an int event together with the response and its sign-in rule, the same int type
         * getSignInActivity takes as its event.
         */
        default void handleSignInActivity(int event, SignInActivityResponse response, ActivitySignInRuleBean signInRule) {
        }

        default void handleStyleCardContents(NewsContentResult newsContentResult) {
        }

        /**
         * Takes the position as a String, not an int.
         */
        default void updateStyleCardData(String position) {
        }
    }

    interface Presenter extends IBasePresenter {
        /**
         * Takes the event, site code and channel id as plain values rather than a params object.
         */
        void getSignInActivity(int event, String siteCode, String channelId);

        void requestAlreadyPraise(AlreadyPraiseVideoListParams alreadyPraiseVideoListParams);

        void requestChannelAllContents(ChannelBean channelBean, GetChannelAllContentsParams params);

        /**
         * Takes the page number and page size directly instead of a GetChannelAllContentsParams
         * object.
         */
        void requestChannelAllContentsRx(ChannelBean channelBean, int pageNum, int pageSize);

        void requestChannelInfo(ChannelInfoParams params);

        void requestChannelListByCode(ChannelListParams channelListParams);

        /**
         * Takes an existing NewsContentResult besides the EPG params.
         */
        void requestEPG(EPGParams2 epgParams2, NewsContentResult result);

        void requestLeaderCardData();

        void requestLiveProgram(NewsLiveProgramParams params);

        void requestNewsByLabel(LabelNewsParams labelNewsParams);

        void requestNewsBySiteCode(GetNewsBySiteCodeParams params);

        /**
         * Widest overload: four flags name the carousel, style card, sticky news and news list
         * parts to request for the channel and page.
         */
        void requestNewsData(boolean needRequestCarousel, boolean needRequestStyleCard, boolean needRequestStickyNews, boolean needRequestNewsList, ChannelBean channelBean, int pageNum);

        /**
         * Drops the needRequestNewsList flag of the overload above and keeps the other three.
         */
        void requestNewsData(boolean needRequestCarousel, boolean needRequestStyleCard, boolean needRequestStickyNews, ChannelBean channelBean, int pageNum);

        /**
         * Takes only the channel and page number, with no flags.
         */
        void requestNewsData(ChannelBean channelBean, int pageNum);

        /**
         * Adds an isFirstLoad flag to the channel and page number.
         */
        void requestNewsData(ChannelBean channelBean, int pageNum, boolean isFirstLoad);

        void requestNewsListResult(NewsContentListParams params);

        void requestStyleCardContents(StyleCardContentsParams params);

        /**
         * Takes two ChannelListParams in one call.
         */
        void requestTwoChildChannelList(ChannelListParams channelListParams, ChannelListParams channelListParams1);
    }
}
