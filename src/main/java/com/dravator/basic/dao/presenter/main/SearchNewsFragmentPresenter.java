/*
 * Runs searches for a news search screen and routes their results to the view. The VOD and media
 * searches are direct Rx requests bound to the context, and their failures become a generic
 * network error on the view. The channel-content and classified-news searches go through the
 * inherited request method with a logic class. handleSuccessReply routes replies by matching their
 * tag against those class names.
 */
package com.dravator.basic.dao.presenter.main;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;

import io.reactivex.Observer;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.R;
import com.dravator.basic.dao.logic.news.ClassifySearchNewsLogic;
import com.dravator.basic.dao.logic.news.GetChannelAllContentsLogic;
import com.dravator.basic.dao.logic.news.GetChannelAllContentsV2Logic;
import com.dravator.basic.dao.logic.news.GetChannelAllContentsV3Logic;
import com.dravator.basic.dao.model.params.news.ClassifySearchNewsParam;
import com.dravator.basic.dao.model.params.news.GetChannelAllContentsParams;
import com.dravator.basic.dao.model.params.subscribe.SearchMediaItemParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.rtf.VodProgramListResult;
import com.dravator.basic.dao.model.response.subscribe.SubscribeRecommendListResult;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.utils.RxLifecycleHelper;
import com.dravator.basic.dao.utils.SiteConfigHelper;
import com.dravator.basic.dao.wrapper.main.SearchNewsFragmentWrapper;

import app.api.NewsApi;
import app.api.MpApi;

import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SearchNewsFragmentPresenter extends BasePresenter<SearchNewsFragmentWrapper.View> implements SearchNewsFragmentWrapper.Presenter {


    public SearchNewsFragmentPresenter(Context context, SearchNewsFragmentWrapper.View mView) {
        super(context, mView);
    }

    @Override
    public void requestSearchVod(GetChannelAllContentsParams getChannelAllContentsParams) {
        // Sends the params as a map. Any failure reaches the view's handleError as the
        // network_request_error string, with isFull false, a null tag and code 0.
        RetrofitManager.getInstance().create(NewsApi.class).searchVodPrograms(getChannelAllContentsParams.getMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleHelper.bindToContext(context))
                .subscribe(new Observer<VodProgramListResult>() {
                    @Override
                    public void onNext(VodProgramListResult result) {
                        mView.handleSearchVodResult(result);
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.handleError(false, null, 0, context.getString(R.string.network_request_error));
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                });
    }

    @Override
    public void getMediaListByKeyword(SearchMediaItemParams param) {
        // Sends only the non-null params for the media search; failures are reported the same way
        // as in the VOD search.
        RetrofitManager.getInstance().create(MpApi.class).getMediaListRx(param.getMapNotNull())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleHelper.bindToContext(context))
                .subscribe(new Observer<SubscribeRecommendListResult>() {
                    @Override
                    public void onNext(SubscribeRecommendListResult result) {
                        mView.handleSearchDgMediaResult(result);
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.handleError(false, null, 0, context.getString(R.string.network_request_error));
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                });
    }

    @Override
    public void handleError(boolean isFull, String tag, int resultCode, String message) {
        // Forwards errors unchanged to the view.
        mView.handleError(isFull, tag, resultCode, message);
    }

    @Override
    public <D extends BaseResponse, P extends Parcelable> void handleSuccessReply(String tag, D result, P extra) {
        // Tags are compared with the logic classes' full names, ignoring case. All four classes
        // lead to the same view handler, with the reply cast to NewsContentResult, and any other
        // tag is ignored.
        if (GetChannelAllContentsLogic.class.getName().equalsIgnoreCase(tag) ||
                GetChannelAllContentsV2Logic.class.getName().equalsIgnoreCase(tag) ||
                GetChannelAllContentsV3Logic.class.getName().equalsIgnoreCase(tag)) {
            mView.handleChannelAllContentsResult((NewsContentResult) result);
        } else if (ClassifySearchNewsLogic.class.getName().equalsIgnoreCase(tag)) {
            mView.handleChannelAllContentsResult((NewsContentResult) result);
        }

    }

    @Override
    public void requestChannelAllContents(GetChannelAllContentsParams param) {
        // A null or empty channel id picks GetChannelAllContentsV3Logic when useContentsV3 returns
        // true and the V2 logic otherwise; any non-empty id picks GetChannelAllContentsLogic.
        if (TextUtils.isEmpty(param.getChannelId())) {
            if (SiteConfigHelper.useContentsV3()) {
                request(param, GetChannelAllContentsV3Logic.class);
            } else {
                request(param, GetChannelAllContentsV2Logic.class);
            }
        } else {
            request(param, GetChannelAllContentsLogic.class);
        }
    }

    @Override
    public void requestNewsListByType(ClassifySearchNewsParam param) {
        // handleSuccessReply sends a reply tagged with ClassifySearchNewsLogic's class name to the
        // same handler as the channel contents.
        request(param, ClassifySearchNewsLogic.class);
    }
}
