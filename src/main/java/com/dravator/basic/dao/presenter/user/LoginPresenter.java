/*
 * Drives the login and personal centre screens over two request paths. Logic tasks start with
 * request and are answered in handleSuccessReply, which picks the view callback by comparing the
 * request name with each logic class. Direct API calls go through call, which subscribes on the io
 * thread, delivers on the main thread bound to the view, and hands the answer to a consumer given
 * per call. Channel blocks take the second path under RequestChannelListByCodeLogic's name, and
 * both paths end in handleChannelBlock, which picks the block by the requested code. User ids and
 * phone numbers are read from the UserManager session, which the user-info reply refreshes.
 */
package com.dravator.basic.dao.presenter.user;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.logic.main.RequestChannelListByCodeLogic;
import com.dravator.basic.dao.logic.main.RequestSiteInfoLogic;
import com.dravator.basic.dao.logic.user.LoginByCodeLogic;
import com.dravator.basic.dao.logic.user.LoginLogic;
import com.dravator.basic.dao.logic.user.O2OIsAdminLogic;
import com.dravator.basic.dao.logic.user.O2oTokenLogic;
import com.dravator.basic.dao.logic.user.O2oUserInfoLogic;
import com.dravator.basic.dao.logic.user.PersonalIntegralLogic;
import com.dravator.basic.dao.logic.user.SendCodeLogic;
import com.dravator.basic.dao.logic.user.SendLoginCodeLogic;
import com.dravator.basic.dao.logic.user.ThirdLoginLogic;
import com.dravator.basic.dao.logic.user.UserInfoLogic;
import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.params.subscribe.CommonParams;
import com.dravator.basic.dao.model.params.user.LoginByCodeParams;
import com.dravator.basic.dao.model.params.user.LoginParams;
import com.dravator.basic.dao.model.params.user.MyAccountParams;
import com.dravator.basic.dao.model.params.user.O2OBaseParams;
import com.dravator.basic.dao.model.params.user.PersonalIntegralParams;
import com.dravator.basic.dao.model.params.user.SendCodeParams;
import com.dravator.basic.dao.model.params.user.ThirdLoginParams;
import com.dravator.basic.dao.model.params.user.UserInfoParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.main.RequestSiteInfoResult;
import com.dravator.basic.dao.model.response.subscribe.MeItemBean;
import com.dravator.basic.dao.model.response.user.LoginResult;
import com.dravator.basic.dao.model.response.user.MyAccountResponse;
import com.dravator.basic.dao.model.response.user.O2OIsAdminResponse;
import com.dravator.basic.dao.model.response.user.O2OObjResponse;
import com.dravator.basic.dao.model.response.user.O2oTokenResponse;
import com.dravator.basic.dao.model.response.user.PersonalIntegralResponse;
import com.dravator.basic.dao.model.response.user.ThirdLoginResult;
import com.dravator.basic.dao.model.response.user.TranslatorStatusBean;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.utils.AppFeatureConfig;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.utils.RxLifecycleHelper;
import com.dravator.basic.dao.utils.SignInActivityHelper;
import com.dravator.basic.dao.wrapper.user.LoginWrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ApiService;
import app.api.CallExecutor;
import app.session.UserManager;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * The login screens' and the personal centre's presenter: logins (password, code, third party)
 * and their codes through the logic tasks, the user's details, integral, account and O2O shop
 * session, and the personal centre's channel blocks (common and more services, header cards,
 * slides, daily tasks) read by their channel codes; the site's switches and settings come
 * straight from the API.
 */
public class LoginPresenter extends BasePresenter<LoginWrapper.View> implements LoginWrapper.Presenter {

    /** The flags requestUserPermission reports, read by the personal centre's channel filter. */
    public static final String KEY_LIVE_USER = "liveUser";
    /**
     * This key is present in the flags only when the translator check is asked for, and the live
     * key only with isLogin. A missing key means that check was not run, not that it failed.
     */
    public static final String KEY_RBAC_USER = "rbacUser";

    public LoginPresenter(Context context, LoginWrapper.View view) {
        super(context, view);
    }

