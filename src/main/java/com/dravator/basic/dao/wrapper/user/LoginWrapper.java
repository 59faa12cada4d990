/*
 * Defines the contract between a login and user-account screen and the object that drives it. View
 * is a set of result callbacks and Presenter is a set of request methods, both nested under
 * LoginWrapper. Every View callback is an empty default method, so an implementing screen
 * overrides only the results it uses and quietly ignores the rest. Every Presenter method is
 * abstract and returns void. Several Presenter methods take the same types that View callbacks
 * receive, such as O2oTokenResponse, ChannelListResult and List<ChannelBean>.
 */
package com.dravator.basic.dao.wrapper.user;

import com.dravator.basic.common.base.BaseResponse3;
import com.dravator.basic.common.base.CommonResponse;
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
import com.dravator.basic.dao.model.response.news.AddIntegralHZResponse;
import com.dravator.basic.dao.model.response.subscribe.MeItemBean;
import com.dravator.basic.dao.model.response.user.ActivitySignInRuleBean;
import com.dravator.basic.dao.model.response.user.CanPunchTheClockResponse;
import com.dravator.basic.dao.model.response.user.GovSwitchResponse;
import com.dravator.basic.dao.model.response.user.LoginResult;
import com.dravator.basic.dao.model.response.user.MyAccountResponse;
import com.dravator.basic.dao.model.response.user.NumResponse;
import com.dravator.basic.dao.model.response.user.O2OIsAdminResponse;
import com.dravator.basic.dao.model.response.user.O2OObjResponse;
import com.dravator.basic.dao.model.response.user.O2oTokenResponse;
import com.dravator.basic.dao.model.response.user.PersonalIntegralResponse;
import com.dravator.basic.dao.model.response.user.SignInActivityResponse;
import com.dravator.basic.dao.model.response.user.ThirdLoginResult;
import com.dravator.basic.dao.model.response.user.TranslatorStatusBean;
import com.dravator.basic.dao.model.response.user.UserDeptResult;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

import java.util.List;
import java.util.Map;

public interface LoginWrapper {
    /**
     * Screen side of the contract. IBaseView is parameterized with the Presenter declared below,
     * which ties each view to that presenter type. Because every body is empty, a callback that is
     * not overridden drops its result without error.
     */
    interface View extends IBaseView<Presenter> {
        default void handleThirdLoginResult(ThirdLoginResult logonResult) {
        }

        default void handleLoginResult(LoginResult logonResult) {
        }

        /**
         * Receives both the raw channel result and a map of named boolean flags, so an override
         * can read either one. A key absent from the map yields null from Map.get, not false.
         */
        default void handleUserPermission(ChannelListResult data, Map<String, Boolean> returnMap) {
        }

        default void handleUserInfo(UserInfoBean userInfoBean) {
        }

        default void handleSiteInfoResult(RequestSiteInfoResult data) {
        }

        default void handleSendCodeResult(CommonResponse data) {
        }

        default void handleDailyTask(ChannelListResult data) {
        }

        default void handleCloudEdit(Map<String, String> map) {
        }

        default void handleMobileMediaPoint(boolean b) {
        }

        default void uploadReporterLocation() {
        }

        default void handleUnReadMessage(boolean b) {
        }

        default void handleDraftLib(UserDeptResult data) {
        }

        /**
         * Takes a boxed Boolean, unlike the primitive flags of handleMobileMediaPoint and
         * handleUnReadMessage, so it can receive null. An override that unboxes it directly would
         * throw on null.
         */
        default void handleFindByVerifyPhone(Boolean aBoolean) {

        }

        default void handleUnAuditNum(NumResponse numResponse) {

        }

        default void handleQueryMyAccount(MyAccountResponse myAccountResponse) {

        }

        default void handleO2oToken(O2oTokenResponse o2oTokenResponse) {
        }

        default void handleO2oUserInfo(O2OObjResponse o2OObjResponse) {
        }

        default void handleIsO2OAdmin(O2OIsAdminResponse o2OIsAdminResponse) {
        }

        default void handleCommonData(ChannelListResult channelListResult) {
        }

        default void handleServiceData(ChannelListResult channelListResult) {
        }

        default void handleHeaderData(ChannelListResult channelListResult) {
        }

