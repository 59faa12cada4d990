/*
 * Loads comment lists for the user. Two kinds go through logic classes, and handleSuccessReply
 * routes their replies by logic name. The strait circle list instead calls ContentCommentApi
 * directly through RxJava and reports to the view from its own observer. That path bypasses
 * handleSuccessReply and reports errors with a null logic name.
 */
package com.dravator.basic.dao.presenter.user;

import android.content.Context;
import android.os.Parcelable;

import io.reactivex.Observer;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.R;
import com.dravator.basic.dao.logic.subscribe.MMCommentListLogic;
import com.dravator.basic.dao.logic.user.RequestMyCommentListLogic;
import com.dravator.basic.dao.model.params.news.CommentListParams;
import com.dravator.basic.dao.model.params.user.MyCommentsParams;
import com.dravator.basic.dao.model.response.news.CommentListResult;
import com.dravator.basic.dao.model.response.strait.CommentListResponse;
import com.dravator.basic.dao.model.response.subscribe.MyMediaComment;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.utils.RxLifecycleHelper;
import com.dravator.basic.dao.wrapper.user.CommentListWrapper;

import app.api.ContentCommentApi;

import io.reactivex.disposables.Disposable;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class CommentListPresenter extends BasePresenter<CommentListWrapper.View> implements CommentListWrapper.Presenter {

    public CommentListPresenter(Context context, CommentListWrapper.View mView) {
        super(context, mView);
    }

    @Override
    public void handleError(boolean showLoading, String logicName, int status, String msg) {
        mView.handleError(showLoading, logicName, status, msg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String logicName, T t, P p) {
        // Replies are matched on each logic class's fully qualified name, and any other logic name
        // is ignored.
        if (RequestMyCommentListLogic.class.getName().equals(logicName)) {
            mView.handleCommentListResult((CommentListResult) t);
        } else if (MMCommentListLogic.class.getName().equals(logicName)) {
            // The media comment list reply is cast to MyMediaComment rather than
            // CommentListResult.
            mView.handleMediaCommentListResult((MyMediaComment) t);
        }
    }

    @Override
    public void requestCommentList(MyCommentsParams commentListParams) {
        request(commentListParams, RequestMyCommentListLogic.class);
    }

    @Override
    public void requestMediaCommentList(CommentListParams commentListParams) {
        request(commentListParams, MMCommentListLogic.class);
    }

    @Override
    public void requestStraitCircleCommentList(MyCommentsParams params) {
        // The request runs on the io scheduler and results are observed on the Android main
        // thread, so view callbacks run on the UI thread. The chain is composed with
        // RxLifecycleHelper.bindToView(mView).
        RetrofitManager.getInstance().create(ContentCommentApi.class)
                .getAllCommentList(params.getMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleHelper.bindToView(mView))
                .subscribe(new Observer<CommentListResponse>() {
                    // The Disposable is not stored, so this presenter keeps no handle to cancel
                    // the call itself.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CommentListResponse response) {
                        // A reply can arrive but still report failure. In that case its own status
                        // and message go to handleError, with loading off and no logic name.
                        if (response.isSuccess()) {
                            mView.handleStraitCircleCommentListResult(response);
                        } else {
                            mView.handleError(false, null, response.status, response.msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A transport failure has no server status, so status 0 and the localized
                        // network error string are reported instead.
                        mView.handleError(false, null, 0, context.getString(R.string.network_request_error));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
