/*
 * Loads live-stream lists for a live listing screen and sends booking actions, handing each result
 * to the view on the Android main thread. Every request builds a param object, calls NewsApi
 * through the shared RetrofitManager on an io thread, and is bound to the view or fragment through
 * RxLifecycleHelper. requestLiveListByState fires four list requests together and zips them into
 * one NewsLiveMergeData2, while the other list methods pass a single NewsLiveContentResult to
 * handleLiveResult. The fragment given to the constructor is the only extra state, and it is used
 * solely for that lifecycle binding.
 */
package com.dravator.basic.dao.presenter.news;

import android.content.Context;

import androidx.fragment.app.Fragment;

import io.reactivex.Observable;
import io.reactivex.Observer;

import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.model.params.BaseParam;
import com.dravator.basic.dao.model.params.live.DoAdvanceNewParams;
import com.dravator.basic.dao.model.params.live.LiveNewListParam;
import com.dravator.basic.dao.model.params.live.LiveNewSearchListParams;
import com.dravator.basic.dao.model.response.live.DoAdvanceNewResult;
import com.dravator.basic.dao.model.response.news.NewsLiveContentResult;
import com.dravator.basic.dao.model.response.news.NewsLiveMergeData2;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.utils.RxLifecycleHelper;
import com.dravator.basic.dao.wrapper.news.LiveNewAppointWrapper;

import app.api.NewsApi;
import io.reactivex.disposables.Disposable;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
public class LiveNewAppointmentPresenter extends BasePresenter<LiveNewAppointWrapper.View> implements LiveNewAppointWrapper.Presenter {

    /**
     * Passed with mView to RxLifecycleHelper.bindToViewOrFragment in every request, so each
     * subscription is bound to this fragment; nothing else reads it.
     */
    private Fragment fragment;

    public LiveNewAppointmentPresenter(Context mContext, LiveNewAppointWrapper.View mView, Fragment fragment) {
        super(mContext, mView);
        this.fragment = fragment;
    }


    //按直播状态获取直播列表，失败时返回空结果
    private Observable<NewsLiveContentResult> getLiveRequestObservable(int v, int page, int size) {
        // v is sent as the live state, and the zip in requestLiveListByState names 1 as preview, 2
        // as on-air and 3 as playback. Because an error becomes an empty NewsLiveContentResult,
        // one failed list cannot fail the whole zip; the view gets an empty object in that slot
        // instead of null.
        LiveNewListParam params = new LiveNewListParam();
        params.setPageNum(page);
        params.setPageSize(size);
        params.setLiveState(v);
        // subscribeOn here, on each source rather than only after the zip, gives every request its
        // own io worker, so the four zipped requests are subscribed in parallel instead of one
        // after another.
        return RetrofitManager.getInstance().create(NewsApi.class)
                .fetchLiveStreamList(params.getMapNotNull())
                .subscribeOn(Schedulers.io())
                .onErrorResumeNext((Throwable throwable) -> Observable.just(new NewsLiveContentResult()));
    }

    //您可能喜欢此内容
    private Observable<NewsLiveContentResult> getLiveRequestObservable2() {
        // Fills the recommendation slot of requestLiveListByState; it has the same empty-result
        // fallback, so a failure here leaves the other lists intact.
        BaseParam params = new BaseParam();
        return RetrofitManager.getInstance().create(NewsApi.class)
                .fetchRecommendLiveList(params.getMapNotNull())
                .subscribeOn(Schedulers.io())
                .onErrorResumeNext((Throwable throwable) -> Observable.just(new NewsLiveContentResult()));
    }

