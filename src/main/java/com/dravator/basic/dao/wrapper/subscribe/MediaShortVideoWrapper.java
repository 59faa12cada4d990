/*
 * Binds a short video screen to two families of calls. The news side covers collect, praise, news
 * detail, other-site info and bind data. The media side covers collect, praise, media detail,
 * follow, the Paipai lists, publishing and deleting. Each family has its own params classes and
 * View handlers, so the caller has to use the family that matches the item it acts on.
 */
package com.dravator.basic.dao.wrapper.subscribe;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.alrecord.GetMyPaipaiParams;
import com.dravator.basic.dao.model.params.alrecord.PublishPaipaiParams;
import com.dravator.basic.dao.model.params.news.AddCollectParams;
import com.dravator.basic.dao.model.params.news.CancelCollectParams;
import com.dravator.basic.dao.model.params.news.NewsAddPraiseParams;
import com.dravator.basic.dao.model.params.news.NewsDetailParams;
import com.dravator.basic.dao.model.params.news.OtherSiteParams;
import com.dravator.basic.dao.model.params.news.ShortVideoParams;
import com.dravator.basic.dao.model.params.subscribe.AddPraiseParams;
import com.dravator.basic.dao.model.params.subscribe.DeletePaiPaiParams;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.params.subscribe.GetContentListByTypeParams;
import com.dravator.basic.dao.model.params.subscribe.MediaAddCollectParams;
import com.dravator.basic.dao.model.params.subscribe.MediaContentDetailParams;
import com.dravator.basic.dao.model.params.subscribe.ObtainAllPaiParams;
import com.dravator.basic.dao.model.response.news.NewsCollectBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsDetailResult;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;
import com.dravator.basic.dao.model.response.news.OtherSiteResult;
import com.dravator.basic.dao.model.response.news.ShortVideoBindDataResult;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface MediaShortVideoWrapper {

    interface View extends IBaseView<Presenter> {
        /**
         * The collect handlers take the id alongside the bean, so the View can update the matching
         * item in a list.
         */
        void handleAddCollect(NewsCollectBean bean, String id);

        void handleAddPraise(NewsPraiseBean bean);

        void handleCancelCollect(NewsCollectBean bean, String id);

        void handleCancelPraise(NewsPraiseBean bean);

        void handleDelMedia(CommonResponse response);

        void handleDeletePai(CommonResponse response);

        /**
         * Gets the FollowMediaParams back with the reply, so the View knows which request the
         * CommonResponse belongs to.
         */
        void handleFollowMedia(CommonResponse response, FollowMediaParams params);

        /**
         * Media-side collect replies are a plain CommonResponse plus an id, while news-side ones
         * carry a NewsCollectBean; praise replies on both sides carry a NewsPraiseBean.
         */
        void handleMediaAddCollect(CommonResponse response, String id);

        void handleMediaAddPraise(NewsPraiseBean bean);

        void handleMediaDelCollect(CommonResponse response, String id);

        void handleMediaDelPraise(NewsPraiseBean bean);

        void handleMediaDetail(MediaBean mediaBean);

        void handleNewsDetailResult(NewsDetailResult resultBean);

        /**
         * The siteId passed back tells which site the OtherSiteResult is for.
         */
        void handleOtherSiteInfo(OtherSiteResult siteResult, String siteId);

        /**
         * The only list handler the View declares, while three Presenter list requests
         * (requestAllPaiList, requestMyPaiList and requestMediaNewsList) each take their own
         * params class.
         */
        void handlePaiList(NewsContentResult result);

        void handlePublishPaiPai(CommonResponse response);

        void handleShortVideoBindDataResult(ShortVideoBindDataResult result);
    }

    interface Presenter extends IBasePresenter {
        void addCollect(AddCollectParams params);

        void addPraise(NewsAddPraiseParams params);

        void cancelCollect(CancelCollectParams paramCancel);

        /**
         * Takes the same NewsAddPraiseParams as addPraise, whereas cancelCollect needs its own
         * CancelCollectParams.
         */
        void cancelPraise(NewsAddPraiseParams params);

        void deletePaiPai(DeletePaiPaiParams params);

        void mediaAddCollect(MediaAddCollectParams paiParams);

        void mediaAddPraise(AddPraiseParams addPraise);

        /**
         * Media-side removals reuse the add params classes: MediaAddCollectParams and
         * AddPraiseParams serve both directions.
         */
        void mediaDelCollect(MediaAddCollectParams paiParams);

        void mediaDelPraise(AddPraiseParams addPraise);

        void publishPaiPai(PublishPaipaiParams publishParams);

        void requestAllPaiList(ObtainAllPaiParams params);

        void requestFollowMedia(FollowMediaParams params);

        void requestMediaDetail(MediaContentDetailParams params);

        void requestMediaNewsList(GetContentListByTypeParams params);

        void requestMyPaiList(GetMyPaipaiParams params);

        void requestNewsDetailResult(NewsDetailParams params);

        void requestOtherSiteInfo(OtherSiteParams otherSiteParams);

        void requestVideoBindData(ShortVideoParams params);
    }
}
