/*
 * Keeps the signed-in member's id, name, avatar and phone in one process-wide instance. login
 * stores the fields, then either opens the login flow when no token is cached or posts a login
 * event and sends the member data to the server, saving it to preferences only after a successful
 * reply. logout, when a token is cached, clears the fields and preferences first, posts a logout
 * event and sends an empty member body. loadFromPreferences fills only fields that are still
 * empty, and the getters return an empty string in place of null or empty.
 */
package app.member;

import android.content.Context;
import android.text.TextUtils;

import com.dravator.basic.dao.model.events.PriraLorLoginInEvent;
import com.dravator.basic.dao.model.events.PriraLorLoginOutEvent;
import com.dravator.basic.dao.model.params.priralor.PriraLorHeaderMemberParam;
import com.dravator.basic.dao.model.response.priralor.PriraLorBaseResponse;

import api.GyQmpApi;
import api.ResponseObserver;
import org.greenrobot.eventbus.EventBus;
import io.reactivex.schedulers.Schedulers;
import logging.Logger;
import helper.DingStore;
import app.session.UserManager;
import com.dravator.basic.common.http.RetrofitManager;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.dravator.basic.common.utils.SpUtils;

/**
 * 登录用户信息
 */
public class UserSession {

    public String memberId;
    public String memberName; // 用户名称
    public String avatar; // 用户头像
    public String phone; // 用户手机号

    /**
     * Nested holder whose static field is created when the holder class is first initialized; both
     * getInstance methods return the current value of that field.
     */
    public static class MemberInfoHolder {
        public static UserSession instance = new UserSession();

        public static UserSession getInstance() {
            return instance;
        }
    }

    public static UserSession getInstance() {
        return MemberInfoHolder.getInstance();
    }

    /**
     * 是否登录
     */
    public boolean isLoggedIn() {
        // Login state depends on memberId alone; name, avatar and phone may be empty while this
        // still returns true.
        return !TextUtils.isEmpty(memberId);
    }

    /**
     * 登录
     */
    public void login(Context context, String memberName, String avatar, String memberId, String phone) {
        // Fields are assigned before the token check, so they hold the new values even when the
        // login flow is opened instead.
        this.memberId = memberId;
        this.memberName = memberName;
        this.avatar = avatar;
        this.phone = phone;

        if (TextUtils.isEmpty(UserManager.getInstance().getCachedToken())) {
            // With no cached token, the login flow opens with two empty arguments; no login event
            // is posted and no request is sent.
            LoginHelper.getInstance().openLogin(context, "", "");
        } else {
            EventBus.getDefault().post(new PriraLorLoginInEvent());

            // 会员信息透传
            PriraLorHeaderMemberParam body = new PriraLorHeaderMemberParam();
            body.setMemberAvatar(avatar);
            body.setMemberId(memberId);
            body.setMemberNickname(memberName);
            body.setMobile(phone);
            // The request runs on an IO thread and its callbacks on the main thread, so login
            // returns before any reply arrives.
            RetrofitManager.getInstance().getRetrofit().create(GyQmpApi.class)
                    .memberRequest(body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResponseObserver<PriraLorBaseResponse>() {
                        @Override
                        public void onNext(PriraLorBaseResponse response) {
                            if (response.isSuccess()) {
                                // Preferences are written only after a successful reply, so a
                                // failed request leaves the previously saved member values in
                                // place.
                                SpUtils.putString(context, "KEY_PRIRALOR_MEMBER_ID", memberId);
                                SpUtils.putString(context, "KEY_PRIRALOR_MEMBER_NAME", memberName);
                                SpUtils.putString(context, "KEY_PRIRALOR_MEMBER_AVATAR", avatar);
                                SpUtils.putString(context, "KEY_PRIRALOR_MEMBER_PHONE", phone);

                                DingStore.getInstance().clearCache(context);
                                Logger.log("login success, %s", memberName);
                            } else {
                                Logger.log("login failed, %s", response.getMessage());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            Logger.log("login failed, %s", e.getMessage());
                        }
                    });
        }
    }

    /**
     * 登出
     */
    public void logout(Context context) {
        // Without a cached token, logout returns early and leaves the fields and preferences
        // untouched.
        if (TextUtils.isEmpty(UserManager.getInstance().getCachedToken())) {
            return;
        }

        memberId = null;
        memberName = null;
        avatar = null;
        phone = null;

        // Preferences are overwritten with empty strings before the request, so local state is
        // cleared whether or not the server call succeeds.
        SpUtils.putString(context, "KEY_PRIRALOR_MEMBER_ID", "");
        SpUtils.putString(context, "KEY_PRIRALOR_MEMBER_NAME", "");
        SpUtils.putString(context, "KEY_PRIRALOR_MEMBER_AVATAR", "");
        SpUtils.putString(context, "KEY_PRIRALOR_MEMBER_PHONE", "");

        EventBus.getDefault().post(new PriraLorLoginOutEvent());

        // 退出接口，发送空的会员信息
        PriraLorHeaderMemberParam body = new PriraLorHeaderMemberParam();
        // A body with no fields set is sent as the logout notice; on success the cache is cleared,
        // and failures are only logged.
        RetrofitManager.getInstance().getRetrofit().create(GyQmpApi.class)
                .memberRequest(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<PriraLorBaseResponse>() {
                    @Override
                    public void onNext(PriraLorBaseResponse response) {
                        if (response.isSuccess()) {
                            DingStore.getInstance().clearCache(context);
                            Logger.log("logout success");
                        } else {
                            Logger.log("logout failed, %s", response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.log("logout failed, %s", e.getMessage());
                    }
                });
    }

    /**
     *
     * 读取SP保存的信息
     */
    public void loadFromPreferences(Context context) {
        // Each field is loaded only when it is null or empty, so values already set in memory take
        // precedence over saved ones.
        if (TextUtils.isEmpty(memberId)) {
            memberId = SpUtils.getString(context, "KEY_PRIRALOR_MEMBER_ID");
        }
        if (TextUtils.isEmpty(memberName)) {
            memberName = SpUtils.getString(context, "KEY_PRIRALOR_MEMBER_NAME");
        }
        if (TextUtils.isEmpty(avatar)) {
            avatar = SpUtils.getString(context, "KEY_PRIRALOR_MEMBER_AVATAR");
        }
        if (TextUtils.isEmpty(phone)) {
            phone = SpUtils.getString(context, "KEY_PRIRALOR_MEMBER_PHONE");
        }
    }

    /**
     * Null and empty both map to an empty string, so these getters never return null.
     */
    public String getMemberId() {
        return TextUtils.isEmpty(memberId) ? "" : memberId;
    }

    public String getMemberName() {
        return TextUtils.isEmpty(memberName) ? "" : memberName;
    }

    public String getAvatar() {
        return TextUtils.isEmpty(avatar) ? "" : avatar;
    }

    public String getPhone() {
        return TextUtils.isEmpty(phone) ? "" : phone;
    }

}
