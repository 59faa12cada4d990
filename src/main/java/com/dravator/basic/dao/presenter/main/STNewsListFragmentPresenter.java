/*
 * Loads live streams into a news list and sends live booking requests, passing results to the
 * view. requestLiveListByState turns up to three live items into one card item of content type 502
 * and inserts it into the caller's news list in place. It then reports the list and the card's
 * position. doAdvance sends a booking request and tells the view only when it succeeds. Both
 * subscriptions run on the io scheduler, deliver on the main thread and are bound through
 * RxLifecycleHelper to the view or the fragment.
 */
package com.dravator.basic.dao.presenter.main;

import android.content.Context;

import androidx.fragment.app.Fragment;

import io.reactivex.Observer;

import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.model.params.BaseParam;
import com.dravator.basic.dao.model.params.live.DoAdvanceNewParams;
import com.dravator.basic.dao.model.response.live.DoAdvanceNewResult;
import com.dravator.basic.dao.model.response.news.LiveNewBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.NewsLiveContentResult;
import com.dravator.basic.dao.model.response.news.StyleCardBean;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.utils.RxLifecycleHelper;
import com.dravator.basic.dao.wrapper.news.STNewsListFragmentWrapper;

import java.util.ArrayList;
import java.util.List;

import app.api.NewsApi;

import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

@SuppressWarnings("rawtypes")
public class STNewsListFragmentPresenter extends BasePresenter<STNewsListFragmentWrapper.View> implements STNewsListFragmentWrapper.Presenter {
    /**
     * Fragment passed, together with the view, to RxLifecycleHelper.bindToViewOrFragment in each
     * request.
     */
    private Fragment fragment;

    public STNewsListFragmentPresenter(Context context, STNewsListFragmentWrapper.View mView, Fragment fragment) {
        super(context, mView);
        this.fragment = fragment;
    }

    @Override
    public void requestLiveListByState(final NewsContentResult newsContentResult) {
        BaseParam baseParam = new BaseParam();
        RetrofitManager.getInstance().create(NewsApi.class)
                .fetchLiveStreamList(baseParam.getMapNotNull())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleHelper.bindToViewOrFragment(mView, fragment))
                .subscribe(new Observer<NewsLiveContentResult>() {
                    @Override
                    public void onNext(NewsLiveContentResult result) {
                        // pos stays 0 when the live list is empty, fails the status check, or the
                        // news list or its items are null. In those cases the view is still
                        // called, with the result unchanged.
                        int pos = 0;
                        if (result != null && result.getList() != null && result.getList().size() > 0 && result.status == 200) {
                            final List<NewsItemBean> newsItemBeans = new ArrayList<>();

                            List<LiveNewBean> newBeans = result.getList();
                            // At most three live items go into the card; for example, a list of
                            // five keeps only its first three. The subList view is only read,
                            // never modified.
                            if (newBeans.size() > 3) {
                                newBeans = newBeans.subList(0, 3);
                            }
                            for (LiveNewBean liveNewBean : newBeans) {
                                NewsItemBean newsItemBean = new NewsItemBean();
                                newsItemBean.setNewLiveBean(liveNewBean);
                                newsItemBeans.add(newsItemBean);

                            }
                            NewsItemBean newlive = new NewsItemBean();
                            StyleCardBean styleCardBean = new StyleCardBean();
                            styleCardBean.setContentList(newsItemBeans);
                            newlive.setStyleCardBean(styleCardBean);
                            // Content type 502 marks the wrapper item whose StyleCardBean holds
                            // the live items.
                            newlive.setContentType(502);

                            if (newsContentResult != null) {
                                List<NewsItemBean> beans = newsContentResult.getList();
                                if (beans != null) {
                                    // The live card goes after any slide items among the first two entries
                                    int index = 0;
                                    // Only the first two entries are checked, and each one of type
                                    // 22 or 23 counts wherever it sits. Types [22, 23, ...] give
                                    // 2, and [5, 22, ...] give 1, so in the second case the card
                                    // lands between those two entries.
                                    for (int i = 0; i < Math.min(beans.size(), 2); i++) {
                                        NewsItemBean bean = beans.get(i);
                                        if (bean.getContentType() == 22
                                                || bean.getContentType() == 23) {
                                            index++;
                                        }
                                    }
                                    pos = index;
                                    // The caller's list is changed in place, so it must be
                                    // mutable, and the pos sent to the view is the index where the
                                    // card was put.
                                    beans.add(index, newlive);
                                }
                            }
                        }
                        mView.handleLiveResult(newsContentResult, pos);
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the view is not called and the news list stays unmodified.
                        e.printStackTrace();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                });
    }

    @Override
    public void doAdvance(String id, final int pos, final int type) {
        final DoAdvanceNewParams doAdvanceNewParams = new DoAdvanceNewParams();
        doAdvanceNewParams.setLiveId(id);
        doAdvanceNewParams.setType(type);
        RetrofitManager.getInstance().create(NewsApi.class)
                .setLiveBooking(doAdvanceNewParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleHelper.bindToViewOrFragment(mView, fragment))
                .subscribe(new Observer<DoAdvanceNewResult>() {
                    @SuppressWarnings("unchecked")
                    @Override
                    public void onNext(DoAdvanceNewResult result) {
                        // The view gets back the pos and type it passed in only on status 200;
                        // other statuses and errors leave it uncalled.
                        if (result.status == 200) {
                            mView.handleDoAdvance(pos, type);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                });
    }


    @Override
    public void handleError(boolean isFull, String tag, int resultCode, String message) {

    }
}