    /**
     * Every failure from call also ends here, so the view gets logic errors and direct API errors
     * through one callback.
     */
    @Override
    public void handleError(boolean isRequestErr, String requestName, int errCode, String msg) {
        if (mView != null) {
            mView.handleError(isRequestErr, requestName, errCode, msg);
        }
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String requestName, T response, P request) {
        if (mView == null) {
            return;
        }
        // Password and code logins share handleLoginResult, and the two code sends share
        // handleSendCodeResult, so the view gets the same callback for either member of each pair.
        if (equalClass(requestName, LoginLogic.class) || equalClass(requestName, LoginByCodeLogic.class)) {
            mView.handleLoginResult((LoginResult) response);
        } else if (equalClass(requestName, ThirdLoginLogic.class)) {
            mView.handleThirdLoginResult((ThirdLoginResult) response);
        } else if (equalClass(requestName, SendCodeLogic.class) || equalClass(requestName, SendLoginCodeLogic.class)) {
            mView.handleSendCodeResult((CommonResponse) response);
        } else if (equalClass(requestName, UserInfoLogic.class)) {
            // The details are saved to the UserManager session before the view is told, so
            // whatever the view reads from the session in handleUserInfo is already the new data.
            UserInfoBean userInfo = (UserInfoBean) response;
            UserManager.getInstance().saveUserInfo(userInfo);
            mView.handleUserInfo(userInfo);
        } else if (equalClass(requestName, RequestSiteInfoLogic.class)) {
            mView.handleSiteInfoResult((RequestSiteInfoResult) response);
        } else if (equalClass(requestName, O2oTokenLogic.class)) {
            mView.handleO2oToken((O2oTokenResponse) response);
        } else if (equalClass(requestName, O2oUserInfoLogic.class)) {
            mView.handleO2oUserInfo((O2OObjResponse) response);
        } else if (equalClass(requestName, O2OIsAdminLogic.class)) {
            mView.handleIsO2OAdmin((O2OIsAdminResponse) response);
        } else if (equalClass(requestName, PersonalIntegralLogic.class)) {
            mView.handlePersonalIntegral((PersonalIntegralResponse) response);
        } else if (equalClass(requestName, RequestChannelListByCodeLogic.class)) {
            // The block is chosen by the code the request carried. A request that is not a
            // ChannelListParams gives a null code, and TextUtils.equals matches a null code only
            // against a configured code that is also null.
            handleChannelBlock((ChannelListResult) response, request instanceof ChannelListParams
                    ? ((ChannelListParams) request).getCode() : null);
        }
    }

    /** Hands a channel list to the block its code was requested for. */
    private void handleChannelBlock(ChannelListResult result, String code) {
        // Codes are compared in a fixed order and the first match wins. If two configured codes
        // were equal, the later block would never receive data, and an unmatched code is dropped.
        if (TextUtils.equals(code, AppFeatureConfig.getUserCommonPrefix())) {
            // Only the common and more-service results have their alias set to the requested code;
            // the other blocks are passed on as fetched.
            result.setAlias(code);
            mView.handleCommonData(result);
        } else if (TextUtils.equals(code, AppFeatureConfig.getUserMoreServicePrefix())) {
            result.setAlias(code);
            mView.handleServiceData(result);
        } else if (TextUtils.equals(code, AppFeatureConfig.getUserTaskPrefix())) {
            mView.handleDailyTask(result);
        } else if (TextUtils.equals(code, userHeaderCode())) {
            mView.handleHeaderData(result);
        } else if (TextUtils.equals(code, userSlideCode())) {
            mView.handleAqSlideData(result);
        } else if (TextUtils.equals(code, eedsEnterCode())) {
            // The eeds entry list is rebuilt as MeItemBean rows, each showing the channel's name
            // and keeping the channel itself. A null result list yields an empty list rather than
            // null, so the view always gets a list.
            List<MeItemBean> items = new ArrayList<>();
            if (result.getList() != null) {
                for (ChannelBean channel : result.getList()) {
                    MeItemBean item = new MeItemBean();
                    item.setItem_txt(channel.getName());
                    item.setChannelBean(channel);
                    items.add(item);
                }
            }
            mView.handleEedsEnterList(items);
        }
    }

    private static String userHeaderCode() {
        return AppFeatureConfig.string("userHeaderPrefix");
    }

    private static String userSlideCode() {
        return AppFeatureConfig.string("userSlidePrefix");
    }

    private static String eedsEnterCode() {
        return AppFeatureConfig.string("eedsEnterCode");
    }