    /**
     * action is sent as the booking type and then echoed back with position, which the view uses
     * to update that row. Only status 200 calls handleDoAdvance; any other status, or an error,
     * which is only printed, leaves the view without a callback.
     */
    @Override
    public void doAdvance(String liveId, int position, int action) {
        DoAdvanceNewParams doAdvanceNewParams = new DoAdvanceNewParams();
        doAdvanceNewParams.setLiveId(liveId);
        doAdvanceNewParams.setType(action);
        RetrofitManager.getInstance().create(NewsApi.class)
                .setLiveBooking(doAdvanceNewParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleHelper.bindToViewOrFragment(mView, fragment))
                .subscribe(new Observer<DoAdvanceNewResult>() {
                    @Override
                    public void onNext(DoAdvanceNewResult newsContentResult) {
                        if (newsContentResult.status == 200) {
                            mView.handleDoAdvance(position, action);
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }
                });
    }

    /**
     * state picks the endpoint: 2 fetches the public list by liveState from the param map, and any
     * other value fetches the user's bookings with the param object itself. Example:
     * requestLiveList(1, 20, 3, 1) asks for bookings, page 1, 20 items, live state 3. Errors reach
     * the view as handleLiveResult(null), so the view must accept null.
     */
    @Override
    public void requestLiveList(int pageNum, int pageSize, int liveState, int state) {
        LiveNewListParam params = new LiveNewListParam();
        params.setPageNum(pageNum);
        params.setPageSize(pageSize);
        params.setLiveState(liveState);
        Observable<NewsLiveContentResult> observable = state == 2 ? RetrofitManager.getInstance().create(NewsApi.class)
                .fetchLiveStreamList(params.getMapNotNull())
                : RetrofitManager.getInstance().create(NewsApi.class)
                .fetchUserBookingLives(params);
        observable.subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleHelper.bindToViewOrFragment(mView, fragment))
                .subscribe(new Observer<NewsLiveContentResult>() {
                    @Override
                    public void onNext(NewsLiveContentResult newsContentResult) {
                        mView.handleLiveResult(newsContentResult);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.handleLiveResult(null);
                    }
                });
    }

    /**
     * The preview list (state 1) always asks for 60 items, while on-air and playback use the
     * inherited pageSize; all three share pageNum. zip pairs one item from each source in argument
     * order, so the lambda parameters must follow the source order or lists land in the wrong
     * slots. Each source already falls back to an empty result, so onError is reached only by
     * failures outside those requests, and the view then gets no callback.
     */
    @Override
    public void requestLiveListByState(int pageNum) {
        Observable.zip(getLiveRequestObservable(1, pageNum, 60),
                getLiveRequestObservable(2, pageNum, pageSize),
                getLiveRequestObservable(3, pageNum, pageSize),
                getLiveRequestObservable2(),
                (livePreviewListResult, liveOnListResult, livePlaybackResult, liveRecommendResult) -> {
                    NewsLiveMergeData2 data = new NewsLiveMergeData2();
                    data.setLivePreviewListResult(livePreviewListResult);
                    data.setLiveOnListResult(liveOnListResult);
                    data.setLivePlaybackResult(livePlaybackResult);
                    data.setLiveRecommendResult(liveRecommendResult);
                    return data;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleHelper.bindToViewOrFragment(mView, fragment))
                .subscribe(new Observer<NewsLiveMergeData2>() {
                    @Override
                    public void onNext(NewsLiveMergeData2 newsLiveMergeData) {
                        mView.handleLiveMergeResult(newsLiveMergeData);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }
                });
    }

    /**
     * Search results go to the same handleLiveResult callback as requestLiveList, so the view
     * cannot tell the two apart by callback; a failure delivers null.
     */
    @Override
    public void requestSearchLiveList(LiveNewSearchListParams liveSearchListParams) {
        RetrofitManager.getInstance().create(NewsApi.class)
                .fetchLiveList(liveSearchListParams.getMapNotNull())
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleHelper.bindToViewOrFragment(mView, fragment))
                .subscribe(new Observer<NewsLiveContentResult>() {
                    @Override
                    public void onNext(NewsLiveContentResult newsContentResult) {
                        mView.handleLiveResult(newsContentResult);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.handleLiveResult(null);
                    }
                });
    }

    /**
     * Empty; this presenter reports failures only through the onError branches of its observers.
     */
    @Override
    public void handleError(boolean handleErrorHere, String msg, int requestCode, String method) {

    }

}