        default void handleAqSlideData(ChannelListResult channelListResult) {
        }

        default void handlePersonalIntegral(PersonalIntegralResponse personalIntegralResponse) {
        }

        /**
         * Unlike the other handlers, this one receives the whole BaseResponse3 wrapper, so an
         * override has to take the AddIntegralHZResponse out of it itself.
         */
        default void handlePersonalIntegralHZ(BaseResponse3<AddIntegralHZResponse> response) {
        }

        default void handleGongDanBanLi(Map<String, Boolean> boolMap) {

        }

        /**
         * Receives the activity response and its sign-in rule together, mirroring the activity id
         * and rule id that getSignInActivity takes.
         */
        default void handleSignInActivity(SignInActivityResponse signInActivityResponse, ActivitySignInRuleBean signInBean) {
        }

        default void handlePoliticalAffairsOfficeSwitch(GovSwitchResponse govSwitchResponse) {

        }

        default void handlePunchTheClock(CanPunchTheClockResponse canPunchTheClockResponse) {

        }

        default void handleEedsEnterList(List<MeItemBean> dates) {

        }

        default void handleShowMsb(boolean showMsb) {

        }

        /**
         * Besides the status bean and two tab-visibility flags, this receives the same two
         * tab-name strings that requestTranslatorStatus accepts, so the names a caller passed can
         * come back with the result.
         */
        default void handleTranslatorStatus(TranslatorStatusBean bean, boolean showTab, boolean showOrderTab, String askTabName, String eedsTabName) {

        }

        default void handleShowTranslator(TranslatorStatusBean bean, List<ChannelBean> tabs) {
        }
    }

    /**
     * Driving side of the contract. Every method is abstract, so an implementation must provide
     * each request even if its screen never calls it.
     */
    interface Presenter extends IBasePresenter {
        void loginByPhone(LoginParams loginParams);

        void loginByCode(LoginByCodeParams loginParams);

        void loginByThirdParty(ThirdLoginParams loginParams);

        void sendCode(SendCodeParams sendCodeParams);

        void sendLoginCode(SendCodeParams sendCodeParams);

        void getUserInfoDetail(UserInfoParams userInfoParams);

        void requestSiteInfo();

        void requestLeader(String sns);

        void requestDailyTask();

        void requestEedsEnterList();

        void requestMobileMediaToken();

        /**
         * Coordinates and city arrive as strings, so any numeric parsing is left to the
         * implementation.
         */
        void uploadReporterLocation(String longitude, String latitude, String city);

        void gyUploadReporterByIdentity();

        void getUnReadMessage();

        void requestDraftLib();

        void requestFindByVerifyPhone();

        void getUnAuditNum();

        void queryMyAccount(MyAccountParams myAccountParams);

        void getO2oToken(O2OBaseParams baseParams);

        /**
         * Takes the same O2oTokenResponse type that handleO2oToken receives, so a value from that
         * callback can be passed straight on; isO2oAdmin below takes it the same way.
         */
        void getO2oUserInfo(O2oTokenResponse o2oTokenResponse);

        void isO2oAdmin(O2oTokenResponse o2oTokenResponse);

        /**
         * Needs an already loaded ChannelListResult plus the login and translator flags, so the
         * caller must have the channel data and user state first. handleUserPermission receives a
         * ChannelListResult together with a flag map.
         */
        void requestUserPermission(ChannelListResult newsDetailResult, boolean isLogin, boolean isTranslator);

        void requestCommonData();

        void requestServiceData();

        void requestHeaderData();

        void requestAqSlideData();

        void getSignInActivity(String activityId, String activityRuleId);

        void requestGovSwitchJson();

        void requestPunchTheClockJson();

        void requestGongDanBanLi();

        void requestCloudEdit();

        /**
         * The two tab-name strings correspond to the last two parameters of
         * handleTranslatorStatus.
         */
        void requestTranslatorStatus(boolean isLogin, boolean isTranslator, String askTabName, String eedsTabName);

        /**
         * Takes the same List<ChannelBean> type that handleShowTranslator receives alongside the
         * status bean.
         */
        void requestShowTranslator(List<ChannelBean> tabs);

        void getPersonalIntegral(PersonalIntegralParams personalIntegralParams);
    }
}
