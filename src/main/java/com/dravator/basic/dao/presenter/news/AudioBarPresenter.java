/*
 * Serves two independent requests for the audio bar: article text through GetArticlesTxtInfoLogic
 * and a channel's programme guide through RequestEPGLogic. handleSuccessReply picks the view
 * method by comparing the request name with each logic class. For the guide, it also reads the
 * channel id back from the params that were sent. Errors are forwarded, and replies are dropped
 * when mView is null.
 */
package com.dravator.basic.dao.presenter.news;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.news.AudioBarWrapper;
import com.dravator.basic.dao.logic.rtf.RequestEPGLogic;
import com.dravator.basic.dao.model.response.news.GetArticlesTxtInfoResponse;
import com.dravator.basic.dao.model.params.news.GetArticlesTxtInfoParams;
import com.dravator.basic.dao.logic.news.GetArticlesTxtInfoLogic;
import com.dravator.basic.dao.model.response.rtf.EPGResult;
import com.dravator.basic.dao.model.params.rft.EPGParams;

/**
 * Feeds the list audio player: the programme guide of a radio channel and the text of articles read aloud.
 */
public class AudioBarPresenter extends BasePresenter<AudioBarWrapper.View> implements AudioBarWrapper.Presenter {

    public AudioBarPresenter(Context context, AudioBarWrapper.View view) {
        super(context, view);
    }

    @Override
    public void handleError(boolean isRequestErr, String requestName, int errCode, String msg) {
        if (mView != null) {
            mView.handleError(isRequestErr, requestName, errCode, msg);
        }
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String requestName, T response, P request) {
        if (mView == null) {
            return;
        }
        // Checks the two logic classes in turn; a reply matching neither is ignored.
        if (equalClass(requestName, GetArticlesTxtInfoLogic.class)) {
            mView.handleArticlesTxtInfoResult((GetArticlesTxtInfoResponse) response);
        } else if (equalClass(requestName, RequestEPGLogic.class)) {
            // The guide is matched to its channel by the channel id it was asked for.
            mView.handleEPGResult(((EPGParams) request).getChannelId(), (EPGResult) response);
        }
    }

    @Override
    public void requestArticlesTxtInfo(GetArticlesTxtInfoParams params) {
        request(params, GetArticlesTxtInfoLogic.class);
    }

    /**
     * The EPGParams passed here come back as the request argument of handleSuccessReply, where its
     * channel id is read. Each guide request therefore needs its own params object carrying the
     * right channel id.
     */
    @Override
    public void requestEPG(EPGParams params) {
        request(params, RequestEPGLogic.class);
    }

}
