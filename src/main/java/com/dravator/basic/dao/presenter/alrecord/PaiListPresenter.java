/*
 * Loads and manages lists of pai items for the view. Most operations go through the inherited
 * request call with a logic class, and handleReply dispatches on an exact, case-sensitive name
 * match. Each branch applies its own success rule before calling the view. Deletion bypasses that
 * path: it calls PaiPaiApi through Retrofit directly and reports the outcome with toasts plus a
 * view callback on success.
 */
package com.dravator.basic.dao.presenter.alrecord;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;

import io.reactivex.Observer;

import com.blankj.utilcode.util.ToastUtils;
import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.logic.record.GetMyPaipaiListLogic;
import com.dravator.basic.dao.logic.subscribe.CanPaiPaiMediaLogic;
import com.dravator.basic.dao.logic.subscribe.ObtainAllPaiLogic;
import com.dravator.basic.dao.logic.subscribe.RegisterMediaLogic;
import com.dravator.basic.dao.logic.user.UserInfoLogic;
import com.dravator.basic.dao.model.params.BaseParam;
import com.dravator.basic.dao.model.params.alrecord.GetMyPaipaiParams;
import com.dravator.basic.dao.model.params.subscribe.CommonParams;
import com.dravator.basic.dao.model.params.subscribe.ObtainAllPaiParams;
import com.dravator.basic.dao.model.params.user.UserInfoParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.subscribe.CanPaiPaiResponse;
import com.dravator.basic.dao.model.response.subscribe.MediaIdCreateResponse;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.utils.RxLifecycleHelper;
import com.dravator.basic.dao.wrapper.alrecord.PaiListWrapper;

import java.util.HashMap;

import app.dialog.ServerResponse;

import app.api.PaiPaiApi;

import io.reactivex.disposables.Disposable;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class PaiListPresenter extends BasePresenter<PaiListWrapper.View>
        implements PaiListWrapper.Presenter {

    public PaiListPresenter(Context context, PaiListWrapper.View view) {
        super(context, view);
    }

    @Override
    public <T extends ServerResponse, P extends Parcelable> void handleReply(String interfaceName, T baseReponse, P baseParam) {
        if (TextUtils.equals(CanPaiPaiMediaLogic.class.getName(), interfaceName)) {
            if (baseReponse instanceof BaseResponse) {
                BaseResponse baseResponse = (BaseResponse) baseReponse;
                int status = baseResponse.status;
                // Status 203 counts as success here. For example, a 203 reply goes to
                // handleCanPaipai, while a 500 reply goes to handleError carrying the server msg.
                if (status == 200 || status == 203) {
                    mView.handleCanPaipai((CanPaiPaiResponse) baseResponse);
                } else {
                    // Unlike the other branches, this one reports the server msg rather than the
                    // raw `_response` text.
                    mView.handleError(baseResponse._success, interfaceName, baseResponse._responseCode, baseResponse.msg);
                }
            }
        } else if (TextUtils.equals(GetMyPaipaiListLogic.class.getName(), interfaceName)) {
            NewsContentResult newsContentResult = (NewsContentResult) baseReponse;
            // A reply with `_success` true and status 200 but a null list still counts as an
            // error. The view then gets `_responseCode` and `_response`, not the status.
            if (newsContentResult._success && newsContentResult.status == 200 && newsContentResult.getList() != null) {
                mView.handlePaiList(newsContentResult);
            } else {
                mView.handleError(newsContentResult._success, interfaceName, baseReponse._responseCode, baseReponse._response);
            }
        } else if (TextUtils.equals(ObtainAllPaiLogic.class.getName(), interfaceName)) {
            NewsContentResult newsContentResult = (NewsContentResult) baseReponse;
            if (newsContentResult._success && newsContentResult.status == 200 && newsContentResult.getList() != null) {
                mView.handlePaiList(newsContentResult);
            } else {
                mView.handleError(newsContentResult._success, interfaceName, baseReponse._responseCode, baseReponse._response);
            }
        } else if (TextUtils.equals(RegisterMediaLogic.class.getName(), interfaceName)) {
            MediaIdCreateResponse mediaIdCreateResponse = (MediaIdCreateResponse) baseReponse;
            // Only the server status is consulted here, and `_success` is not checked before the
            // view gets the response.
            if (mediaIdCreateResponse.status == 200) {
                mView.handleRegisterMediaId(mediaIdCreateResponse);
            } else {
                mView.handleError(mediaIdCreateResponse._success, interfaceName, mediaIdCreateResponse._responseCode, mediaIdCreateResponse._response);
            }
        } else if (TextUtils.equals(UserInfoLogic.class.getName(), interfaceName)) {
            // The reply's parameter must be a UserInfoParams. The request's us value is copied
            // onto the bean so the view receives it alongside the user data.
            UserInfoParams userInfoParams = (UserInfoParams) baseParam;
            UserInfoBean userInfoBean = (UserInfoBean) baseReponse;
            if (userInfoBean != null && userInfoParams != null) {
                userInfoBean.setUs(userInfoParams.us);
            }
            // The view is called even when the bean is null, so handleUserInfo must accept null.
            mView.handleUserInfo(userInfoBean);
        }
    }

    @Override
    public void handleError(boolean success, String interfaceName, int code, String errorMsg) {
        mView.handleError(success, interfaceName, code, errorMsg);
    }

    @Override
    public void requestMediaId(CommonParams params) {
        request(params, RegisterMediaLogic.class);
    }

    @Override
    public void requestCanPaiPai(CommonParams params) {
        request(params, CanPaiPaiMediaLogic.class);
    }

    @Override
    public void requestAllPaiList(ObtainAllPaiParams obtainAllPaiParams) {
        request(obtainAllPaiParams, ObtainAllPaiLogic.class);
    }

    @Override
    public void requestMyPaiList(GetMyPaipaiParams params) {
        request(params, GetMyPaipaiListLogic.class);
    }

    @Override
    public void getUserInfoDetail(UserInfoParams requestParams) {
        request(requestParams, UserInfoLogic.class);
    }

    @Override
    public void deleteMyPaiPai(String sids) {
        // A null or empty id string returns at once, with no request, no toast and no view
        // callback.
        if (TextUtils.isEmpty(sids)) {
            return;
        }
        BaseParam baseParam = new BaseParam();
        HashMap<String, String> paramsMap = baseParam.getMap();
        // The ids string is sent as one value, exactly as the caller formatted it.
        paramsMap.put("ids", sids);
        // The request runs on the IO scheduler and results are observed on the main thread. It is
        // bound to the context's lifecycle through RxLifecycleHelper, so toasts and view calls
        // happen on the UI thread.
        RetrofitManager.getInstance().create(PaiPaiApi.class)
                .deleteMyPaiPai(paramsMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleHelper.bindToContext(context))
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // A network or parsing error shows the failure toast only. The view is not
                        // told, so any pending UI state must not depend on a callback.
                        ToastUtils.showShort("删除失败！");
                    }

                    @Override
                    public void onNext(BaseResponse response) {
                        // A null or unsuccessful response shows the failure toast. The view is
                        // refreshed only on success, and only if it is still attached.
                        if (response != null && response.isSuccess()) {
                            ToastUtils.showShort("删除成功！");
                            if (mView != null) {
                                mView.handleDelMyPaiPai();
                            }
                        } else {
                            ToastUtils.showShort("删除失败！");
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                });
    }
}
