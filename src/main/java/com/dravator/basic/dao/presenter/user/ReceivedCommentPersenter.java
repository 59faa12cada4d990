/*
 * Loads comments that others left on the user's content. News and media lists go through logic
 * classes, and handleSuccessReply routes their replies by logic name. The strait circle list calls
 * ContentCommentApi's reply list directly through RxJava. It reports to the view from its own
 * observer, outside handleSuccessReply.
 */
package com.dravator.basic.dao.presenter.user;

import android.content.Context;
import android.os.Parcelable;

import io.reactivex.Observer;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.R;
import com.dravator.basic.dao.logic.user.MediaReceivedCommentLogic;
import com.dravator.basic.dao.logic.user.NewsReceivedCommentLogic;
import com.dravator.basic.dao.model.params.user.MyCommentsParams;
import com.dravator.basic.dao.model.response.news.CommentListResult;
import com.dravator.basic.dao.model.response.strait.CommentListResponse;
import com.dravator.basic.dao.model.response.subscribe.MediaCommentListResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.utils.RxLifecycleHelper;
import com.dravator.basic.dao.wrapper.user.ReceivedCommentWrapper;

import app.api.ContentCommentApi;

import io.reactivex.disposables.Disposable;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class ReceivedCommentPersenter extends BasePresenter<ReceivedCommentWrapper.View> implements ReceivedCommentWrapper.Presenter {

    public ReceivedCommentPersenter(Context context, ReceivedCommentWrapper.View mView) {
        super(context, mView);
    }


    /**
     * Failures from both logic-based requests go to the view unchanged, with their logic name.
     */
    @Override
    public void handleError(boolean showLoading, String logicName, int status, String msg) {
        mView.handleError(showLoading, logicName, status, msg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String logicName, T t, P p) {
        // News replies are cast to CommentListResult and media replies to
        // MediaCommentListResponse. A logic name that matches neither branch is ignored.
        if (NewsReceivedCommentLogic.class.getName().equals(logicName)) {
            mView.handleReceivedCommentList((CommentListResult) t);
        } else if (MediaReceivedCommentLogic.class.getName().equals(logicName)) {
            mView.handleMediaReceivedCommentList((MediaCommentListResponse) t);
        }
    }

    @Override
    public void requestReceivedCommentList(MyCommentsParams commentListParams) {
        // The same MyCommentsParams type serves all three request methods; only the logic class or
        // endpoint differs.
        request(commentListParams, NewsReceivedCommentLogic.class);
    }

    @Override
    public void requestMediaReceivedCommentList(MyCommentsParams commentListParams) {
        request(commentListParams, MediaReceivedCommentLogic.class);
    }

    @Override
    public void requestStraitCircleReceivedCommentList(MyCommentsParams params) {
        // The call runs on the io scheduler and is observed on the Android main thread. It is also
        // composed with RxLifecycleHelper.bindToView(mView).
        RetrofitManager.getInstance().create(ContentCommentApi.class)
                .getReplyCommentList(params.getMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleHelper.bindToView(mView))
                .subscribe(new Observer<CommentListResponse>() {
                    // The Disposable is not kept, so this presenter cannot cancel the call itself.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CommentListResponse response) {
                        // A reply can arrive but report failure. Its own status and message then
                        // go to handleError, with loading off and a null logic name.
                        if (response.isSuccess()) {
                            // Received strait circle comments use the same view callback as the
                            // CommentListResponse type returned by the all-comments endpoint.
                            mView.handleStraitCircleCommentListResult(response);
                        } else {
                            mView.handleError(false, null, response.status, response.msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // With no server status available, status 0 and the localized network
                        // error string are sent instead.
                        mView.handleError(false, null, 0, context.getString(R.string.network_request_error));

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
