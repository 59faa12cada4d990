package com.dravator.basic.dao.manager;

import android.content.Context;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.RequestBodies;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.model.params.BaseParam;
import com.dravator.basic.dao.model.params.main.ServiceNoChildParams;
import com.dravator.basic.dao.model.params.main.ServiceParams;
import com.dravator.basic.dao.model.params.subscribe.MineCollectionParams;
import com.dravator.basic.dao.model.params.user.MyCommentsParams;
import com.dravator.basic.dao.model.params.user.SendCodeParams;
import com.dravator.basic.dao.model.response.news.CommentListResult;
import com.dravator.basic.dao.model.response.user.AppServiceResult;
import com.dravator.basic.dao.model.response.user.CollectionMediaResponse;
import com.dravator.basic.dao.model.response.user.CollectionResponse;
import com.dravator.basic.dao.model.response.user.ServiceNoChildResult;
import com.dravator.basic.dao.model.params.user.BindPhoneParams;
import com.dravator.basic.dao.model.params.user.ChangePhoneParams;
import com.dravator.basic.dao.model.params.user.IsNeedMergeParams;
import com.dravator.basic.dao.model.params.user.RetrievePwdParams;
import com.dravator.basic.dao.model.params.user.SetInviteCodeParams;
import com.dravator.basic.dao.model.response.user.BindPhoneResult;
import com.dravator.basic.dao.model.response.user.IsNeedMergeResult;
import com.dravator.basic.dao.model.params.user.CancelMediaCollectionParams;
import com.dravator.basic.dao.model.params.user.CheckPayResultParams;
import com.dravator.basic.dao.model.params.user.ContentPayParams;
import com.dravator.basic.dao.model.params.user.DrawOutParams;
import com.dravator.basic.dao.model.params.user.FeedBackParams;
import com.dravator.basic.dao.model.params.user.FinishCastParams;
import com.dravator.basic.dao.model.params.user.GetInviteInfoParams;
import com.dravator.basic.dao.model.params.user.LiveTopUpParams;
import com.dravator.basic.dao.model.params.user.LoginByCodeParams;
import com.dravator.basic.dao.model.params.user.LoginOutParams;
import com.dravator.basic.dao.model.params.user.LoginParams;
import com.dravator.basic.dao.model.params.user.MediaPaySetParams;
import com.dravator.basic.dao.model.params.user.ModifyPwdParams;
import com.dravator.basic.dao.model.params.user.ModifyUserInfoParams;
import com.dravator.basic.dao.model.params.user.MyAccountListParams;
import com.dravator.basic.dao.model.params.user.MyAccountParams;
import com.dravator.basic.dao.model.params.user.O2OBaseParams;
import com.dravator.basic.dao.model.params.user.OrderSnParams;
import com.dravator.basic.dao.model.params.user.PayRewardParams;
import com.dravator.basic.dao.model.params.user.PaySettingPasswordParams;
import com.dravator.basic.dao.model.params.user.PhoneRegisterParams;
import com.dravator.basic.dao.model.params.user.RewardPayParams;
import com.dravator.basic.dao.model.params.user.SetPwdParams;
import com.dravator.basic.dao.model.params.user.ThirdLoginParams;
import com.dravator.basic.dao.model.params.user.UploadHeadImgParams;
import com.dravator.basic.dao.model.params.user.UserInfoParams;
import com.dravator.basic.dao.model.response.user.AccountDetailResponse;
import com.dravator.basic.dao.model.response.user.AccountDetailListResponse;
import com.dravator.basic.dao.model.params.user.AccountDetailListParams;
import com.dravator.basic.dao.model.response.user.ApperciateBean;
import com.dravator.basic.dao.model.response.user.CashRecordResponse;
import com.dravator.basic.dao.model.response.user.DrawListResponse;
import com.dravator.basic.dao.model.response.user.GetDownloadPageResult;
import com.dravator.basic.dao.model.response.user.GetInviteInfoResponse;
import com.dravator.basic.dao.model.response.user.LoginResult;
import com.dravator.basic.dao.model.response.user.O2oTokenResponse;
import com.dravator.basic.dao.model.response.user.O2OObjResponse;
import com.dravator.basic.dao.model.response.user.O2OIsAdminResponse;
import com.dravator.basic.dao.utils.AppFeatureConfig;
import com.dravator.basic.dao.model.response.user.PayResponse;
import com.dravator.basic.dao.model.response.user.PaySetResponse;
import com.dravator.basic.dao.model.response.user.PaySettingPasswordResponse;
import com.dravator.basic.dao.model.response.user.PhoneRegisterResult;
import com.dravator.basic.dao.model.response.user.ThirdLoginResult;
import com.dravator.basic.dao.model.response.user.UploadHeadImgResult;
import com.dravator.basic.dao.model.response.user.UserInfoBean;

