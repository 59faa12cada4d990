/*
 * Loads the live appointment lists and books or cancels appointments for the current user.
 * requestLiveListByState merges the preview, live and playback lists into one result.
 * requestLiveList loads a single paged list. Every call goes straight to NewsApi through RxJava,
 * list bodies are parsed by NewsResponseParser, and results are delivered on the main thread. All
 * subscriptions except cancelAdvance are bound to the view or the held fragment.
 */
package com.dravator.basic.dao.presenter.news;

import android.content.Context;

import androidx.fragment.app.Fragment;

import io.reactivex.Observable;
import io.reactivex.Observer;

import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.model.params.live.DoAdvanceParams;
import com.dravator.basic.dao.model.params.live.LiveListParam;
import com.dravator.basic.dao.model.response.live.DoAdvanceResult;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsLiveMergeData;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.utils.NewsResponseParser;
import com.dravator.basic.dao.utils.RxLifecycleHelper;
import com.dravator.basic.dao.wrapper.news.LiveAppointWrapper;

import app.api.NewsApi;
import app.session.UserManager;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

public class LiveAppointmentPresenter extends BasePresenter<LiveAppointWrapper.View> implements LiveAppointWrapper.Presenter {

    /**
     * Passed with mView to bindToViewOrFragment so subscriptions can end with the view or this
     * fragment; cancelAdvance does not use it.
     */
    private Fragment fragment;


    public LiveAppointmentPresenter(Context context, LiveAppointWrapper.View iView, Fragment fragment) {
        super(context, iView);
        this.fragment = fragment;
    }


    /**
     * Left empty, so errors sent here never reach the view; each request in this class handles its
     * errors in its own observer.
     */
    @Override
    public void handleError(boolean isServerError, String type, int code, String msg) {

    }

    /**
     * zip waits for one result from each of the three list requests and merges them into a
     * NewsLiveMergeData. Previews ask for 60 items per page and the other two for pageSize.
     * getLiveRequestObservable turns each failure into an empty result, so the merge still arrives
     * when one list fails, with that slot empty.
     */
    @Override
    public void requestLiveListByState(int pageNum) {
        // states: 1 preview, 2 live now, 3 playback
        Observable.zip(
                getLiveRequestObservable(1, pageNum, 60),
                getLiveRequestObservable(2, pageNum, pageSize),
                getLiveRequestObservable(3, pageNum, pageSize),
                (predicate, predicate2, predicate3) -> {
                    // predicate, predicate2 and predicate3 hold the results for states 1, 2 and 3,
                    // in the order of the zip arguments.
                    NewsLiveMergeData liveMergeData = new NewsLiveMergeData();
                    liveMergeData.setLivePreviewListResult(predicate);
                    liveMergeData.setLiveOnListResult(predicate2);
                    liveMergeData.setLivePlaybackResult(predicate3);
                    return liveMergeData;
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleHelper.bindToViewOrFragment(mView, fragment))
                .subscribe(new Observer<NewsLiveMergeData>() {
                    @Override
                    public void onNext(NewsLiveMergeData result) {
                        mView.handleLiveMergeResult(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Only logged; in this case the view receives no merge result.
                        t.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });

    }

    @Override
    public void requestLiveList(int pageNum, int pageSize, int type, int functionType) {
        // type becomes the state filter. A functionType of 2 selects fetchLiveListByState, and any
        // other value selects fetchMyAdvanceList.
        LiveListParam params = new LiveListParam();
        params.setPageNum(pageNum);
        params.setPageSize(pageSize);
        params.setState(type);
        Observable<ResponseBody> observable;
        if (functionType == 2) {
            observable = RetrofitManager.getInstance().create(NewsApi.class)
                    .fetchLiveListByState(params.getMapNotNull());
        } else {
            observable = RetrofitManager.getInstance().create(NewsApi.class)
                    .fetchMyAdvanceList(params.getMapNotNull());
        }
        // The raw ResponseBody is parsed into a NewsContentResult on an io thread before the
        // result moves to the main thread.
        observable.subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map(NewsResponseParser::parseContentBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleHelper.bindToViewOrFragment(mView, fragment))
                .subscribe(new Observer<NewsContentResult>() {
                    @Override
                    public void onNext(NewsContentResult result) {
                        mView.handleLiveResult(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        t.printStackTrace();
                        // On any failure the view receives null, so handleLiveResult must accept a
                        // null result.
                        mView.handleLiveResult(null);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }

    @Override
    public void cancelAdvance(String liveId, int position) {
        DoAdvanceParams params = new DoAdvanceParams();
        params.setLiveId(liveId);
        params.setUserId(UserManager.getInstance().getUserId());
        // This call is not bound to the fragment lifecycle, unlike the others here.
        // handleCancelAdvance may therefore run after the fragment is gone. Only a result with
        // status 200 counts as success.
        RetrofitManager.getInstance().create(NewsApi.class)
                .cancelLiveAdvanceAsync(params.getMapNotNull())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DoAdvanceResult>() {
                    @Override
                    public void onNext(DoAdvanceResult result) {
                        if (result.status == 200) {
                            mView.handleCancelAdvance(position);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        t.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }

    @Override
    public void doAdvance(String liveId, int position) {
        DoAdvanceParams params = new DoAdvanceParams();
        params.setLiveId(liveId);
        // The user id is read from the session at call time and sent along with the live id.
        params.setUserId(UserManager.getInstance().getUserId());
        RetrofitManager.getInstance().create(NewsApi.class)
                .submitLiveAdvance(params.getMapNotNull())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleHelper.bindToViewOrFragment(mView, fragment))
                .subscribe(new Observer<DoAdvanceResult>() {
                    @Override
                    public void onNext(DoAdvanceResult result) {
                        // Any other status, and any error, leads to no view call, so the view only
                        // hears of a booking that succeeded.
                        if (result.status == 200) {
                            mView.handleDoAdvance(position);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        t.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }


    /**
     * Builds the request for one state's list. The parsed result gets the current time as saveTime
     * only when isSuccess is true, so a failed parse keeps whatever saveTime NewsContentResult
     * starts with.
     */
    private Observable<NewsContentResult> getLiveRequestObservable(int type, int pageNum, int pageSize) {
        LiveListParam params = new LiveListParam();
        params.setPageNum(pageNum);
        params.setPageSize(pageSize);
        params.setState(type);
        return RetrofitManager.getInstance().create(NewsApi.class)
                .fetchLiveListByState(params.getMapNotNull())
                .map(responseBody -> {
                    NewsContentResult contentResult = NewsResponseParser.parseContentBody(responseBody);
                    if (contentResult.isSuccess()) {
                        contentResult.setSaveTime(System.currentTimeMillis());

                    }
                    // The onErrorResumeNext that follows swaps any error for an empty
                    // NewsContentResult, so one failed list cannot make the zip in
                    // requestLiveListByState fail.
                    return contentResult;
                }).onErrorResumeNext((Throwable throwable) -> Observable.just(new NewsContentResult()));
    }


}
