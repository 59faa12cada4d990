/*
 * Loads the labels and the paged policy list for one screen and hands each result to the view.
 * requestLabel fetches the labels as the first page of an institution search, and requestList then
 * fetches policies for a chosen label id page by page. Both calls build their request params and
 * call MainApi on an io scheduler. They return to the main thread and are bound to the view's
 * lifecycle. Failures go back through the view's handleError, with a different action code and
 * message for each request.
 */
package com.dravator.basic.dao.presenter.main;

import android.content.Context;

import io.reactivex.Observer;

import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.R;
import com.dravator.basic.dao.model.others.InstitutionBean;
import com.dravator.basic.dao.model.params.main.InstitutionParams;
import com.dravator.basic.dao.model.params.news.CqljPolicyParams;
import com.dravator.basic.dao.model.response.news.CqljPolicyBean;
import com.dravator.basic.dao.model.response.search.SearchBaseListResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.utils.RxLifecycleHelper;
import com.dravator.basic.dao.wrapper.main.CqljPolicyWrapper;

import app.api.MainApi;

import io.reactivex.disposables.Disposable;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
public class CqljPolicyPresenter extends BasePresenter<CqljPolicyWrapper.View> implements CqljPolicyWrapper.Presenter {

    public CqljPolicyPresenter(Context context, CqljPolicyWrapper.View mView) {
        super(context, mView);
    }

    /**
     * Forwards the error unchanged to the view, with nothing added or logged here.
     */
    @Override
    public void handleError(boolean hasPage, String method, int action, String msg) {
        mView.handleError(hasPage, method, action, msg);
    }

    @Override
    public void requestLabel() {
        // Labels are read from the institution search with type 4, asking only for page 1 with 20
        // entries per page; no later page is ever requested here.
        InstitutionParams params = new InstitutionParams();
        params.setPageNum(1);
        params.setPageSize(20);
        params.setType(4);

        // Work runs on the scheduler from Schedulers.io() and results arrive on the one from
        // AndroidSchedulers.mainThread(); the lifecycle binding stops delivery once the view goes away.
        RetrofitManager.getInstance().create(MainApi.class).searchInstitutions(params.getMapNotNull())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleHelper.bindToView(mView))
                .subscribe(new Observer<SearchBaseListResponse<InstitutionBean>>() {

                    // The Disposable is not kept; ending the request early is left to the
                    // lifecycle binding composed above.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SearchBaseListResponse<InstitutionBean> searchBaseListResponse) {
                        // A null, unsuccessful or data-less response is dropped silently:
                        // handleLabel is not called and no error is shown.
                        if (searchBaseListResponse != null && searchBaseListResponse.isSuccess() && searchBaseListResponse.getData() != null) {
                            mView.handleLabel(searchBaseListResponse.getData().getList());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport errors use action 500 and an empty method name, with the raw
                        // exception message, unlike requestList's localized string.
                        mView.handleError(false, "", 500, e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void requestList(int page, String labelId) {
        // The label id and page come from the caller unchanged; only the page size of 20 is fixed
        // here.
        CqljPolicyParams params = new CqljPolicyParams();
        params.setLabelId(labelId);
        params.setPageNum(page);
        params.setPageSize(20);

        RetrofitManager.getInstance().create(MainApi.class).searchPolicies(params.getMapNotNull())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleHelper.bindToView(mView))
                .subscribe(new Observer<SearchBaseListResponse<CqljPolicyBean>>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SearchBaseListResponse<CqljPolicyBean> cqljPolicyBeanSearchBaseListResponse) {
                        // Three outcomes are kept apart: no response gives the localized network
                        // error, a failed response gives the server's own msg, and a successful
                        // one always reaches handleList.
                        if (cqljPolicyBeanSearchBaseListResponse == null) {
                            mView.handleError(false, null, 0, context.getString(R.string.network_request_error));
                        } else if (!cqljPolicyBeanSearchBaseListResponse.isSuccess()) {
                            mView.handleError(false, null, 0, cqljPolicyBeanSearchBaseListResponse.msg);
                        } else {
                            // A successful reply without data still calls handleList, with null,
                            // so the view receives null rather than an empty list.
                            if (cqljPolicyBeanSearchBaseListResponse.getData() == null) {
                                mView.handleList(null);
                            } else {
                                mView.handleList(cqljPolicyBeanSearchBaseListResponse.getData().getList());
                            }

                        }
                    }

                    // Transport errors are reported as the generic network error string, like a
                    // null response above.
                    @Override
                    public void onError(Throwable e) {
                        mView.handleError(false, null, 0, context.getString(R.string.network_request_error));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
