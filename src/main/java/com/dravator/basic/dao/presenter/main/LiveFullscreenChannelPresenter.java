/*
 * Loads the live channel list and the live items of one column for a fullscreen live view. Both
 * requests go through NewLivePlatformRetrofitManager's MainApi service rather than the shared
 * RetrofitManager. They run on an io scheduler, return on the main thread and are bound to the
 * view's lifecycle. Neither request calls handleError: a failure is delivered as null to the same
 * callback that receives success.
 */
package com.dravator.basic.dao.presenter.main;

import android.content.Context;

import io.reactivex.Observer;

import com.dravator.basic.dao.model.params.BaseParam;
import com.dravator.basic.dao.model.params.main.ChannelLiveListparams;
import com.dravator.basic.dao.model.response.LiveChannelListResult;
import com.dravator.basic.dao.model.response.news.NewsLiveContentResult;
import com.dravator.basic.dao.newlive.NewLivePlatformRetrofitManager;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.utils.RxLifecycleHelper;
import com.dravator.basic.dao.wrapper.main.LiveFullscreenChannelWrapper;

import app.api.MainApi;

import io.reactivex.disposables.Disposable;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
public class LiveFullscreenChannelPresenter extends BasePresenter<LiveFullscreenChannelWrapper.View> implements LiveFullscreenChannelWrapper.Presenter {

    public LiveFullscreenChannelPresenter(Context context, LiveFullscreenChannelWrapper.View mView) {
        super(context, mView);
    }

    /**
     * Only forwards to the view; the two requests here report failures as null results instead of
     * calling this.
     */
    @Override
    public void handleError(boolean showDialog, String method, int action, String msg) {
        mView.handleError(showDialog, method, action, msg);
    }

    @Override
    public void requestChannelList() {
        // The channel list needs no filters, so a plain BaseParam's map is sent.
        NewLivePlatformRetrofitManager.getInstance().createService(MainApi.class)
                .getLiveChannelList(new BaseParam().getMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleHelper.bindToView(mView))
                .subscribe(new Observer<LiveChannelListResult>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(LiveChannelListResult searchBaseListResponse) {
                        // The result is passed on without a null or success check.
                        mView.handleChannelList(searchBaseListResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any transport failure reaches the view as handleChannelList(null), so
                        // null there means the request failed.
                        mView.handleChannelList(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void requestColumnLiveList(ChannelLiveListparams params) {
        // The caller's params are sent through getMap unchanged; nothing is added here.
        NewLivePlatformRetrofitManager.getInstance().createService(MainApi.class)
                .getLiveList(params.getMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleHelper.bindToView(mView))
                .subscribe(new Observer<NewsLiveContentResult>() {

                    // The Disposable is not kept; the lifecycle binding above is what ends the
                    // request early.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(NewsLiveContentResult newsContentResult) {
                        // Successful results go to handleChannelListById, as do failures below.
                        mView.handleChannelListById(newsContentResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed live list is reported as null through the by-id callback,
                        // so the view can tell which request failed.
                        mView.handleChannelListById(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
