/*
 * Runs two list searches for one view and delivers each list to its own view callback:
 * institutions by InstitutionParams, and organs by label through OrganParams. The caller builds
 * the params. Each method only turns them into a map with getMapNotNull, calls MainApi on an io
 * scheduler and switches back to the main thread. Every response in onNext reaches the view, as a
 * list or as null. Transport failures go to handleError with action 500 and the request's method
 * name.
 */
package com.dravator.basic.dao.presenter.main;

import android.content.Context;

import io.reactivex.Observer;

import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.model.others.InstitutionBean;
import com.dravator.basic.dao.model.others.OrganBean;
import com.dravator.basic.dao.model.params.main.InstitutionParams;
import com.dravator.basic.dao.model.params.main.OrganParams;
import com.dravator.basic.dao.model.response.search.SearchBaseListResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.main.InstitutionListWrapper;

import app.api.MainApi;

import io.reactivex.disposables.Disposable;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
public class InstitutionListPresenter extends BasePresenter<InstitutionListWrapper.View> implements InstitutionListWrapper.Presenter {

    public InstitutionListPresenter(Context context, InstitutionListWrapper.View mView) {
        super(context, mView);
    }

    /**
     * Passes the error straight to the view with all four arguments unchanged.
     */
    @Override
    public void handleError(boolean hasPage, String method, int action, String msg) {
        mView.handleError(hasPage, method, action, msg);
    }

    /**
     * The params are used as given; paging and filters must already be set by the caller, since
     * nothing is added here.
     */
    @Override
    public void requestInstitutionListResult(InstitutionParams params) {
        RetrofitManager.getInstance().create(MainApi.class).searchInstitutions(params.getMapNotNull())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SearchBaseListResponse<InstitutionBean>>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SearchBaseListResponse<InstitutionBean> searchBaseListResponse) {
                        // Unusable responses are passed on as null, so the view ends its loading.
                        if (searchBaseListResponse != null && searchBaseListResponse.isSuccess() && searchBaseListResponse.getData() != null) {
                            // Only a non-null, successful response with data yields a list;
                            // whatever getList returns is passed on as is.
                            mView.handleInstitutionListResult(searchBaseListResponse.getData().getList());
                        } else {
                            mView.handleInstitutionListResult(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The method name string lets the view tell which of the two requests
                        // failed.
                        mView.handleError(false, "requestInstitutionListResult", 500, e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * As with the institution request, any unusable response is passed on as null, so the view must
     * handle null here.
     */
    @Override
    public void requestOrganListResult(OrganParams organParams) {
        // Same flow as the institution search, but against getOrganListByLabel with its own params
        // and callback.
        RetrofitManager.getInstance().create(MainApi.class).getOrganListByLabel(organParams.getMapNotNull())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SearchBaseListResponse<OrganBean>>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SearchBaseListResponse<OrganBean> organBeanSearchBaseListResponse) {
                        if (organBeanSearchBaseListResponse != null && organBeanSearchBaseListResponse.isSuccess() && organBeanSearchBaseListResponse.getData() != null) {
                            // Whatever getList returns is handed over, so an empty list and null
                            // mean different things here: null marks a failed or data-less reply.
                            mView.handleOrganListResult(organBeanSearchBaseListResponse.getData().getList());
                        }else {
                            mView.handleOrganListResult(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Both requests report transport failures the same way: action 500, the
                        // request's method name, the exception message.
                        mView.handleError(false, "requestOrganListResult", 500, e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
