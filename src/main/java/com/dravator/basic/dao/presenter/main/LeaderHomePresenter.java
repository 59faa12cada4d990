/*
 * Fetches the leader channel classification and hands the whole result to the view, which decides
 * what to do with it. The call runs on an io scheduler, returns on the main thread and is bound to
 * the view's lifecycle.
 */
package com.dravator.basic.dao.presenter.main;

import android.content.Context;

import io.reactivex.Observer;

import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.R;
import com.dravator.basic.dao.model.response.main.LeaderChannelListResult;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.utils.RxLifecycleHelper;
import com.dravator.basic.dao.wrapper.main.LeaderHomeWrapper;

import app.api.MainApi;

import io.reactivex.disposables.Disposable;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
public class LeaderHomePresenter extends BasePresenter<LeaderHomeWrapper.View> implements LeaderHomeWrapper.Presenter {

    public LeaderHomePresenter(Context context, LeaderHomeWrapper.View mView) {
        super(context, mView);
    }

    /**
     * Errors passed to this presenter are ignored; only the request's own onError reports to the
     * view.
     */
    @Override
    public void handleError(boolean showDialog, String method, int action, String msg) {

    }

    @Override
    public void requestFirstLeaderChannel() {
        RetrofitManager.getInstance().create(MainApi.class).getLeaderChannelClassification()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleHelper.bindToView(mView))
                .subscribe(new Observer<LeaderChannelListResult>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(LeaderChannelListResult leaderListResult) {
                        // The result is passed on without a null or success check, so the view
                        // sees a server-side failure as a normal result.
                        mView.handleFirstLeaderChannel(leaderListResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport errors show the localized network error string with action 0
                        // and no method name.
                        mView.handleError(false, null, 0, context.getString(R.string.network_request_error));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
