/*
 * Loads the app service list by two routes, and a no-child service list, and delivers each one to
 * the service-list view. Two of the requests pass their params and a logic class to the base
 * request(). handleSuccessReply routes their replies by comparing tag strings with each logic
 * class's fully qualified name. The JSON variant builds a Retrofit call itself. It runs that call
 * on the io scheduler, reports on the main thread and sends the result to a view method of its
 * own.
 */
package com.dravator.basic.dao.presenter.main;

import android.content.Context;
import android.os.Parcelable;

import io.reactivex.Observer;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.logic.user.RequestAppServiceLogic;
import com.dravator.basic.dao.logic.user.RequestServiceNoChildLogic;
import com.dravator.basic.dao.model.params.main.ServiceNoChildParams;
import com.dravator.basic.dao.model.params.main.ServiceParams;
import com.dravator.basic.dao.model.response.user.AppServiceResult;
import com.dravator.basic.dao.model.response.user.ServiceNoChildResult;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.main.ServiceListWrapper;

import app.api.ApiService;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
public class ServiceListPresenter extends BasePresenter<ServiceListWrapper.View> implements ServiceListWrapper.Presenter {

    public ServiceListPresenter(Context context, ServiceListWrapper.View view) {
        super(context, view);
    }

    @Override
    public void handleError(boolean showErrorToast, String tag, int responseCode, String response) {
        mView.handleError(showErrorToast, tag, responseCode, response);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String logicName, T response, P params) {
        // A reply whose logic name matches neither class is ignored. Each cast is tied to the
        // class name, so each logic must reply with its matching result type or the cast fails.
        if (RequestAppServiceLogic.class.getName().equals(logicName)) {
            mView.handleServiceListResult((AppServiceResult) response);
        } else if (RequestServiceNoChildLogic.class.getName().equals(logicName)) {
            mView.handleServiceNoChildResult((ServiceNoChildResult) response);
        }
    }

    @Override
    public void requestServiceListResult(ServiceParams params) {
        request(params, RequestAppServiceLogic.class);
    }

    @Override
    public void requestServiceListResultJson(String json) {
        // Failures on this path never reach handleSuccessReply. onError turns any Throwable into
        // responseCode 500 with an empty tag and no toast, and uses the exception message as the
        // response text.
        RetrofitManager.getInstance().create(ApiService.class)
                .getAppServiceResult(json)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AppServiceResult>() {
                    @Override
                    public void onNext(AppServiceResult appServiceResult) {
                        // Success goes to handleServiceListResultJson, not
                        // handleServiceListResult, so the view can tell this path from
                        // requestServiceListResult.
                        mView.handleServiceListResultJson(appServiceResult);
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.handleError(false, "", 500, e.getMessage());
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }
                });
    }

    @Override
    public void requestServiceNoChildResult(ServiceNoChildParams params) {
        request(params, RequestServiceNoChildLogic.class);
    }

}