    /**
     * Each block's list is fetched on its own: the logic service's replies are matched by logic name, so
     * the first reply of several RequestChannelListByCodeLogic requests would end the others unhandled.
     */
    private void requestChannels(String code) {
        // The code travels in these captured params, so each reply reaches its own branch of
        // handleChannelBlock even when several block fetches are in flight.
        ChannelListParams params = new ChannelListParams();
        params.setCode(code);
        // fromCallable defers the fetch, so the news data manager resolves the list on call's io
        // thread when subscribed, not on the calling thread. Errors are reported under
        // RequestChannelListByCodeLogic's name, like the logic path's errors.
        call(Observable.fromCallable(() -> NewsDataManager.getInstance(context).getLiveManager().resolveChannelList(params, false)),
                RequestChannelListByCodeLogic.class.getName(), result -> handleChannelBlock(result, params.getCode()));
    }

    private ApiService api() {
        return RetrofitManager.getInstance().create(ApiService.class);
    }

    /**
     * Runs a request of the API on the io thread and hands its answer to onNext on the main
     * thread while the view lives; a failed request goes to handleError under the given name.
     */
    private <T> void call(Observable<T> observable, final String requestName, Consumer<T> onNext) {
        // The consumer runs only while mView is set, so consumers here use mView without checking
        // it. Any failure goes to handleError, which does its own check, with isRequestErr false
        // and code 500 whatever the cause, carrying only the exception message.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleHelper.<T>bindToView(mView))
                .subscribe(t -> {
                    if (mView != null) {
                        onNext.accept(t);
                    }
                }, e -> handleError(false, requestName, 500, e.getMessage()));
    }

    @Override
    public void loginByPhone(LoginParams loginParams) {
        request(loginParams, LoginLogic.class);
    }

    @Override
    public void loginByCode(LoginByCodeParams loginParams) {
        request(loginParams, LoginByCodeLogic.class);
    }

    @Override
    public void loginByThirdParty(ThirdLoginParams loginParams) {
        request(loginParams, ThirdLoginLogic.class);
    }

    @Override
    public void sendCode(SendCodeParams sendCodeParams) {
        request(sendCodeParams, SendCodeLogic.class);
    }

    @Override
    public void sendLoginCode(SendCodeParams sendCodeParams) {
        request(sendCodeParams, SendLoginCodeLogic.class);
    }

    @Override
    public void getUserInfoDetail(UserInfoParams userInfoParams) {
        request(userInfoParams, UserInfoLogic.class);
    }

    @Override
    public void requestSiteInfo() {
        request(RequestSiteInfoLogic.class);
    }

    /** The leader's settings at the given address, handed on like the cloud-edit settings. */
    @Override
    public void requestLeader(String sns) {
        // An unsuccessful answer, or one without data, is dropped without telling the view. Only
        // the data is handed on, through the same handleCloudEdit that requestCloudEdit feeds.
        call(api().requestLeader(sns), "requestLeader", response -> {
            if (response.isSuccess() && response.getData() != null) {
                mView.handleCloudEdit(response.getData());
            }
        });
    }

    @Override
    public void requestDailyTask() {
        // The daily tasks come back through handleChannelBlock's task branch, matched by this same
        // prefix.
        requestChannels(AppFeatureConfig.getUserTaskPrefix());
    }

    @Override
    public void requestEedsEnterList() {
        requestChannels(eedsEnterCode());
    }

    /** Signs in to the mobile media platform and tells the view whether it shows the point entry. */
    @Override
    public void requestMobileMediaToken() {
        // The phone is read from the UserManager session at call time and added to the common
        // params map.
        HashMap<String, String> map = new CommonParams().getMapNotNull();
        map.put("phone", UserManager.getInstance().getPhone());
        call(api().getMobileMediaToken(map), "requestMobileMediaToken", token -> {
            // Two steps: a failed sign-in reports false at once; otherwise the token goes into a
            // header for the second call, whose success alone decides. Both calls report errors
            // under the same name, so the view sees a failure of either step as this request's.
            if (!token.isSuccess()) {
                mView.handleMobileMediaPoint(false);
                return;
            }
            Map<String, String> headers = new HashMap<>();
            headers.put("token", token.getToken());
            call(api().getMobilePointShow(headers), "requestMobileMediaToken",
                    point -> mView.handleMobileMediaPoint(point.isSuccess()));
        });
    }