import java.util.HashMap;

import app.api.ApiService;
import app.api.CallExecutor;

/**
 * The member's own account: login and logout, profile and password, invite info, media content
 * collections, and the payment side (content and reward payments, pay password and pay settings,
 * account, cash-out and refunds). Each call runs synchronously on the caller's thread, so the
 * logic tasks call it from their background task.
 */
public class MediaManager extends BaseManager<ApiService> {

    public MediaManager(Context context) {
        super(context, ApiService.class);
    }

    public LoginResult login(LoginParams params) {
        return CallExecutor.executeRequest(LoginResult.class, service.login(params.getMapNotNull()));
    }

    /**
     * A code login registers the phone number when it has no account yet.
     */
    public LoginResult loginByCode(LoginByCodeParams params) {
        return CallExecutor.executeRequest(LoginResult.class, service.loginOrRegister(params.getMapNotNull()));
    }

    public ThirdLoginResult thirdLogin(ThirdLoginParams params) {
        return CallExecutor.executeRequest(ThirdLoginResult.class, service.thirdLogout(params.getMapNotNull()));
    }

    public CommonResponse loginOut(LoginOutParams params) {
        return CallExecutor.executeRequest(CommonResponse.class, service.signOut(params.getMapNotNull()));
    }

    /**
     * Asks whether the phone number already has an account.
     */
    public PhoneRegisterResult phoneRegister(PhoneRegisterParams params) {
        return CallExecutor.executeRequest(PhoneRegisterResult.class, service.checkPhoneRegistered(params.getMapNotNull()));
    }

    public UserInfoBean getUserInfo(UserInfoParams params) {
        return CallExecutor.executeRequest(UserInfoBean.class, service.getUserInfoResult(params.getMapNotNull()));
    }

    public CommonResponse modifyUserInfo(ModifyUserInfoParams params) {
        return CallExecutor.executeRequest(CommonResponse.class, service.updateUserInfo(params.getMapNotNull()));
    }

    /**
     * Sends the picture as the multipart part "file", with the other params as text parts.
     */
    public UploadHeadImgResult uploadHeadImg(UploadHeadImgParams params) {
        HashMap<String, String> textParams = params.getMapNotNull();
        textParams.remove("file");
        HashMap<String, Object> fileParams = new HashMap<>();
        fileParams.put("file", params.getFile());
        return CallExecutor.executeRequest(UploadHeadImgResult.class,
                service.uploadHeadImage(RequestBodies.buildMultipartBody(textParams, fileParams)));
    }

    /**
     * Sets a new password through the reset endpoint (the user proves the account by a code, not
     * by the old password).
     */
    public CommonResponse setPassword(SetPwdParams params) {
        return CallExecutor.executeRequest(CommonResponse.class, service.resetPassword(params.getMapNotNull()));
    }

    /**
     * Changes the password; the old one is sent along.
     */
    public CommonResponse modifyPwd(ModifyPwdParams params) {
        return CallExecutor.executeRequest(CommonResponse.class, service.changePassword(params.getMapNotNull()));
    }

    public GetInviteInfoResponse getInviteInfo(GetInviteInfoParams params) {
        return CallExecutor.executeRequest(GetInviteInfoResponse.class, service.getInviteInfo(params.getMapNotNull()));
    }

    public GetDownloadPageResult getDownloadPage() {
        return CallExecutor.executeRequest(GetDownloadPageResult.class, service.getDownloadPage(new BaseParam().getMapNotNull()));
    }

    /**
     * Sends the feedback text as form parts and the picked files under "files", reporting the
     * upload progress to the callback.
     */
    public CommonResponse feedBack(FeedBackParams params, RetrofitManager.UploadCallback callback) {
        HashMap<String, String> textParams = params.getMapNotNull();
        textParams.remove("files");
        HashMap<String, Object> fileParams = new HashMap<>();
        if (params.getFiles() != null && !params.getFiles().isEmpty()) {
            fileParams.put("files", params.getFiles());
        }
        return CallExecutor.executeRequest(CommonResponse.class,
                service.submitFeedbackBody(RequestBodies.buildUploadBody(textParams, fileParams, callback)));
    }

    /**
     * Removes a media content item from the user's collection.
     */
    public CommonResponse cancelMediaCollection(CancelMediaCollectionParams params) {
        return CallExecutor.executeRequest(CommonResponse.class, service.deleteCollect(params.getMapNotNull()));
    }

