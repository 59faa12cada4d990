/*
 * Loads a media source's article lists and toggles following it, calling MpApi endpoints directly
 * with RxJava instead of the inherited request method. Each method builds its param object, turns
 * it into a request map, subscribes on the io scheduler, composes RxLifecycleHelper.bindToView,
 * and delivers the result on the Android main thread. The two list requests share parsing and
 * reply handling and differ only in endpoint. After a successful reply, the follow and unfollow
 * calls add or remove a MediaFollowData record in the app database before telling the view.
 */
package com.dravator.basic.dao.presenter.subscribe;

import android.content.Context;

import io.reactivex.Observer;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.common.utils.ToastUtils2;
import com.dravator.basic.dao.R;
import com.dravator.basic.dao.db.AppDataBase;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.params.subscribe.MediaNewsByCodeParam;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.user.MediaFollowData;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.utils.NewsResponseParser;
import com.dravator.basic.dao.utils.RxLifecycleHelper;
import com.dravator.basic.dao.wrapper.subscribe.JiaXiuMediaNewsWrapper;

import java.util.HashMap;
import java.util.Map;

import app.api.MpApi;
import io.reactivex.disposables.Disposable;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
public class JiaXiuMediaNewsPresenter extends BasePresenter<JiaXiuMediaNewsWrapper.View> implements JiaXiuMediaNewsWrapper.Presenter {
    public JiaXiuMediaNewsPresenter(Context mContext, JiaXiuMediaNewsWrapper.View mView) {
        super(mContext, mView);
    }

    @Override
    public void handleError(boolean onNetwork, String url, int errCode, String errMsg) {

    }

    @Override
    public void requestAttentionNewsList(String code, int pageNum) {
        MediaNewsByCodeParam param = new MediaNewsByCodeParam();
        param.setCode(code);
        param.pageNum = pageNum;
        RetrofitManager.getInstance()
                .create(MpApi.class)
                .getAttentionList(param.getMap())
                .subscribeOn(Schedulers.io())
                .map(NewsResponseParser::parseContentBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleHelper.bindToView(mView))
                .subscribe(new Observer<NewsContentResult>() {
                    @Override
                    public void onNext(NewsContentResult newsContentResult) {
                        // A null or unsuccessful result still reaches the view, as
                        // handleNewsList(null), so the view has to accept a null list.
                        if (newsContentResult != null && newsContentResult.isSuccess()) {
                            mView.handleNewsList(newsContentResult.getList());
                        } else {
                            mView.handleNewsList(null);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Any failure in the call or the parse ends here. The view gets onNetwork
                        // false, an empty url and code 0, with nothing taken from the Throwable.
                        mView.handleError(false, "", 0, "");
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }

    @Override
    public void requestMediaNewsByCode(String code, int pageNum) {
        MediaNewsByCodeParam param = new MediaNewsByCodeParam();
        param.setCode(code);
        param.pageNum = pageNum;
        RetrofitManager.getInstance()
                .create(MpApi.class)
                .searchByCode(param.getMap())
                .subscribeOn(Schedulers.io())
                .map(NewsResponseParser::parseContentBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleHelper.bindToView(mView))
                .subscribe(new Observer<NewsContentResult>() {
                    @Override
                    public void onNext(NewsContentResult newsContentResult) {
                        if (newsContentResult != null && newsContentResult.isSuccess()) {
                            mView.handleNewsList(newsContentResult.getList());
                        } else {
                            mView.handleNewsList(null);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        mView.handleError(false, "", 0, "");
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }

    @Override
    public void requestAddSubscribe(String mediaId) {
        FollowMediaParams params = new FollowMediaParams();
        params.setMediaId(mediaId);
        RetrofitManager.getInstance()
                .create(MpApi.class)
                .addSubscribeRx(params.getMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleHelper.bindToView(mView))
                .subscribe(new Observer<CommonResponse>() {
                    @Override
                    public void onNext(CommonResponse commonResponse) {
                        if (commonResponse != null && commonResponse.isSuccess()) {
                            // Only a successful reply changes state. The MediaFollowData for
                            // mediaId is inserted through the DAO returned by getPostPraiseDao,
                            // then the view is told, then a trackRegister event is sent with the
                            // media id under the key "id".
                            AppDataBase.getInstance(context).getPostPraiseDao().insert(new MediaFollowData(mediaId));
                            mView.handleAddSubscribe(mediaId);
                            HashMap<String, String> properties = new HashMap<>();
                            properties.put("id", params.getMediaId());
                            AppStatisticUtils.getInstance().trackRegister(properties);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // A failed follow call shows a toast and never reaches the view, and no
                        // local record is written.
                        ToastUtils2.show(R.string.network_request_error);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }

    @Override
    public void requestDelSubscribe(String mediaId) {
        FollowMediaParams params = new FollowMediaParams();
        params.setMediaId(mediaId);
        RetrofitManager.getInstance()
                .create(MpApi.class)
                .delSubscribeRx(params.getMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleHelper.bindToView(mView))
                .subscribe(new Observer<CommonResponse>() {
                    @Override
                    public void onNext(CommonResponse commonResponse) {
                        if (commonResponse != null && commonResponse.isSuccess()) {
                            // On success the local record for mediaId is deleted before the view
                            // is notified. An unsuccessful reply leaves both the record and the
                            // view untouched.
                            AppDataBase.getInstance(context).getPostPraiseDao().delete(mediaId);
                            mView.handleDelSubscribe(mediaId);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // A failed unfollow call only shows the network error toast, and the local
                        // record stays in place.
                        ToastUtils2.show(R.string.network_request_error);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }
}
