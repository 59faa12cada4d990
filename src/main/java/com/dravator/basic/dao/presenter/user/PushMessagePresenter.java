/*
 * Loads the push message list one page at a time for the view. getPushList builds a BaseListParam
 * with the given page and a fixed size of 20, and adds a flatType entry to its map. It then calls
 * ApiService on the io scheduler and delivers results on the main thread. The view gets the list
 * plus a no-more-data flag, or an error, and loading is hidden whatever the outcome.
 */
package com.dravator.basic.dao.presenter.user;

import android.content.Context;

import io.reactivex.Observer;

import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.R;
import com.dravator.basic.dao.model.params.BaseListParam;
import com.dravator.basic.dao.model.response.user.PushMessageResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.utils.RxLifecycleHelper;
import com.dravator.basic.dao.wrapper.user.PushMessageWrapper;

import java.util.HashMap;

import app.api.ApiService;

import io.reactivex.disposables.Disposable;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class PushMessagePresenter extends BasePresenter<PushMessageWrapper.View> implements PushMessageWrapper.Presenter {
    public PushMessagePresenter(Context context, PushMessageWrapper.View mView) {
        super(context, mView);
    }

    /**
     * This override does nothing. getPushList reports its errors straight to the view rather than
     * through this method.
     */
    @Override
    public void handleError(boolean showLoading, String logicName, int status, String msg) {

    }


    @Override
    public void getPushList(int pageNum) {
        // Only the page number comes from the caller; the page size is always 20, and flatType is
        // always "1".
        BaseListParam param = new BaseListParam();
        param.setPageNum(pageNum);
        param.setPageSize(20);
        HashMap<String, String> map = param.getMap();
        map.put("flatType", "1");
        RetrofitManager.getInstance().create(ApiService.class)
                .getPushMessageList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleHelper.bindToView(mView))
                .doFinally(() -> {
                    // doFinally runs after success, error or disposal, so the loading indicator is
                    // hidden on every outcome.
                    mView.hideLoading();
                })
                .subscribe(new Observer<PushMessageResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PushMessageResponse response) {
                        if (response.isSuccess()) {
                            // The no-more-data flag from the response is passed along with the
                            // list, so the view can decide whether to offer another page.
                            mView.showPushMessageList(response.getList(), response.isNoMoreData());
                        } else {
                            mView.handleError(false, null, response.status, response.msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network failures carry no server status, so status 0 and the localized
                        // network error string are reported.
                        mView.handleError(false, null, 0, context.getString(R.string.network_request_error));

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Both lifecycle hooks are empty, so starting or destroying this presenter triggers no work of
     * its own.
     */
    @Override
    public void onStart() {

    }

    @Override
    public void onDestroy() {

    }
}
