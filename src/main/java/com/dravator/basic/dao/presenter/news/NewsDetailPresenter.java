/*
 * Connects the news detail screen to its backend calls. Most actions pass a params object and a
 * logic class to the inherited request method. handleSuccessReply then routes each successful
 * reply to the matching DetailWrapper.View callback by comparing the reply name with that logic
 * class's name. The reporter list is fetched separately through a Retrofit and RxJava chain that
 * calls the view directly. Errors from the request path are forwarded unchanged to the view's
 * handleError.
 */
package com.dravator.basic.dao.presenter.news;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.logic.news.AddCollectLogic;
import com.dravator.basic.dao.logic.news.CancelCollectLogic;
import com.dravator.basic.dao.logic.news.NewsAddPraiseLogic;
import com.dravator.basic.dao.logic.news.NewsCancelPraiseLogic;
import com.dravator.basic.dao.logic.news.RequestNewsDetailLogic;
import com.dravator.basic.dao.logic.subscribe.DelFollowMediaLogic;
import com.dravator.basic.dao.logic.subscribe.FollowMediaLogic;
import com.dravator.basic.dao.logic.uar.GetRelatedRecomListLogic;
import com.dravator.basic.dao.model.params.news.AddCollectParams;
import com.dravator.basic.dao.model.params.news.CancelCollectParams;
import com.dravator.basic.dao.model.params.news.NewsAddPraiseParams;
import com.dravator.basic.dao.model.params.news.NewsDetailParams;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.response.news.DGReporterResponse;
import com.dravator.basic.dao.model.response.news.NewsCollectBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsDetailResult;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.utils.RxLifecycleHelper;
import com.dravator.basic.dao.wrapper.news.DetailWrapper;
import com.dravator.module_uar.bean.param.GetRelatedRecomListParams;
import com.dravator.module_uar.bean.response.UarBaseResponse;
import com.dravator.module_uar.http.UarHttp;

import app.api.NewsApi;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import app.json.JsonUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observer;

public class NewsDetailPresenter extends BasePresenter<DetailWrapper.View> implements DetailWrapper.Presenter {

    private int mContentType;

    public NewsDetailPresenter(Context context, DetailWrapper.View mView) {
        super(context, mView);
    }

    @Override
    public void requestNewsDetailResult(NewsDetailParams params) {
        // The logic class also serves as the reply key: handleSuccessReply matches
        // RequestNewsDetailLogic's class name to deliver the NewsDetailResult.
        request(params, RequestNewsDetailLogic.class);
    }

    @Override
    public void requestHtml(String url) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                UarHttp uarHttp = UarHttp.getInstance();
                new UarHttp.Builder().url(url).build();
                UarBaseResponse baseResponse = JsonUtils.fromJsonSafely(uarHttp.getResponse(), UarBaseResponse.class);
            }
        }).start();
    }

    @Override
    public void requestRelatedContent(GetRelatedRecomListParams params) {
        // Related content is requested only when BaseApplication does not report containing
        // "TCAudienceActivity". Otherwise the call does nothing, and the view gets neither a
        // result nor an error.
        if (!BaseApplication.instance().isContains("TCAudienceActivity")) {
            request(params, GetRelatedRecomListLogic.class);
        }
    }

    @Override
    public void addCollect(AddCollectParams params) {
        // Adding and cancelling a collect use different logic classes, so their replies reach
        // handleAddCollect and handleCancelCollect separately, even though both carry a
        // NewsCollectBean.
        request(params, AddCollectLogic.class);
    }

    @Override
    public void cancelCollect(CancelCollectParams params) {
        request(params, CancelCollectLogic.class);
    }

    @Override
    public void addPraise(NewsAddPraiseParams params) {
        request(params, NewsAddPraiseLogic.class);
    }

    @Override
    public void cancelPraise(NewsAddPraiseParams params) {
        // Cancelling a praise takes the same NewsAddPraiseParams type as adding one; only the
        // logic class, and so the view callback, differs.
        request(params, NewsCancelPraiseLogic.class);
    }

    @Override
    public void requestFollowMedia(FollowMediaParams params) {
        request(params, FollowMediaLogic.class);
    }

    @Override
    public void requestDelMedia(FollowMediaParams params) {
        // Unfollowing reuses FollowMediaParams, and DelFollowMediaLogic routes the CommonResponse
        // to handleDelMedia.
        request(params, DelFollowMediaLogic.class);
    }

    @Override
    public void requestReporter() {
        // This call skips request and handleSuccessReply. It runs on the IO scheduler, its results
        // are observed on the Android main thread, and the stream is composed with
        // RxLifecycleHelper.bindToView before subscribing.
        RetrofitManager.getInstance().create(NewsApi.class).fetchDgReporter("https://api.example/timeline/author/news/authors")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleHelper.bindToView(mView))
                .subscribe(new Observer<DGReporterResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(DGReporterResponse dgReporterResponse) {
                        // Only a non-null reply whose isSuccess() is true reaches the view; an
                        // unsuccessful reply is dropped without calling handleError.
                        if (dgReporterResponse != null && dgReporterResponse.isSuccess()) {
                            mView.handleReporter(dgReporterResponse.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are only printed and the view is not told, so a screen waiting
                        // on handleReporter gets no signal.
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void setContentType(int contentType) {
        mContentType = contentType;
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String reqName, T result, P tag) {
        // Each branch casts result to the type that the matching logic returns, and a name that
        // matches no branch is ignored. A mismatched cast here would throw ClassCastException on
        // the reply path.
        if (RequestNewsDetailLogic.class.getName().equals(reqName)) {
            mView.handleNewsDetailResult((NewsDetailResult) result);
        } else if (AddCollectLogic.class.getName().equals(reqName)) {
            mView.handleAddCollect((NewsCollectBean) result);
        } else if (CancelCollectLogic.class.getName().equals(reqName)) {
            mView.handleCancelCollect((NewsCollectBean) result);
        } else if (GetRelatedRecomListLogic.class.getName().equals(reqName)) {
            mView.handleRelatedContent((NewsContentResult) result);
        } else if (NewsAddPraiseLogic.class.getName().equals(reqName)) {
            NewsPraiseBean newsPraiseBean = (NewsPraiseBean) result;
            mView.handleAddPraise(newsPraiseBean);
        } else if (NewsCancelPraiseLogic.class.getName().equals(reqName)) {
            mView.handleCancelPraise((NewsPraiseBean) result);
        } else if (FollowMediaLogic.class.getName().equals(reqName)) {
            mView.handleFollowMedia((CommonResponse) result);
        } else if (DelFollowMediaLogic.class.getName().equals(reqName)) {
            mView.handleDelMedia((CommonResponse) result);
        }
    }

    @Override
    public void handleError(boolean isRspLgc, String requestName, int status, String msg) {
        // The error is passed straight through, so the view must tell requests apart by
        // requestName itself.
        mView.handleError(isRspLgc, requestName, status, msg);
    }
}
