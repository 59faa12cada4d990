/*
 * Presenter for news-list fragments; the type parameter V lets subclasses use a more specific
 * view. Subscribe, praise and collect actions for both media and news items go through request
 * keyed by a logic class. handleSuccessReply maps each class name back to a view callback, and
 * media and news variants share one callback. The one exception is addPraise with type 501, which
 * calls NewsApi directly through RxJava and reports through handleAddPraiseByUser together with
 * the item id.
 */
package com.dravator.basic.dao.presenter.main;

import android.content.Context;
import android.os.Parcelable;

import io.reactivex.Observer;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.logic.news.AddCollectLogic;
import com.dravator.basic.dao.logic.news.CancelCollectLogic;
import com.dravator.basic.dao.logic.news.NewsAddPraiseLogic;
import com.dravator.basic.dao.logic.news.NewsCancelPraiseLogic;
import com.dravator.basic.dao.logic.subscribe.DelFollowMediaLogic;
import com.dravator.basic.dao.logic.subscribe.FollowMediaLogic;
import com.dravator.basic.dao.logic.subscribe.MediaAddCollectLogic;
import com.dravator.basic.dao.logic.subscribe.MediaAddPraiseLogic;
import com.dravator.basic.dao.logic.subscribe.MediaDelCollectLogic;
import com.dravator.basic.dao.logic.subscribe.MediaDelPraiseLogic;
import com.dravator.basic.dao.model.params.news.AddCollectParams;
import com.dravator.basic.dao.model.params.news.CancelCollectParams;
import com.dravator.basic.dao.model.params.news.NewsAddPraiseParams;
import com.dravator.basic.dao.model.params.subscribe.AddPraiseParams;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.params.subscribe.MediaAddCollectParams;
import com.dravator.basic.dao.model.response.news.NewsCollectBean;
import com.dravator.basic.dao.model.response.news.NewsNRRPraiseData;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.utils.RxLifecycleHelper;
import com.dravator.basic.dao.wrapper.main.BaseNewsListFragmentWrapper;

import app.api.NewsApi;
import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class BaseNewsListFragmentPresenter<V extends BaseNewsListFragmentWrapper.View> extends BasePresenter<V>
        implements BaseNewsListFragmentWrapper.Presenter {

    public BaseNewsListFragmentPresenter(Context context, V mView) {
        super(context, mView);
    }

    /**
     * The call runs on the io scheduler, delivers on the main thread and is bound to the context's
     * lifecycle; params is final so both callbacks can read its id.
     */
    private void addPraiseByUser(final NewsAddPraiseParams params) {
        RetrofitManager.getInstance().create(NewsApi.class)
                .addPraiseByUser(params.getMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleHelper.bindToContext(context))
                .subscribe(new Observer<NewsNRRPraiseData>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(NewsNRRPraiseData value) {
                        if (mView != null) {
                            // The view is checked because it may be null when the asynchronous
                            // reply arrives.
                            mView.handleAddPraiseByUser(value, params.getId());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView != null) {
                            // On failure the view receives null in place of data, along with the
                            // same id, so it can match the failure to the item.
                            mView.handleAddPraiseByUser(null, params.getId());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void handleError(boolean serverError, String msgCode, int statusCode, String msgContent) {
        // Unlike the Rx callbacks, this forwards without a null check on mView.
        mView.handleError(serverError, msgCode, statusCode, msgContent);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String msgCode, T response, P request) {
        if (FollowMediaLogic.class.getName().equals(msgCode)) {
            // The request is cast to FollowMediaParams, so it must be the same params object that
            // was passed to requestAddSubscribe or requestDelSubscribe.
            mView.handleAddSubscribe((CommonResponse) response, (FollowMediaParams) request);
        } else if (DelFollowMediaLogic.class.getName().equals(msgCode)) {
            mView.handleDelSubscribe((CommonResponse) response, (FollowMediaParams) request);
        } else if (MediaAddPraiseLogic.class.getName().equals(msgCode) || NewsAddPraiseLogic.class.getName().equals(msgCode)) {
            NewsPraiseBean bean = (NewsPraiseBean) response;
            mView.handleAddPraise(bean);
        } else if (MediaDelPraiseLogic.class.getName().equals(msgCode) || NewsCancelPraiseLogic.class.getName().equals(msgCode)) {
            mView.handleCancelPraise((NewsPraiseBean) response);
        } else if (MediaAddCollectLogic.class.getName().equals(msgCode) || AddCollectLogic.class.getName().equals(msgCode)) {
            // Collect replies are paired the same way, media and news sharing one NewsCollectBean
            // callback; any msgCode not listed is ignored.
            mView.handleAddCollect((NewsCollectBean) response);
        } else if (MediaDelCollectLogic.class.getName().equals(msgCode) || CancelCollectLogic.class.getName().equals(msgCode)) {
            mView.handleCancelCollect((NewsCollectBean) response);
        }

    }

    @Override
    public void requestAddSubscribe(FollowMediaParams params) {
        request(params, FollowMediaLogic.class);
    }

    @Override
    public void requestDelSubscribe(FollowMediaParams params) {
        request(params, DelFollowMediaLogic.class);
    }

    @Override
    public void mediaAddPraise(AddPraiseParams params) {
        request(params, MediaAddPraiseLogic.class);
    }

    @Override
    public void mediaDelPraise(AddPraiseParams params) {
        request(params, MediaDelPraiseLogic.class);
    }

    @Override
    public void requestMediaAddCollect(MediaAddCollectParams params) {
        request(params, MediaAddCollectLogic.class);
    }

    @Override
    public void requestMediaDelCollect(MediaAddCollectParams params) {
        request(params, MediaDelCollectLogic.class);
    }

    @Override
    public void addCollect(AddCollectParams params) {
        request(params, AddCollectLogic.class);
    }

    @Override
    public void cancelCollect(CancelCollectParams params) {
        request(params, CancelCollectLogic.class);
    }

    @Override
    public void addPraise(NewsAddPraiseParams params) {
        // Type 501 goes through the direct Rx call and its reply reaches handleAddPraiseByUser;
        // any other type, say 500, uses request, and its reply reaches handleAddPraise.
        if (params.getType() == 501) {
            addPraiseByUser(params);
        } else {
            request(params, NewsAddPraiseLogic.class);
        }
    }

    @Override
    public void cancelPraise(NewsAddPraiseParams params) {
        // Cancelling always goes through request, including for type 501.
        request(params, NewsCancelPraiseLogic.class);
    }
}