    /**
     * Reports where the reporter is. This build's API can only take a reported location back: an
     * empty position (no location permission, no fix) cancels it on the meeting and planning
     * platforms, so nobody is sent to a place the reporter has left; a known position is kept.
     */
    @Override
    public void uploadReporterLocation(String longitude, String latitude, String city) {
        // A position counts as known only when both coordinates are non-empty. For example, an
        // empty longitude with any latitude goes on to the cancels.
        if (!TextUtils.isEmpty(longitude) && !TextUtils.isEmpty(latitude)) {
            return;
        }
        HashMap<String, String> map = new CommonParams().getMapNotNull();
        map.put("userId", UserManager.getInstance().getUserId());
        // The two cancels are sent independently with the same map, and their answers are ignored.
        // A failure of either is reported under this method's name, and one failing does not stop
        // the other.
        call(api().cancelMeetLocation(map), "uploadReporterLocation", response -> {
        });
        call(api().cancelPlanningLocation(map), "uploadReporterLocation", response -> {
        });
    }

    /** A reporter (a user with a media account) reports the location; others have none to send. */
    @Override
    public void gyUploadReporterByIdentity() {
        // Only a logged-in user with a non-empty media id triggers the view's location step; for
        // anyone else nothing happens and nothing is reported.
        if (UserManager.getInstance().isLoggedIn() && !TextUtils.isEmpty(UserManager.getInstance().getMediaId())) {
            mView.uploadReporterLocation();
        }
    }

    @Override
    public void getUnReadMessage() {
        // A plain map without the common params, holding only the user id from the session.
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", UserManager.getInstance().getUserId());
        // The flag is true only for a successful answer whose data is exactly Boolean.TRUE; null
        // data or false gives false.
        call(api().checkUnreadTaskMessage(map), "getUnReadMessage",
                response -> mView.handleUnReadMessage(response.isSuccess() && Boolean.TRUE.equals(response.getData())));
    }

    @Override
    public void requestDraftLib() {
        // The draft library address comes from AppFeatureConfig, and the whole answer goes to the
        // view as it is.
        call(api().getDraftLibCurrentUser(AppFeatureConfig.string("draftLibUrl"), new CommonParams().getMapNotNull()),
                "requestDraftLib", mView::handleDraftLib);
    }

    @Override
    public void requestFindByVerifyPhone() {
        HashMap<String, String> map = new CommonParams().getMapNotNull();
        map.put("phone", UserManager.getInstance().getPhone());
        // The phone counts as verified only when data is present and getVerifyed is true; an
        // answer without data reports false.
        call(api().findByVerifyPhone(AppFeatureConfig.string("lotteryUrl"), map), "requestFindByVerifyPhone",
                response -> mView.handleFindByVerifyPhone(response.getData() != null && response.getData().getVerifyed()));
    }

    @Override
    public void getUnAuditNum() {
        call(api().getUnAuditManuscriptNum(new CommonParams().getMapNotNull()), "getUnAuditNum", mView::handleUnAuditNum);
    }

    /** The member's own account (balance) on the member service. */
    @Override
    public void queryMyAccount(MyAccountParams myAccountParams) {
        // fromCallable defers the work, so both the params map and CallExecutor.executeRequest run
        // on the io thread that call subscribes on.
        call(Observable.fromCallable(() -> CallExecutor.executeRequest(MyAccountResponse.class,
                api().getMyAccount(myAccountParams.getMapNotNull()))), "queryMyAccount", mView::handleQueryMyAccount);
    }

    @Override
    public void getO2oToken(O2OBaseParams baseParams) {
        request(baseParams, O2oTokenLogic.class);
    }

    @Override
    public void getO2oUserInfo(O2oTokenResponse o2oTokenResponse) {
        // getO2oUserInfo and isO2oAdmin take as their params the O2oTokenResponse type that
        // handleO2oToken receives from getO2oToken.
        request(o2oTokenResponse, O2oUserInfoLogic.class);
    }

    @Override
    public void isO2oAdmin(O2oTokenResponse o2oTokenResponse) {
        request(o2oTokenResponse, O2OIsAdminLogic.class);
    }

    /**
     * Live channels need a user with a live service on a media account, assistant channels a user
     * of the editing platform (one with a cloud token); the flags go back with the list.
     */
    @Override
    public void requestUserPermission(ChannelListResult newsDetailResult, boolean isLogin, boolean isTranslator) {
        // With isLogin true and isTranslator false, the map holds only liveUser, which is true for
        // a logged-in user with a live service. With both false, the view gets an empty map and
        // the list unchanged.
        UserManager user = UserManager.getInstance();
        Map<String, Boolean> flags = new HashMap<>();
        if (isLogin) {
            flags.put(KEY_LIVE_USER, user.isLoggedIn() && user.hasLiveService());
        }
        if (isTranslator) {
            flags.put(KEY_RBAC_USER, user.isLoggedIn() && !TextUtils.isEmpty(user.getUserInfo().getCloudToken()));
        }
        mView.handleUserPermission(newsDetailResult, flags);
    }

