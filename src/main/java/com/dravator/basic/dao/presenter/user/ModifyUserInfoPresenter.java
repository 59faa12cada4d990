/*
 * Presenter for editing the user profile. Profile changes, head image upload, verification code
 * and logout go through logic classes, and handleSuccessReply routes their replies to the view by
 * logic name. cancelReporterLocation builds ReporterUploadParams from the push client id,
 * coordinates and session token. It then calls ApiService directly, choosing the endpoint by site
 * variant. Its result never reaches the view.
 */
package com.dravator.basic.dao.presenter.user;

import android.content.Context;
import android.os.Parcelable;

import io.reactivex.Observable;

import com.igexin.sdk.PushManager;
import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.logic.user.LoginOutLogic;
import com.dravator.basic.dao.logic.user.ModifyUserInfoLogic;
import com.dravator.basic.dao.logic.user.SendCodeLogic;
import com.dravator.basic.dao.logic.user.UploadHeadImgLogic;
import com.dravator.basic.dao.model.params.user.LoginOutParams;
import com.dravator.basic.dao.model.params.user.ModifyUserInfoParams;
import com.dravator.basic.dao.model.params.user.ReporterUploadParams;
import com.dravator.basic.dao.model.params.user.SendCodeParams;
import com.dravator.basic.dao.model.params.user.UploadHeadImgParams;
import com.dravator.basic.dao.model.response.user.TokenInfoBean;
import com.dravator.basic.dao.model.response.user.UploadHeadImgResult;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.utils.SiteConfigHelper;
import com.dravator.basic.dao.wrapper.user.ModifyUserInfoWrapper;

import app.api.ApiService;

import app.session.UserManager;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class ModifyUserInfoPresenter extends BasePresenter<ModifyUserInfoWrapper.View> implements ModifyUserInfoWrapper.Presenter {
    public ModifyUserInfoPresenter(Context context, ModifyUserInfoWrapper.View mView) {
        super(context, mView);
    }

    @Override
    public void handleError(boolean showLoading, String logicName, int status, String msg) {
        mView.handleError(showLoading, logicName, status, msg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String logicName, T t, P p) {
        // The sent ModifyUserInfoParams go back to the view with the reply, so the view sees which
        // fields were submitted.
        if (ModifyUserInfoLogic.class.getName().equals(logicName)) {
            mView.handleModifyUserInfoResult((CommonResponse) t, (ModifyUserInfoParams) p);
        } else if (UploadHeadImgLogic.class.getName().equals(logicName)) {
            mView.handleUploadHeadImgResult((UploadHeadImgResult) t);
        } else if (SendCodeLogic.class.getName().equals(logicName)) {
            mView.handleSendCodeResult((CommonResponse) t);
        } else if (LoginOutLogic.class.getName().equals(logicName)) {
            mView.handleLoginOutResult((CommonResponse) t);
        }
    }

    @Override
    public void modifyUserInfo(ModifyUserInfoParams params) {
        request(params, ModifyUserInfoLogic.class);
    }

    @Override
    public void uploadHeadImg(UploadHeadImgParams params) {
        request(params, UploadHeadImgLogic.class);
    }

    @Override
    public void sendCode(SendCodeParams params) {
        request(params, SendCodeLogic.class);
    }

    @Override
    public void requestLoginOut() {
        // Logout sends a new, empty LoginOutParams; nothing from the session is added here.
        request(new LoginOutParams(), LoginOutLogic.class);
    }

    @Override
    public void cancelReporterLocation(String latitude, String longitude, String address) {
        //取消记者所在位置
        ReporterUploadParams params = new ReporterUploadParams();
        // The device token is the push SDK's client id for this context.
        params.setDeviceToken(PushManager.getInstance().getClientid(context));
        params.setLatitude(latitude);
        params.setLongitude(longitude);

        // getUserInfo() is used without a null check, so a user info object must exist. Only the
        // token info may be null, and then no token is set.
        TokenInfoBean tokenInfoBean = UserManager.getInstance().getUserInfo().getTokenInfo();
        if (null != tokenInfoBean) {
            params.setToken(tokenInfoBean.getToken());
        }

        // Nothing is sent unless one of the two variant checks passes. When neither does, the
        // method only builds params and returns.
        if (SiteConfigHelper.isVariantT1() || SiteConfigHelper.isAnyVariant()) {
            // The planning-location call is built first and then replaced when isAnyVariant is
            // true. Because Retrofit observables are cold, only the one that is finally subscribed
            // sends a request.
            Observable<CommonResponse> apiObservable = RetrofitManager.getInstance().create(ApiService.class)
                    .cancelPlanningLocation(params.getMap());

            if (SiteConfigHelper.isAnyVariant()) {
                // The address and lessee id are set before getMap is called for the meet-location
                // request. This way they are part of that request's map, while the
                // planning-location map was built without them.
                params.setAddress(address);
                params.setLesseeId(AppThemeInstance.getInstance().getLesseeId());
                apiObservable = RetrofitManager.getInstance().create(ApiService.class)
                        .cancelMeetLocation(params.getMap());
            }

            // The request is fire-and-forget: the response is ignored, an error is only printed,
            // and the view is never told the outcome.
            apiObservable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> {
                    })
                    .subscribe(new Observer<CommonResponse>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(CommonResponse response) {
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        }
    }
}
