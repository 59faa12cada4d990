/*
 * Requests the translation message list for the given parameters and hands the outcome to the
 * view. The request runs on the IO scheduler, and results arrive on the main thread. The stream is
 * tied to the view's lifecycle, so nothing is delivered after the view is destroyed. A successful
 * reply that has a list goes to handleTranslationMsgList, and every other outcome goes to the
 * view's handleError.
 */
package com.dravator.basic.dao.presenter.user;

import android.content.Context;

import io.reactivex.Observer;

import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.R;
import com.dravator.basic.dao.model.params.user.UserPhoneListParams;
import com.dravator.basic.dao.model.response.user.TranslationMsgListResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.utils.RxLifecycleHelper;
import com.dravator.basic.dao.wrapper.user.TranslationMsgWrapper;

import app.api.ApiService;

import io.reactivex.disposables.Disposable;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
public class TranslationMsgPresenter extends BasePresenter<TranslationMsgWrapper.View> implements TranslationMsgWrapper.Presenter {

    public TranslationMsgPresenter(Context context, TranslationMsgWrapper.View view) {
        super(context, view);
    }

    @Override
    public void getTranslationMsgList(UserPhoneListParams params) {

        RetrofitManager.getInstance().create(ApiService.class)
                .getTranslationMessageList(params.getMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleHelper.bindToView(mView))
                .subscribe(new Observer<TranslationMsgListResponse>() {

                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(TranslationMsgListResponse response) {
                        // A reply flagged as failed, or a successful reply without a list, is
                        // passed on with the server's own status and message.
                        if (!response.isSuccess() || response.getList() == null) {
                            mView.handleError(false, null, response.status, response.msg);
                        } else {
                            mView.handleTranslationMsgList(response.getList());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // A stream error carries no server status, so status 0 and the localized
                        // network error text are reported instead.
                        mView.handleError(false, null, 0, context.getString(R.string.network_request_error));
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void handleError(boolean useEventBus, String msg, int status, String resultMsg) {

    }
}
