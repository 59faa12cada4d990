/*
 * Drives an audio list screen. It loads audio lists from several sources, opens news or media
 * detail, and adds or removes praise on news or media items. Each request method hands its params
 * and a logic class to the base request(). handleReply then matches the tag against the logic
 * class names and checks _success before casting the response to that logic's result type.
 * Successes go to type-specific view methods and failures go to mView.handleError with the tag. A
 * tag that matches no branch is ignored.
 */
package com.dravator.basic.dao.presenter.news;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;

import app.dialog.ServerResponse;

import com.dravator.basic.dao.logic.news.GetAudioListLogic;
import com.dravator.basic.dao.logic.news.GetTopicAudioListLogic;
import com.dravator.basic.dao.logic.news.NewsAddPraiseLogic;
import com.dravator.basic.dao.logic.news.NewsCancelPraiseLogic;
import com.dravator.basic.dao.logic.news.RequestNewsDetailLogic;
import com.dravator.basic.dao.logic.subscribe.GetAudiosByAttentionLogic;
import com.dravator.basic.dao.logic.subscribe.GetSubscribeAudioAroundLogic;
import com.dravator.basic.dao.logic.subscribe.MediaAddPraiseLogic;
import com.dravator.basic.dao.logic.subscribe.MediaDelPraiseLogic;
import com.dravator.basic.dao.logic.subscribe.RequestMediaContentDetailLogic;
import com.dravator.basic.dao.model.params.news.GetAudioListParams;
import com.dravator.basic.dao.model.params.news.NewsAddPraiseParams;
import com.dravator.basic.dao.model.params.news.NewsDetailParams;
import com.dravator.basic.dao.model.params.subscribe.AddPraiseParams;
import com.dravator.basic.dao.model.params.subscribe.GetAudiosByAttentionParams;
import com.dravator.basic.dao.model.params.subscribe.GetSubscribeAudioAroundParams;
import com.dravator.basic.dao.model.params.subscribe.GetTopicAudioAroundParams;
import com.dravator.basic.dao.model.params.subscribe.MediaContentDetailParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsDetailResult;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.news.AudioListWrapper;

public class AudioListPresenter extends BasePresenter<AudioListWrapper.View> implements AudioListWrapper.Presenter {

    public AudioListPresenter(Context context, AudioListWrapper.View view) {
        super(context, view);
    }