    @Override
    public void requestCommonData() {
        requestChannels(AppFeatureConfig.getUserCommonPrefix());
    }

    @Override
    public void requestServiceData() {
        requestChannels(AppFeatureConfig.getUserMoreServicePrefix());
    }

    @Override
    public void requestHeaderData() {
        requestChannels(userHeaderCode());
    }

    @Override
    public void requestAqSlideData() {
        requestChannels(userSlideCode());
    }

    @Override
    public void getSignInActivity(String activityId, String activityRuleId) {
        // The helper's callback does not pass through call, so it checks mView itself before
        // handing on the response and rule.
        SignInActivityHelper.fetchSignInRule(context, activityId, activityRuleId, (response, rule) -> {
            if (mView != null) {
                mView.handleSignInActivity(response, rule);
            }
        });
    }

    @Override
    public void requestGovSwitchJson() {
        // Like requestPunchTheClockJson and requestCloudEdit, this fetches from an address
        // configured in AppFeatureConfig and hands the answer over unchanged; errors come back
        // under this method's name.
        call(api().getGovSwitch(AppFeatureConfig.string("govSwitchUrl")), "requestGovSwitchJson",
                mView::handlePoliticalAffairsOfficeSwitch);
    }

    @Override
    public void requestPunchTheClockJson() {
        call(api().getCanPunchTheClock(AppFeatureConfig.string("punchTheClockUrl")), "requestPunchTheClockJson",
                mView::handlePunchTheClock);
    }

    /** The work-order switches ("1" or "true" is on), by entry. */
    @Override
    public void requestGongDanBanLi() {
        // For example, entries a="1", b="TRUE", c="0", d="yes" give a true, b true (parseBoolean
        // ignores case), c false and d false. A null value gives false, and an empty map gives
        // empty flags.
        call(api().getConfigMap(AppFeatureConfig.string("gongDanBanLiUrl")), "requestGongDanBanLi", map -> {
            Map<String, Boolean> flags = new HashMap<>();
            for (Map.Entry<String, String> entry : map.entrySet()) {
                flags.put(entry.getKey(), "1".equals(entry.getValue()) || Boolean.parseBoolean(entry.getValue()));
            }
            mView.handleGongDanBanLi(flags);
        });
    }

    @Override
    public void requestCloudEdit() {
        call(api().getSettingMap(AppFeatureConfig.string("cloudEditUrl")), "requestCloudEdit", mView::handleCloudEdit);
    }

    /**
     * The translator status of the logged-in user; without a login the view gets no status and
     * hides the translator badge.
     */
    @Override
    public void requestTranslatorStatus(boolean isLogin, boolean isTranslator, String askTabName, String eedsTabName) {
        // Missing either login gives a null status, and isLogin false skips the lookup even for a
        // logged-in user. The other arguments are passed back with the status unchanged.
        if (!isLogin || !UserManager.getInstance().isLoggedIn()) {
            mView.handleTranslatorStatus(null, isLogin, isTranslator, askTabName, eedsTabName);
            return;
        }
        requestInterpreterStatus(status -> mView.handleTranslatorStatus(status, isLogin, isTranslator, askTabName, eedsTabName));
    }

    @Override
    public void requestShowTranslator(List<ChannelBean> tabs) {
        // Without a session the view gets a null status with the tabs, and no request is sent.
        if (!UserManager.getInstance().isLoggedIn()) {
            mView.handleShowTranslator(null, tabs);
            return;
        }
        requestInterpreterStatus(status -> mView.handleShowTranslator(status, tabs));
    }

    private void requestInterpreterStatus(Consumer<TranslatorStatusBean> onStatus) {
        // Both translator requests share this lookup and report errors under
        // requestTranslatorStatus. An unsuccessful answer becomes a null status, the same as no
        // login, so the view cannot tell the two apart.
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", UserManager.getInstance().getUserId());
        call(api().getInterpreterStatus(map), "requestTranslatorStatus",
                response -> onStatus.accept(response.isSuccess() ? response.getData() : null));
    }

    @Override
    public void getPersonalIntegral(PersonalIntegralParams personalIntegralParams) {
        // Runs the same logic as IntegralDetailActivityPresenter, but with params from the caller;
        // the reply goes to handlePersonalIntegral through the PersonalIntegralLogic branch.
        request(personalIntegralParams, PersonalIntegralLogic.class);
    }
}
