/*
 * Loads the city channel list and searches it by name. Both go through MainApi's
 * channel-list-by-code call with the fixed code "bendi". The two methods build the same RxJava
 * chain and differ only in the name parameter and in which view method receives the list. Results
 * arrive on the main thread. A final failure reaches the view as a null list instead of through
 * handleError.
 */
package com.dravator.basic.dao.presenter.news;

import android.content.Context;

import io.reactivex.Observer;

import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.utils.RxLifecycleHelper;
import com.dravator.basic.dao.wrapper.news.CityPickerWrapper;

import app.api.MainApi;

import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
public class CityPickerPresenter extends BasePresenter<CityPickerWrapper.View> implements CityPickerWrapper.Presenter {

    public CityPickerPresenter(Context context, CityPickerWrapper.View view) {
        super(context, view);
    }

    @Override
    public void handleError(boolean showErrorToast, String tag, int responseCode, String response) {
        mView.handleError(showErrorToast, tag, responseCode, response);
    }

    @Override
    public void getCityChannels() {
        // Each call builds new ChannelListParams carrying only the code, and getMap() of these
        // params is what the API call receives.
        ChannelListParams channelListParams = new ChannelListParams();
        channelListParams.setCode("bendi");
        // The first subscribeOn, nearest the source, makes the request run on the io scheduler.
        // The later subscribeOn(mainThread) only governs the steps between the two.
        RetrofitManager.getInstance().create(MainApi.class).observeChannelListByCode(channelListParams.getMap())
                .subscribeOn(Schedulers.io())
                // 错误后最大尝试次数
                .retryWhen(new RetryWithDelay(2, 1))
                .doOnSubscribe(disposable -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .compose(RxLifecycleHelper.bindToContext(context))
                .subscribe(new Observer<ChannelListResult>() {
                    @Override
                    public void onNext(ChannelListResult response) {
                        // The view receives the list taken from the result, not the result object
                        // itself.
                        mView.handleCityChannels(response.getList());
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A null list means the call failed after retries, so the view must tell
                        // it apart from an empty list.
                        mView.handleCityChannels(null);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }
                });
    }

    @Override
    public void searchCityChannels(String name) {
        ChannelListParams channelListParams = new ChannelListParams();
        channelListParams.setCode("bendi");
        // The typed name is sent along with the same code that getCityChannels sends.
        channelListParams.setName(name);
        RetrofitManager.getInstance().create(MainApi.class).observeChannelListByCode(channelListParams.getMap())
                .subscribeOn(Schedulers.io())
                // 错误后最大尝试次数
                .retryWhen(new RetryWithDelay(2, 1))
                .doOnSubscribe(disposable -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .compose(RxLifecycleHelper.bindToContext(context))
                .subscribe(new Observer<ChannelListResult>() {
                    @Override
                    public void onNext(ChannelListResult response) {
                        // Search results go to handleSearchCityChannels, kept apart from
                        // handleCityChannels. A failure likewise reaches that handler as null.
                        mView.handleSearchCityChannels(response.getList());
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.handleSearchCityChannels(null);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }
                });
    }

}
