/*
 * Drives a leader listing screen. It finds the first leader channel's type and loads leaders for a
 * type page by page. It also loads channel lists and news for the view. requestFirstLeaderChannel
 * yields, through handleChannelType, an int of the same kind that requestLeaderList takes as
 * channelType. MainApi calls run on an io scheduler and return on the main thread, bound to the
 * view's lifecycle. News is requested through the base presenter's request with a logic class, and
 * handleSuccessReply matches replies on that class's name.
 */
package com.dravator.basic.dao.presenter.main;

import android.content.Context;
import android.os.Parcelable;

import io.reactivex.Observer;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.R;
import com.dravator.basic.dao.logic.news.RequestNewsListResultLogic;
import com.dravator.basic.dao.model.params.BaseListParam;
import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.params.news.NewsContentListParams;
import com.dravator.basic.dao.model.response.main.LeaderChannelBean;
import com.dravator.basic.dao.model.response.main.LeaderChannelListResult;
import com.dravator.basic.dao.model.response.main.LeaderListResult;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.utils.ChannelUtil;
import com.dravator.basic.dao.utils.RxLifecycleHelper;
import com.dravator.basic.dao.wrapper.main.LeaderWrapper;

import java.util.HashMap;
import java.util.List;

import app.api.MainApi;

import io.reactivex.disposables.Disposable;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
public class LeaderListPresenter extends BasePresenter<LeaderWrapper.View> implements LeaderWrapper.Presenter {

    public LeaderListPresenter(Context context, LeaderWrapper.View mView) {
        super(context, mView);
    }

    @Override
    public void handleError(boolean showDialog, String method, int action, String msg) {
        mView.handleError(showDialog, method, action, msg);
    }

    /**
     * Replies are told apart by the method string: only one equal to RequestNewsListResultLogic's
     * class name is handled, with its data cast to NewsContentResult; any other method is dropped.
     */
    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String method, T data, P param) {
        if (RequestNewsListResultLogic.class.getName().equals(method)) {
            mView.handleNewsListResult((NewsContentResult) data);
        }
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
                        List<LeaderChannelBean> list = leaderListResult.getList();
                        // An empty or missing channel list is shown as a network error, and no
                        // channel type is sent.
                        if (list == null || list.size() == 0) {
                            mView.handleError(false, null, 0, context.getString(R.string.network_request_error));
                            return;
                        }
                        // Only the first channel counts; its id is parsed as an int, so an id of
                        // "3" gives channelType 3.
                        String id = list.get(0).getId();
                        int channelType = 0;
                        // A non-numeric id such as "a1", or a null id, throws here; the exception
                        // is logged and channelType stays 0, which is still passed to the view.
                        try {
                            channelType = Integer.parseInt(id);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        mView.handleChannelType(channelType);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.handleError(false, null, 0, context.getString(R.string.network_request_error));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void requestLeaderList(int page, int channelType) {
        BaseListParam param = new BaseListParam();
        param.setPageNum(page);
        // Leaders are requested 28 per page; the page number is the caller's, unchanged.
        param.setPageSize(28);

        HashMap map = param.getMap();
        // The channel type is added as a string under "type", so channelType 3 sends "3".
        map.put("type", "" + channelType);
        RetrofitManager.getInstance().create(MainApi.class).getLeaderList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleHelper.bindToView(mView))
                .subscribe(new Observer<LeaderListResult>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(LeaderListResult leaderListResult) {
                        // The result goes to the view unchecked; only transport errors become the
                        // generic network error.
                        mView.handleLeaderList(leaderListResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.handleError(false, null, 0, context.getString(R.string.network_request_error));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void requestChannelListByCode(ChannelListParams params) {
        ChannelUtil.loadChannelList(context, params, result -> {
            // Unlike the MainApi calls, this one has no lifecycle binding, so mView is checked for
            // null before the result is handed over.
            if (mView != null) {
                mView.handleChannelListByCode(result);
            }
        });
    }

    @Override
    public void requestNewsData(NewsContentListParams listParams) {
        // The logic class passed here is the one handleSuccessReply checks for by name.
        request(listParams, RequestNewsListResultLogic.class);
    }
}