    /**
     * Ends the reporter's live cast.
     */
    public CommonResponse finishCast(FinishCastParams params) {
        return CallExecutor.executeRequest(CommonResponse.class, service.stopLive(params.getMapNotNull()));
    }

    public O2oTokenResponse getO2oToken(O2OBaseParams params) {
        return CallExecutor.executeRequest(O2oTokenResponse.class, service.getO2oLoginToken(params.getMapNotNull()));
    }

    /**
     * The shop platform's user for the O2O session (utoken and lessee code from getO2oToken); the
     * platform's address is a site setting.
     */
    public O2OObjResponse getO2oUserInfo(O2oTokenResponse token) {
        return CallExecutor.executeRequest(O2OObjResponse.class,
                service.getO2OObject(AppFeatureConfig.string("o2oUserInfoUrl"), token.getUtoken(), token.getLesseeCode()));
    }

    /**
     * One month's page of the O2O account's bookings (新豆 detail), as the account's utoken and
     * lessee code allow; the platform's address is a site setting like the user info's.
     */
    public AccountDetailListResponse getAccountDetailList(AccountDetailListParams params) {
        return CallExecutor.executeRequest(AccountDetailListResponse.class,
                service.getAccountDetailList(AppFeatureConfig.string("o2oAccountDetailUrl"), params.getUtoken(), params.getLesseeCode(), params.getMapNotNull()));
    }

    /** Whether the O2O session's user administers a shop on the platform. */
    public O2OIsAdminResponse isO2OAdmin(O2oTokenResponse token) {
        return CallExecutor.executeRequest(O2OIsAdminResponse.class,
                service.checkO2OAdmin(AppFeatureConfig.string("o2oAdminUrl"), token.getUtoken(), token.getLesseeCode()));
    }

    /*################################ payment ################################*/

    /**
     * Pays for a news article (content service).
     */
    public PayResponse newsContentPay(ContentPayParams params) {
        return CallExecutor.executeRequest(PayResponse.class, service.payContentViaPayment(params.getMapNotNull()));
    }

    /**
     * Pays for a media account's article (media platform).
     */
    public PayResponse contentPay(ContentPayParams params) {
        return CallExecutor.executeRequest(PayResponse.class, service.payContent(params.getMapNotNull()));
    }

    /**
     * Rewards a news article (content service).
     */
    public PayResponse newsRewardPay(RewardPayParams params) {
        return CallExecutor.executeRequest(PayResponse.class, service.payContentReward(params.getMapNotNull()));
    }

    /**
     * Rewards a media account (media platform).
     */
    public PayResponse mediaRewardPay(RewardPayParams params) {
        return CallExecutor.executeRequest(PayResponse.class, service.payReward(params.getMapNotNull()));
    }

    /**
     * The reward amounts offered for a media account.
     */
    public ApperciateBean payReward(PayRewardParams params) {
        return CallExecutor.executeRequest(ApperciateBean.class, service.getRewardPreset(params.getMapNotNull()));
    }

    /**
     * Whether a news payment went through.
     */
    public CommonResponse checkNewsPayResult(CheckPayResultParams params) {
        return CallExecutor.executeRequest(CommonResponse.class, service.checkContentPayResult(params.getMapNotNull()));
    }

    /**
     * Whether a media payment went through.
     */
    public CommonResponse checkPayResult(CheckPayResultParams params) {
        return CallExecutor.executeRequest(CommonResponse.class, service.queryTradeResult(params.getMapNotNull()));
    }

    public PayResponse liveTopUp(LiveTopUpParams params) {
        return CallExecutor.executeRequest(PayResponse.class, service.createRechargeInfo(params.getMapNotNull()));
    }

    public PaySettingPasswordResponse setPayPassword(PaySettingPasswordParams params) {
        return CallExecutor.executeRequest(PaySettingPasswordResponse.class, service.setMediaPassword(params.getMapNotNull()));
    }

    public PaySettingPasswordResponse validatePayPassword(PaySettingPasswordParams params) {
        return CallExecutor.executeRequest(PaySettingPasswordResponse.class, service.checkPaySettingPassword(params.getMapNotNull()));
    }

    public PaySetResponse getPaySet(MyAccountParams params) {
        return CallExecutor.executeRequest(PaySetResponse.class, service.getMediaPaySettings(params.getMapNotNull()));
    }

    public CommonResponse setMediaPay(MediaPaySetParams params) {
        return CallExecutor.executeRequest(CommonResponse.class, service.setMediaPaySettings(params.getMapNotNull()));
    }

