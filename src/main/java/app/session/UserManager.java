/*
 * Holds the current user's profile in memory, read from local storage when the singleton is first
 * created, and answers login, profile, media account and live service questions from it.
 * saveUserInfo merges a new profile with the stored one and the in-memory one before writing it
 * back. fetchUserInfo and checkVerified query the server and report through a callback on the main
 * thread. getUserInfo never returns null, while getMediaId, getPhone, hasFullProfile, isLoggedIn
 * and hasLiveService check the field directly.
 */
package app.session;

import android.text.TextUtils;

import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.utils.AppUtils;
import com.dravator.basic.common.utils.SpUtils;
import com.dravator.basic.dao.manager.LocalDataManager;
import com.dravator.basic.dao.model.events.LoginSuccessEvent;
import com.dravator.basic.dao.model.params.user.UserInfoParams;
import com.dravator.basic.dao.model.response.user.MediaIdListBean;
import com.dravator.basic.dao.model.response.user.MediaServiceBean;
import com.dravator.basic.dao.model.response.user.UserInfoBean;

import io.reactivex.disposables.Disposable;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import app.api.ApiService;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.Observer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 用户信息管理类（单例模式）
 * 负责存取用户登录信息、媒体账号、openId、mediaId 等
 */
public class UserManager {
    /**
     * The instance is built when SingletonHolder is first initialized, which the JVM does once, so
     * the constructor's read from storage happens on the first getInstance call.
     */
    public static class SingletonHolder {
        public static final UserManager instance = new UserManager();

        public static UserManager getInstance() {
            return instance;
        }
    }

    public static final UserManager getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * Null when nothing is stored or after saveUserInfo(null); getUserInfo replaces null with an
     * empty bean and keeps it.
     */
    public UserInfoBean userInfo;

    /**
     * Replaces the in-memory profile with the stored one, dropping any change that was not saved.
     */
    public final void loadUserInfo() {
        userInfo = new LocalDataManager(AppUtils.getAppContext()).getUserInfo();
    }

    public UserManager() {
        loadUserInfo();
    }

    /**
     * 保存 snapMediaId（快照媒体 ID）
     */
    public synchronized void saveToken(String token) {
        // Writes to the snap media id slot, which getCachedToken reads back.
        new LocalDataManager(AppUtils.getAppContext()).saveSnapMediaId(token);
    }