    @Override
    public <T extends ServerResponse, P extends Parcelable> void handleReply(String tag, T response, P params) {
        // Only this branch asks for an error toast, with showErrorToast set to true. Every other
        // failure in handleReply is reported with false.
        if (GetAudioListLogic.class.getName().equals(tag)) {
            if (response._success) {
                // GetAudioListLogic, GetTopicAudioListLogic, GetAudiosByAttentionLogic and
                // GetSubscribeAudioAroundLogic all end in handleAudioListResult. The view gets the
                // same call whichever list source answered.
                mView.handleAudioListResult((NewsContentResult) response);
            } else {
                mView.handleError(true, tag, response._responseCode, response._response);
            }
        } else if (RequestNewsDetailLogic.class.getName().equals(tag)) {
            // Success is read from the NewsDetailResult itself. On failure the message comes from
            // its nested article detail result instead. The params' skip type is passed in the
            // responseCode slot in place of a server code.
            NewsDetailResult commonNewsDetailResult = (NewsDetailResult) response;
            if (commonNewsDetailResult._success) {
                mView.handleNewsDetailResult(commonNewsDetailResult, (NewsDetailParams) params);
            } else {
                mView.handleError(false, tag, ((NewsDetailParams) params).getSkipType(), commonNewsDetailResult.getArticleDetailResult()._response);
            }
        } else if (NewsAddPraiseLogic.class.getName().equals(tag)) {
            NewsAddPraiseParams newsAddPraiseParams = (NewsAddPraiseParams) params;
            if (response._success) {
                // News praise reports the item with getId(). The media branches below report
                // getContentId() from AddPraiseParams, and both reach the same handleAddPraise and
                // handleCancelPraise methods.
                mView.handleAddPraise((NewsPraiseBean) response, newsAddPraiseParams.getId());
            } else {
                mView.handleError(false, tag, response._responseCode, response._response);
            }
        } else if (NewsCancelPraiseLogic.class.getName().equals(tag)) {
            // Cancelling reuses NewsAddPraiseParams, the same params type as adding, and its reply
            // goes to handleCancelPraise.
            NewsAddPraiseParams newsAddPraiseParams = (NewsAddPraiseParams) params;
            if (response._success) {
                mView.handleCancelPraise((NewsPraiseBean) response, newsAddPraiseParams.getId());
            } else {
                mView.handleError(false, tag, response._responseCode, response._response);
            }
        } else if (TextUtils.equals(MediaAddPraiseLogic.class.getName(), tag)) {
            AddPraiseParams addPraiseParams = (AddPraiseParams) params;
            if (response._success) {
                mView.handleAddPraise((NewsPraiseBean) response, addPraiseParams.getContentId());
            } else {
                mView.handleError(false, tag, response._responseCode, response._response);
            }
        } else if (TextUtils.equals(MediaDelPraiseLogic.class.getName(), tag)) {
            AddPraiseParams addPraiseParams = (AddPraiseParams) params;
            if (response._success) {
                mView.handleCancelPraise((NewsPraiseBean) response, addPraiseParams.getContentId());
            } else {
                mView.handleError(false, tag, response._responseCode, response._response);
            }
        } else if (TextUtils.equals(RequestMediaContentDetailLogic.class.getName(), tag)) {
            // The params go back to the view with the MediaBean so it knows which content was
            // asked for. As with news detail, a failure passes the skip type in place of the
            // response code.
            MediaContentDetailParams mediaContentDetailParams = (MediaContentDetailParams) params;
            if (response._success) {
                mView.handleMediaDetail((MediaBean) response, mediaContentDetailParams);
            } else {
                mView.handleError(false, tag, mediaContentDetailParams.getSkipType(), response._response);
            }
        } else if (TextUtils.equals(GetTopicAudioListLogic.class.getName(), tag)) {
            if (response._success) {
                mView.handleAudioListResult((NewsContentResult) response);
            } else {
                mView.handleError(false, tag, response._responseCode, response._response);
            }
        } else if (TextUtils.equals(GetAudiosByAttentionLogic.class.getName(), tag)) {
            if (response._success) {
                mView.handleAudioListResult((NewsContentResult) response);
            } else {
                mView.handleError(false, tag, response._responseCode, response._response);
            }
        } else if (TextUtils.equals(GetSubscribeAudioAroundLogic.class.getName(), tag)) {
            if (response._success) {
                mView.handleAudioListResult((NewsContentResult) response);
            } else {
                mView.handleError(false, tag, response._responseCode, response._response);
            }
        }
    }

    @Override
    public void handleError(boolean showErrorToast, String tag, int responseCode, String response) {
        // Errors reported from outside handleReply pass through with the caller's own toast flag.
        mView.handleError(showErrorToast, tag, responseCode, response);
    }

    @Override
    public void requestAudioList(GetAudioListParams params) {
        // Each request method below pairs a params type with a logic class. The class chosen
        // decides which handleReply branch, and so which cast and which view method, receives the
        // reply.
        request(params, GetAudioListLogic.class);
    }

    @Override
    public void requestNewsDetailResult(NewsDetailParams params) {
        request(params, RequestNewsDetailLogic.class);
    }

    @Override
    public void addPraise(NewsAddPraiseParams newsAddPraiseParams) {
        // Adding and cancelling send the same params type, and only the logic class tells them
        // apart.
        request(newsAddPraiseParams, NewsAddPraiseLogic.class);
    }

    @Override
    public void cancelPraise(NewsAddPraiseParams newsAddPraiseParams) {
        request(newsAddPraiseParams, NewsCancelPraiseLogic.class);
    }

    @Override
    public void requestAddMediaPraise(AddPraiseParams addPraiseParams) {
        request(addPraiseParams, MediaAddPraiseLogic.class);
    }

    @Override
    public void requestCancelMediaPraise(AddPraiseParams addPraiseParams) {
        request(addPraiseParams, MediaDelPraiseLogic.class);
    }

    @Override
    public void requestMediaDetail(MediaContentDetailParams params) {
        request(params, RequestMediaContentDetailLogic.class);
    }

    @Override
    public void requestTopicAudioList(GetTopicAudioAroundParams params) {
        // The topic audio list takes GetTopicAudioAroundParams, but its reply comes back under the
        // GetTopicAudioListLogic tag.
        request(params, GetTopicAudioListLogic.class);
    }

    @Override
    public void getAudiosByAttention(GetAudiosByAttentionParams params) {
        request(params, GetAudiosByAttentionLogic.class);
    }

    /**
     * getAudiosByLatest uses the subscribe audio-around logic, and its reply goes to the same list
     * handler as the other list sources.
     */
    @Override
    public void getAudiosByLatest(GetSubscribeAudioAroundParams params) {
        request(params, GetSubscribeAudioAroundLogic.class);
    }
}
