/*
 * Feeds a video channel screen with channel info, a channel's content list and per-item
 * statistics. Channel info and the list go through the inherited request method, and
 * handleSuccessReply routes their replies to the view by logic class name. The statistics are
 * fetched with a direct Retrofit and RxJava call whose result goes straight to
 * handleNewsProperties. Errors from the request path are forwarded unchanged to the view.
 */
package com.dravator.basic.dao.presenter.news;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.logic.main.RequestChannelInfoLogic;
import com.dravator.basic.dao.logic.news.RequestChannelListContentLogic;
import com.dravator.basic.dao.model.params.main.ChannelInfoParams;
import com.dravator.basic.dao.model.params.news.NewsContentListParams;
import com.dravator.basic.dao.model.params.news.NewsPropertiesParams;
import com.dravator.basic.dao.model.response.main.ChannelInfoResponse;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsPropertiesResult;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.utils.RxLifecycleHelper;
import com.dravator.basic.dao.wrapper.news.ChannelInfoWrapper;

import app.api.NewsApi;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observer;

public class VideoChannelPresenter extends BasePresenter<ChannelInfoWrapper.View> implements ChannelInfoWrapper.Presenter {

    public VideoChannelPresenter(Context context, ChannelInfoWrapper.View view) {
        super(context, view);
    }

    @Override
    public void requestChannelInfo(ChannelInfoParams params) {
        request(params, RequestChannelInfoLogic.class);
    }

    @Override
    public void requestNewsList(NewsContentListParams params) {
        request(params, RequestChannelListContentLogic.class);
    }

    @Override
    public void requestNewsProperties(String newsIds) {
        // newsIds is passed through as a single string to setContentIds, and the API receives the
        // params as the map that getMapNotNull builds.
        NewsPropertiesParams params = new NewsPropertiesParams();
        params.setContentIds(newsIds);
        // The batch call runs on the IO scheduler and its result is delivered on the Android main
        // thread, bound to the view through RxLifecycleHelper.
        RetrofitManager.getInstance().create(NewsApi.class).fetchStatisticsCountBatch(params.getMapNotNull())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleHelper.bindToView(mView))
                .subscribe(new Observer<NewsPropertiesResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(NewsPropertiesResult newsPropertiesResult) {
                        // Any non-null reply is handed to the view with no success check. A
                        // network error only prints its stack trace, and the view gets no
                        // callback.
                        if (newsPropertiesResult != null) {
                            mView.handleNewsProperties(newsPropertiesResult);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String reqName, T result, P tag) {
        // TextUtils.equals accepts a null reqName without throwing, and a name matching neither
        // logic class is ignored.
        if (TextUtils.equals(reqName, RequestChannelInfoLogic.class.getName())) {
            mView.handleChannelInfo((ChannelInfoResponse) result);
        } else if (TextUtils.equals(reqName, RequestChannelListContentLogic.class.getName())) {
            mView.handleNewsListResponse((NewsContentResult) result);
        }
    }

    @Override
    public void handleError(boolean isRspLgc, String requestName, int status, String msg) {
        mView.handleError(isRspLgc, requestName, status, msg);
    }
}
