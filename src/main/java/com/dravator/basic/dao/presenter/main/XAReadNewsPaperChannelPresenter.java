/*
 * Fetches one newspaper period's detail and the list of latest periods from NewspaperApi through
 * Retrofit and RxJava. Calls run on the io scheduler and results arrive on the main thread. Each
 * chain is composed with RxLifecycleHelper.bindToView(mView) before subscribing. A failed call
 * reaches the view as a null result rather than through handleError, so both view handlers must
 * accept null.
 */
package com.dravator.basic.dao.presenter.main;

import android.content.Context;

import io.reactivex.Observer;

import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.model.params.paper.PaperPeriodParams;
import com.dravator.basic.dao.model.params.subscribe.CommonParams;
import com.dravator.basic.dao.model.response.paper.PaperLastPeriodResult;
import com.dravator.basic.dao.model.response.paper.PaperPeriodResult;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.utils.RxLifecycleHelper;
import com.dravator.basic.dao.wrapper.main.XAReadNewsPaperChannelWrapper;

import app.api.NewspaperApi;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
public class XAReadNewsPaperChannelPresenter extends BasePresenter<XAReadNewsPaperChannelWrapper.View> implements XAReadNewsPaperChannelWrapper.Presenter {

    // the detail request on its way; a newer one replaces it, so an older period's detail never
    // arrives after the newer period's request
    private Disposable detailRequest;

    public XAReadNewsPaperChannelPresenter(Context context, XAReadNewsPaperChannelWrapper.View view) {
        super(context, view);
    }

    @Override
    public void handleError(boolean showErrorToast, String tag, int responseCode, String response) {
        mView.handleError(showErrorToast, tag, responseCode, response);
    }

    @Override
    public void requestPaperDetail(PaperPeriodParams params) {
        // The view hears from a detail request through onNext with the result or onError with
        // null, and from neither once the request has been disposed.
        RetrofitManager.getInstance().create(NewspaperApi.class)
                .observePeriodInfo(params.getMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleHelper.bindToView(mView))
                .subscribe(new Observer<PaperPeriodResult>() {
                    @Override
                    public void onNext(PaperPeriodResult paperPeriodResult) {
                        mView.handlePaperDetail(paperPeriodResult);
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.handlePaperDetail(null);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // This runs at subscription, before any result arrives. It cancels the
                        // previous detail call and makes this one the tracked call. The field is
                        // not cleared when a call finishes, so the next request may dispose a call
                        // that already completed.
                        if (detailRequest != null) detailRequest.dispose();
                        detailRequest = disposable;
                    }
                });
    }

    @Override
    public void requestPaperLastPeriod(CommonParams params) {
        // Unlike the detail call, this one is not tracked. Overlapping calls each deliver their
        // own result to handlePaperLastPeriod, in whatever order they finish.
        RetrofitManager.getInstance().create(NewspaperApi.class)
                .observeLastPeriods(params.getMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleHelper.bindToView(mView))
                .subscribe(new Observer<PaperLastPeriodResult>() {
                    @Override
                    public void onNext(PaperLastPeriodResult response) {
                        mView.handlePaperLastPeriod(response);
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Null stands for failure here too, and the Throwable itself is dropped.
                        mView.handlePaperLastPeriod(null);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }
                });
    }
}