    /**
     * 从服务器获取实时认证信息并回调
     * @param callback 认证结果回调（true 表示已认证，false 表示未认证）
     * @return true 表示直接返回结果
     */
    public boolean checkVerified(Function1<Boolean, Unit> callback) {
        // 如果内存缓存中已认证，直接回调成功
        if (getUserInfo().getVerifyState() == 1) {
            // A cached state of 1 calls back synchronously, before true is returned.
            callback.invoke(true);
            return true;
        }

        // 否则从服务端获取实时认证信息
        ApiService mainService = RetrofitManager.getInstance().create(ApiService.class);
        // Otherwise the callback runs later on the main thread and false is returned at once, so
        // false means the answer is still pending rather than unverified.
        mainService.getUserInfo(new UserInfoParams().getMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserInfoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {}

                    @Override
                    public void onNext(UserInfoBean bean) {
                        if (bean.getVerifyState() == 0) {
                            callback.invoke(false);
                        } else {
                            // Any state other than 0 counts as verified. It is set to 1 on the
                            // in-memory profile only and is not written to storage, so reloading
                            // from storage drops it.
                            getUserInfo().setVerifyState(1);
                            callback.invoke(true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request is reported as unverified.
                        callback.invoke(false);
                    }

                    @Override
                    public void onComplete() {}
                });

        return false;
    }

    /**
     * 获取 openId
     */
    public String getOpenId() {
        return getUserInfo().getOpenId();
    }

    /**
     * 获取当前的 token
     */
    public String getCachedToken() {
        // Reads storage on every call rather than caching the value.
        return new LocalDataManager(AppUtils.getAppContext()).getSnapMediaId();
    }

    /**
     * 获取当前用户 ID
     */
    public String getUserId() {
        UserInfoBean userInfo = getUserInfo();
        return userInfo.getId();
    }

    public UserInfoBean getUserInfo() {
        // The empty bean is kept, so later userInfo != null checks pass even though the profile
        // holds no data.
        if (userInfo == null) { userInfo = new UserInfoBean(); }
        return userInfo;
    }

    /**
     * 获取 mediaId，如果没有，就返回 null
     */
    public String getMediaId() {
        // Unlike getUserInfo, this creates no empty profile.
        return userInfo != null ? userInfo.getMediaId() : null;
    }

    /**
     * 获取手机号
     */
    public String getPhone() {
        return userInfo != null ? userInfo.getPhone() : null;
    }

    /**
     * 是否已登录且有手机号
     */
    public boolean hasFullProfile() {
        // Stricter than isLoggedIn because a phone is also required; OnlineTimeTracker.start
        // depends on this check.
        return userInfo != null
                && !TextUtils.isEmpty(userInfo.getPhone())
                && !TextUtils.isEmpty(userInfo.getId());
    }

    /**
     * 是否已登录
     */
    public boolean isLoggedIn() {
        return userInfo != null && !TextUtils.isEmpty(userInfo.getId());
    }

    /**
     * 判断媒体号是否存在
     */
    public boolean hasMedia(String mediaId) {
        // isLoggedIn also ensures userInfo is not null before getMediaList is called below.
        if (TextUtils.isEmpty(mediaId) || !isLoggedIn()) {
            return false;
        }

        boolean exist = false;
        // With a non-empty media list only the list entries are matched and the single mediaId
        // field is ignored; with an empty list only that field is checked. For example, with list
        // [A, B] and field C, hasMedia("C") is false.
        if (userInfo.getMediaList().size() > 0) {
            for (int i = 0; i < userInfo.getMediaList().size(); i++) {
                MediaIdListBean mediaIdListBean = userInfo.getMediaList().get(i);
                if (TextUtils.equals(mediaId, mediaIdListBean.getMediaId())) {
                    exist = true;
                    break;
                }
            }
        } else if (TextUtils.equals(mediaId, userInfo.getMediaId())) {
            exist = true;
        }
        return exist;
    }

    /**
     * 判断是否存在直播媒体号
     */
    public synchronized boolean hasLiveService() {
        if (userInfo == null || userInfo.getMediaList().size() < 1 || !isLoggedIn()) {
            return false;
        }

        boolean exist = false;
        // The labelled break leaves both loops at the first service coded "XCLIVE" in any account.
        outerLoop:
        for (int i = 0; i < userInfo.getMediaList().size(); i++) {
            MediaIdListBean mediaIdListBean = userInfo.getMediaList().get(i);
            List<MediaServiceBean> serviceBeanList = mediaIdListBean.getServiceList();
            for (int j = 0; j < serviceBeanList.size(); j++) {
                if (TextUtils.equals(serviceBeanList.get(j).getCode(), "XCLIVE")) {
                    exist = true;
                    break outerLoop;
                }
            }
        }
        return exist;
    }

    /**
     * 保存用户信息到本地
     */
    public synchronized void saveUserInfo(final UserInfoBean info) {
        synchronized (this) {
            UserInfoBean originUserInfo = new LocalDataManager(AppUtils.getAppContext()).getUserInfo();
            // Keeps a current media id chosen earlier when the new info carries none.
            if (info != null
                    && TextUtils.isEmpty(info.getCurrentChangeMediaId())
                    && originUserInfo != null
                    && !TextUtils.isEmpty(originUserInfo.getCurrentChangeMediaId())) {
                info.setCurrentChangeMediaId(originUserInfo.getCurrentChangeMediaId());
            }
            if (originUserInfo != null && info != null) {
                // If neither the new nor the stored info has us, the stored info is cleared and a
                // LoginSuccessEvent(null) is posted. It then clears the in-memory userInfo and
                // returns.
                if (TextUtils.isEmpty(info.getUs())) {
                    if (TextUtils.isEmpty(originUserInfo.getUs())) {
                        new LocalDataManager(AppUtils.getAppContext()).saveUserInfo(null);
                        userInfo = null;
                        EventBus.getDefault().post(new LoginSuccessEvent(null));
                        return;
                    } else {
                        info.setUs(originUserInfo.getUs());
                    }
                }
            }
            if (info != null) {
                // The token, lessee code and account id from the in-memory profile override the
                // new info's values whenever they are set in memory.
                if (!TextUtils.isEmpty(getUserInfo().getUtoken())) {
                    info.setUtoken(getUserInfo().getUtoken());
                }
                if (!TextUtils.isEmpty(getUserInfo().getLesseeCode())) {
                    info.setLesseeCode(getUserInfo().getLesseeCode());
                }
                if (!TextUtils.isEmpty(getUserInfo().getAccountId())) {
                    info.setAccountId(getUserInfo().getAccountId());
                }
            }
            // A null info clears the in-memory and the stored profile and empties "KEY_REAL_INFO".
            userInfo = info;
            LocalDataManager myModel = new LocalDataManager(AppUtils.getAppContext());
            myModel.saveUserInfo(userInfo);
            if (userInfo == null) {
                SpUtils.putString(AppUtils.getAppContext(), "KEY_REAL_INFO", "");
            }
        }
    }

    /**
     * 获取用户信息
     */
    public void fetchUserInfo(final Function1<UserInfoBean, Unit> callback) {
        // An empty user id counts as logged out, and the callback then gets null synchronously.
        String us = getUserId();
        if (TextUtils.isEmpty(us)) {
            callback.invoke(null);
        } else {
            ApiService mainService = RetrofitManager.getInstance().create(ApiService.class);
            mainService.getUserInfo(new UserInfoParams().getMap())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<UserInfoBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {}

                        @Override
                        public void onNext(UserInfoBean bean) {
                            // The server bean is handed over without being saved; callers that
                            // want to keep it must call saveUserInfo.
                            callback.invoke(bean);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // The callback gets null both when logged out and when the request
                            // fails.
                            callback.invoke(null);
                        }

                        @Override
                        public void onComplete() {}
                    });
        }
    }

    /**
     * The media account whose page is open (AQMediaDetailActivity sets it once the account has
     * loaded).
     */
    public String currentMediaId;

    public void setCurrentMediaId(String mediaId) {
        currentMediaId = mediaId;
    }
}