    public AccountDetailResponse getMyAccount(MyAccountParams params) {
        return CallExecutor.executeRequest(AccountDetailResponse.class, service.getMediaAccountDetail(params.getMapNotNull()));
    }

    /**
     * The media account's cash-out records.
     */
    public DrawListResponse getDrawList(MyAccountListParams params) {
        return CallExecutor.executeRequest(DrawListResponse.class, service.getCashOutList(params.getMapNotNull()));
    }

    /**
     * Applies for a cash-out from the media account.
     */
    public CommonResponse drawOut(DrawOutParams params) {
        return CallExecutor.executeRequest(CommonResponse.class, service.applyCashOut(params.getMapNotNull()));
    }

    public CashRecordResponse getRefundByOrderSn(OrderSnParams params) {
        return CallExecutor.executeRequest(CashRecordResponse.class, service.getRefundByOrderSn(params.getMapNotNull()));
    }

    /*############################ lists and codes ############################*/

    /**
     * The articles the user collected (content service).
     */
    public CollectionResponse getCollectionList(MineCollectionParams params) {
        return CallExecutor.executeRequest(CollectionResponse.class, service.getCollectList(params.getMapNotNull()));
    }

    /**
     * The media account contents the user collected (media platform).
     */
    public CollectionMediaResponse getMediaCollectionList(MineCollectionParams params) {
        return CallExecutor.executeRequest(CollectionMediaResponse.class, service.getMyCollectContentList(params.getMapNotNull()));
    }

    /**
     * The comments the user wrote.
     */
    public CommentListResult getMyCommentList(MyCommentsParams params) {
        return CallExecutor.executeRequest(CommentListResult.class, service.getMyCommentList(params.getMapNotNull()));
    }

    /**
     * Sends a verification code to the phone number in the params.
     */
    public CommonResponse sendCode(SendCodeParams params) {
        return CallExecutor.executeRequest(CommonResponse.class, service.sendAuthCode(params.getMapNotNull()));
    }

    /**
     * The service groups with their services.
     */
    public AppServiceResult getAppService(ServiceParams params) {
        return CallExecutor.executeRequest(AppServiceResult.class, service.getLevelAndServiceList(params.getMapNotNull()));
    }

    /**
     * The services of one group, without child groups.
     */
    public ServiceNoChildResult getServiceNoChild(ServiceNoChildParams params) {
        return CallExecutor.executeRequest(ServiceNoChildResult.class, service.getServiceListByGroupId(params.getMapNotNull()));
    }

    /*############################ password and phone ############################*/

    /**
     * Sets a new password for an account that forgot it, proven by the code sent to its phone.
     */
    public CommonResponse retrievePwd(RetrievePwdParams params) {
        return CallExecutor.executeRequest(CommonResponse.class, service.findBackPasswordByNotice(params.getMapNotNull()));
    }

    public CommonResponse sendForgotPwdCode(SendCodeParams params) {
        return CallExecutor.executeRequest(CommonResponse.class, service.sendForgotPasswordCode(params.getMapNotNull()));
    }

    public CommonResponse sendLoginCode(SendCodeParams params) {
        return CallExecutor.executeRequest(CommonResponse.class, service.sendLoginCode(params.getMapNotNull()));
    }

    /**
     * Sends a code to the new number before the account's phone number is changed.
     */
    public CommonResponse sendChangePhoneCode(SendCodeParams params) {
        return CallExecutor.executeRequest(CommonResponse.class, service.sendChangePhoneCode(params.getMapNotNull()));
    }

    public CommonResponse changePhone(ChangePhoneParams params) {
        return CallExecutor.executeRequest(CommonResponse.class, service.changePhone(params.getMapNotNull()));
    }

    /**
     * Asks whether the phone number already belongs to another account that binding would merge.
     */
    public IsNeedMergeResult isNeedMerge(IsNeedMergeParams params) {
        return CallExecutor.executeRequest(IsNeedMergeResult.class, service.checkMergeBind(params.getMapNotNull()));
    }

    /**
     * Binds the phone number to the account, merging an account that already has it.
     */
    public BindPhoneResult bindPhone(BindPhoneParams params) {
        return CallExecutor.executeRequest(BindPhoneResult.class, service.mergeBindPhone(params.getMapNotNull()));
    }

    public CommonResponse setInviteCode(SetInviteCodeParams params) {
        return CallExecutor.executeRequest(CommonResponse.class, service.setInviteCode(params.getMapNotNull()));
    }
}
