package app.api;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.response.CkxxAppConfigResponse;
import com.dravator.basic.dao.model.response.alireview.AliTokenResponse;
import com.dravator.basic.dao.model.response.feedback.FeedbackResponse;
import com.dravator.basic.dao.model.response.priralor.PriraLorBaseResponse;
import com.dravator.basic.dao.model.response.news.CommentListResult;
import com.dravator.basic.dao.model.response.subscribe.MediaCommentListResponse;
import com.dravator.basic.dao.model.response.user.AccountDetailListResponse;
import com.dravator.basic.dao.model.response.user.AccountDetailResponse;
import com.dravator.basic.dao.model.response.user.AccountSettingResponse;
import com.dravator.basic.dao.model.response.user.ActivitySignInRuleBean;
import com.dravator.basic.dao.model.response.user.AppServiceResult;
import com.dravator.basic.dao.model.response.user.ApperciateBean;
import com.dravator.basic.dao.model.response.user.AuthorityUrlResponse;
import com.dravator.basic.dao.model.response.user.BindPhoneResult;
import com.dravator.basic.dao.model.response.user.BindRankModilarConfig;
import com.dravator.basic.dao.model.response.user.BindRankModularData;
import com.dravator.basic.dao.model.response.user.BindWxStatusResponse;
import com.dravator.basic.dao.model.response.user.CanPunchTheClockResponse;
import com.dravator.basic.dao.model.response.user.CashRecordListResponse;
import com.dravator.basic.dao.model.response.user.CashRecordResponse;
import com.dravator.basic.dao.model.response.user.CashRewardListResponse;
import com.dravator.basic.dao.model.response.user.CheckOprPermResponse;
import com.dravator.basic.dao.model.response.user.CoinRecordListResponse;
import com.dravator.basic.dao.model.response.user.CoinRewardListResponse;
import com.dravator.basic.dao.model.response.user.CollectionMediaResponse;
import com.dravator.basic.dao.model.response.user.CollectionResponse;
import com.dravator.basic.dao.model.response.user.CouponParam;
import com.dravator.basic.dao.model.response.user.CouponResponse;
import com.dravator.basic.dao.model.response.user.DgAuthCodeResponse;
import com.dravator.basic.dao.model.response.user.DrawListResponse;
import com.dravator.basic.dao.model.response.user.GetDownloadPageResult;
import com.dravator.basic.dao.model.response.user.GetInviteInfoResponse;
import com.dravator.basic.dao.model.response.user.GovSwitchResponse;
import com.dravator.basic.dao.model.response.user.IsNeedMergeResult;
import com.dravator.basic.dao.model.response.user.JudgeMobileResponse;
import com.dravator.basic.dao.model.response.user.LoginResult;
import com.dravator.basic.dao.model.response.user.MobileMediaPointResponse;
import com.dravator.basic.dao.model.response.user.MobileMediaTokenResponse;
import com.dravator.basic.dao.model.response.user.MyAccountResponse;
import com.dravator.basic.dao.model.response.user.NumResponse;
import com.dravator.basic.dao.model.response.user.O2OIsAdminResponse;
import com.dravator.basic.dao.model.response.user.O2OObjResponse;
import com.dravator.basic.dao.model.response.user.O2oTokenResponse;
import com.dravator.basic.dao.model.response.user.PayResponse;
import com.dravator.basic.dao.model.response.user.PaySetResponse;
import com.dravator.basic.dao.model.response.user.PaySettingPasswordResponse;
import com.dravator.basic.dao.model.response.user.PhoneListResponse;
import com.dravator.basic.dao.model.response.user.PhoneRegisterResult;
import com.dravator.basic.dao.model.response.user.PresentListResponse;
import com.dravator.basic.dao.model.response.user.PushMessageDetailResponse;
import com.dravator.basic.dao.model.response.user.PushMessageResponse;
import com.dravator.basic.dao.model.response.user.RealNameAuthenticationResponse;
import com.dravator.basic.dao.model.response.user.RegisterResult;
import com.dravator.basic.dao.model.response.user.ServiceNoChildResult;
import com.dravator.basic.dao.model.response.user.SignInActivityResponse;
import com.dravator.basic.dao.model.response.user.StaticsInfoResponse;
import com.dravator.basic.dao.model.response.user.ThirdLoginResult;
import com.dravator.basic.dao.model.response.user.TownListResponse;
import com.dravator.basic.dao.model.response.user.TranslationMsgListResponse;
import com.dravator.basic.dao.model.response.user.TranslatorMsgDetailResponse;
import com.dravator.basic.dao.model.response.user.TranslatorStatusResponse;
import com.dravator.basic.dao.model.response.user.UploadHeadImgResult;
import com.dravator.basic.dao.model.response.user.UserAuthorizedResponse;
import com.dravator.basic.dao.model.response.user.UserDeptResult;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.basic.dao.model.response.user.VerifyAnHuiCodeResponse;
import com.dravator.basic.dao.model.response.user.VerifyCodeResponse;
import com.dravator.basic.dao.model.response.user.VerifyPhoneResponse;
import com.dravator.basic.dao.model.response.user.XwmUserResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * Paths in this interface follow Retrofit's resolution rules. A path with a leading slash replaces
 * the whole path of the base URL. A path without one is appended to it. A full URL ignores the
 * base URL entirely. Changing the slash on a path therefore changes the host path the request
 * reaches.
 */
public interface ApiService {
    /**
     * 获取应用配置
     */
    @FormUrlEncoded
    @POST("auxiliaryapi/ckxx/getAppConfig")
    as.j_2<CkxxAppConfigResponse> getAppConfig(@FieldMap HashMap<String, String> param);

    /**
     * Requests the root of the base URL. The BaseUrlName header value is the only thing that tells
     * this call apart from the other GET "/" methods, so it must be a non-null name that callers
     * and the HTTP client setup both agree on.
     */
    @GET("/")
    as.j_2<Map<String, String>> getConfigMap(@Header("BaseUrlName") String baseUrlName);

    /**
     * Same request shape as getConfigMap. The results differ only through the BaseUrlName value
     * passed in.
     */
    @GET("/")
    as.j_2<Map<String, String>> getSettingMap(@Header("BaseUrlName") String baseUrlName);

    /**
     * 绑定用户到社区
     */
    @FormUrlEncoded
    @POST("auxiliaryapi/yw/user/bind")
    as.j_2<TownListResponse> bindUserTown(@FieldMap HashMap<String, String> map);

    /**
     * 获取街道列表
     *
     */
    @GET("auxiliaryapi/yw/get/town-list")
    as.j_2<TownListResponse> getTownList(@QueryMap HashMap<String, String> map);

    /**
     * 获取已经绑定的街道
     *
     * @return bindRankModularData
     */
    @GET("auxiliaryapi/yw/get/user/bind-info")
    as.j_2<BindRankModularData> getUserBindInfo(@QueryMap HashMap<String, String> map);

     /**
     * 获取绑定街道配置
     *
     * @return bindRankModilarConfig
     */
    @GET("/")
    as.j_2<BindRankModilarConfig> getBindRankConfig(@Header("BaseUrlName") String baseUrlName);

    /**
     * Another root request keyed only by BaseUrlName. Its response is read as a JSON array of
     * strings, so a server reply that is an object fails conversion.
     */
    @GET("/")
    as.j_2<List<String>> getUrlList(@Header("BaseUrlName") String baseUrlName);

    /**
     * Root request keyed by BaseUrlName. It returns the same AppServiceResult type as
     * getLevelAndServiceList, but without sending any form fields.
     */
    @GET("/")
    as.j_2<AppServiceResult> getAppServiceResult(@Header("BaseUrlName") String baseUrlName);

    /**
     * Root request keyed by BaseUrlName. The response must be a JSON array to deserialize into the
     * list.
     */
    @GET("/")
    as.j_2<List<ActivitySignInRuleBean>> getActivitySignInRules(@Header("BaseUrlName") String baseUrlName);

    /**
     * Root request keyed by BaseUrlName, wrapped in PriraLorBaseResponse with a string map payload.
     */
    @GET("/")
    as.j_2<PriraLorBaseResponse<Map<String, String>>> requestLeader(@Header("BaseUrlName") String baseUrlName);

    /**
     * Root request keyed by BaseUrlName.
     */
    @GET("/")
    as.j_2<GovSwitchResponse> getGovSwitch(@Header("BaseUrlName") String baseUrlName);


    /**
     * Same endpoint as getLevelAndServiceListResult, declared with the lx.d_2 return type. Keep
     * the path and fields of both methods in step.
     */
    @FormUrlEncoded
    @POST("serviceapi/api/service/getLevelAndServiceList")
    lx.d_2<AppServiceResult> getLevelAndServiceList(@FieldMap HashMap<String, String> map);

    /**
     * Twin of getLevelAndServiceList that returns as.j_2 instead.
     */
    @FormUrlEncoded
    @POST("serviceapi/api/service/getLevelAndServiceList")
    as.j_2<AppServiceResult> getLevelAndServiceListResult(@FieldMap HashMap<String, String> map);

    /**
     * 获取手机归属地
     */
    @FormUrlEncoded
    @POST("/rconfigapi/center/map/queryByPhone")
    as.j_2<JudgeMobileResponse> judgeMobile(@FieldMap HashMap<String, String> map);

    /**
     * Root request keyed by BaseUrlName.
     */
    @GET("/")
    as.j_2<PhoneListResponse> getPhoneList(@Header("BaseUrlName") String baseUrlName);

    /**
     * 验证二维码
     */
    @FormUrlEncoded
    @POST("/memberapi/qrCode/verify")
    as.j_2<VerifyCodeResponse> verifyQrCode(@FieldMap HashMap<String, String> map);

    /**
     * 检测是否合并账号
     */
    @FormUrlEncoded
    @POST("memberapi/api/member/doMergeBindCheck")
    lx.d_2<IsNeedMergeResult> checkMergeBind(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("memberapi/api/member/doMLogin")
    lx.d_2<LoginResult> login(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("memberapi/api/member/doMLoginOrRegis")
    lx.d_2<LoginResult> loginOrRegister(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("memberapi/api/member/doMRegis")
    lx.d_2<RegisterResult> register(@FieldMap HashMap<String, String> map);

    /**
     * 合并账号
     */
    @FormUrlEncoded
    @POST("memberapi/api/member/doMergeBindPhone")
    lx.d_2<BindPhoneResult> mergeBindPhone(@FieldMap HashMap<String, String> map);

    /**
     * The path segment is spelled "findBackPasswordByNoice" and must match the server exactly,
     * even though the method is named "Notice".
     */
    @FormUrlEncoded
    @POST("memberapi/api/member/findBackPasswordByNoice")
    lx.d_2<CommonResponse> findBackPasswordByNotice(@FieldMap HashMap<String, String> param);

    @FormUrlEncoded
    @POST("memberapi/api/member/doResetPass")
    lx.d_2<CommonResponse> resetPassword(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("memberapi/api/member/sendForgotPwdCode")
    lx.d_2<CommonResponse> sendForgotPasswordCode(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("memberapi/api/member/sendLoginCode")
    lx.d_2<CommonResponse> sendLoginCode(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("memberapi/api/member/doChangePass")
    lx.d_2<CommonResponse> changePassword(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("memberapi/api/member/checkPass")
    as.j_2<CommonResponse> checkPassword(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("memberapi/api/member/isRegister")
    lx.d_2<PhoneRegisterResult> checkPhoneRegistered(@FieldMap HashMap<String, String> param);

    @FormUrlEncoded
    @POST("memberapi/api/member/userSignOut")
    lx.d_2<CommonResponse> signOut(@FieldMap HashMap<String, String> param);

    @FormUrlEncoded
    @POST("memberapi/api/member/sendAuthCode")
    lx.d_2<CommonResponse> sendAuthCode(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("memberapi/api/member/sendChangePhoneCode")
    lx.d_2<CommonResponse> sendChangePhoneCode(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("memberapi/api/member/changePhone")
    lx.d_2<CommonResponse> changePhone(@FieldMap HashMap<String, String> map);

    @POST("memberapi/api/member/uploadFile")
    lx.d_2<UploadHeadImgResult> uploadHeadImage(@Body RequestBody param);

    /**
     * Takes a raw RequestBody like uploadHeadImage, but targets the temporary-file endpoint and
     * returns as.j_2.
     */
    @POST("memberapi/api/member/uploadTempHeadFile")
    as.j_2<UploadHeadImgResult> uploadTempHeadImage(@Body RequestBody param);

    @FormUrlEncoded
    @POST("memberapi/api/member/updateInfo")
    lx.d_2<CommonResponse> updateUserInfo(@FieldMap HashMap<String, String> map);

    /**
     * Shares the getInfo endpoint with getUserInfoResult. Only the return wrapper differs.
     */
    @FormUrlEncoded
    @POST("memberapi/api/member/getInfo")
    as.j_2<UserInfoBean> getUserInfo(@FieldMap HashMap<String, String> map);

    /**
     * Twin of getUserInfo using the lx.d_2 return type.
     */
    @FormUrlEncoded
    @POST("memberapi/api/member/getInfo")
    lx.d_2<UserInfoBean> getUserInfoResult(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("memberapi/api/member/v2/doMThirdLoginout")
    lx.d_2<ThirdLoginResult> thirdLogout(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("shopapi/user/auth-code")
    as.j_2<DgAuthCodeResponse> getDgAuthCode(@FieldMap HashMap<String, String> params);

    /**
     * An absolute URL, so this request ignores the configured base URL. The token travels only as
     * a header, and no body is sent on this POST.
     */
    @POST("https://mkapi.media-cloud.example/newCoinApi2/clapi/statistics/getStaticsInfo")
    as.j_2<StaticsInfoResponse> getStaticsInfo(@Header("token") String token);

    /**
     * 根据手机号查询
     */
    @FormUrlEncoded
    @POST("lotteryapi/noLogin/findByVerifyPhone")
    as.j_2<VerifyPhoneResponse> findByVerifyPhone(@Header("BaseUrlName") String baseUrl, @FieldMap HashMap<String, String> map);

    /**
     * The leading slash makes this resolve from the host root, unlike the form endpoints under
     * "memberapi" that have no leading slash.
     */
    @GET("/memberapi/api/member/getInviteInfo")
    lx.d_2<GetInviteInfoResponse> getInviteInfo(@QueryMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("memberapi/api/member/setInviteCode")
    lx.d_2<CommonResponse> setInviteCode(@FieldMap HashMap<String, String> map);

    /**
     * Same endpoint as requestO2oLoginToken, with the lx.d_2 return type.
     */
    @GET("/shopapi/api/ryPlatform/getLoginToken")
    lx.d_2<O2oTokenResponse> getO2oLoginToken(@QueryMap HashMap<String, String> map);

    /**
     * Twin of getO2oLoginToken returning as.j_2.
     */
    @GET("/shopapi/api/ryPlatform/getLoginToken")
    as.j_2<O2oTokenResponse> requestO2oLoginToken(@QueryMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("shopapi/culture/getCultureLoginInfo")
    as.j_2<XwmUserResponse> getCultureLoginInfo(@FieldMap HashMap<String, String> map);

    @POST
    lx.d_2<O2OIsAdminResponse> checkO2OAdmin(@Url String url, @Header("utoken") String utoken, @Header("lesseeCode") String lesseeCode);

    /**
     * Dynamic URL like checkO2OAdmin, with the same utoken and lesseeCode header pair.
     */
    @POST
    lx.d_2<O2OObjResponse> getO2OObject(@Url String url, @Header("utoken") String utoken, @Header("lesseeCode") String lesseeCode);

    /**
     * The params map is sent as a converter-serialized body, not as form fields, so its shape
     * depends on the configured converter.
     */
    @POST
    lx.d_2<AccountDetailListResponse> getAccountDetailList(@Url String url, @Header("utoken") String utoken, @Header("lesseeCode") String lesseeCode, @Body HashMap<String, String> params);

    /**
     * The static filterSignature header is added to every call of this method. The absolute URL
     * bypasses the base URL.
     */
    @Headers("filterSignature:true")
    @POST("https://mkapi.media-cloud.example/shopapi/ulapi/coupon/myCoupon")
    as.j_2<CouponResponse> getMyCoupons(@Header("utoken") String utoken, @Header("lesseeCode") String lesseeCode, @Body CouponParam param);

    @GET("/serviceapi/api/service/ykb/user-auth")
    as.j_2<RealNameAuthenticationResponse> getRealNameAuthentication(@QueryMap HashMap<String, String> map);

    /**
     * The response is typed as Object, so the converter yields an untyped structure that callers
     * must inspect themselves.
     */
    @GET("memberapi/realAuth/getLatestAudit")
    as.j_2<Object> getLatestAudit(@QueryMap HashMap<String, String> map);

    /**
     * Root request keyed by BaseUrlName.
     */
    @GET("/")
    as.j_2<CanPunchTheClockResponse> getCanPunchTheClock(@Header("BaseUrlName") String baseUrl);

    /**
     * The map allows non-string values because it is serialized as a body, not as form fields.
     */
    @POST("miniprogramapi/user/open-info")
    as.j_2<UserAuthorizedResponse> getUserOpenInfo(@Body HashMap<String, Object> param);

    @FormUrlEncoded
    @POST
    as.j_2<SignInActivityResponse> getSignInActivity(@Url String baseUrl, @Header("token") String token, @Field("id") String id);

    /**
     * 身份认证
     */
    @FormUrlEncoded
    @POST("memberapi/api/member/identityAuth")
    as.j_2<BaseResponse> identityAuth(@FieldMap HashMap<String, String> map);

    /**
     * Leading slash: resolves from the host root.
     */
    @FormUrlEncoded
    @POST("/memberapi/ahm/verify")
    as.j_2<VerifyAnHuiCodeResponse> verifyAnHuiCode(@FieldMap HashMap<String, String> map);

    /**
     * 上报应用使用统计
     */
    @FormUrlEncoded
    @POST("operationapi/api/operation/statistics/useAppReport")
    as.j_2<BaseResponse> reportAppUsage(@FieldMap HashMap<String, String> map);

    /**
     * 反馈列表
     */
    @POST("operationapi/api/operation/feedback/list")
    as.j_2<FeedbackResponse> getFeedbackList(@Body HashMap<String, String> map);

    /**
     * 用户反馈
     */
    @FormUrlEncoded
    @POST("operationapi/api/operation/feedback/doFeedback")
    as.j_2<CommonResponse> submitFeedback(@FieldMap HashMap<String, String> map);

    /**
     * 用户反馈
     */
    @POST("operationapi/api/operation/feedback/doFeedback")
    lx.d_2<CommonResponse> submitFeedbackBody(@Body RequestBody body);

    /**
     * No leading slash: appended to the base URL path.
     */
    @FormUrlEncoded
    @POST("draftlibapi/manuscript/getUnAuditNum")
    as.j_2<NumResponse> getUnAuditManuscriptNum(@FieldMap HashMap<String, String> map);

    /**
     * The leading slash and the BaseUrlName header together determine the request target. Keep
     * both when changing this method.
     */
    @FormUrlEncoded
    @POST("/draftlibapi/user/getDraftLibCurrentUser")
    as.j_2<UserDeptResult> getDraftLibCurrentUser(@Header("BaseUrlName") String baseUrlName, @FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("memberapi/api/member/checkSensitiveWords")
    as.j_2<CommonResponse> checkSensitiveWords(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("/mtwgateway/mtwApi/web/user/getToken")
    as.j_2<MobileMediaTokenResponse> getMobileMediaToken(@FieldMap Map<String, String> map);

    @POST("/mtwgateway/mtwApi/point/pointShow")
    as.j_2<MobileMediaPointResponse> getMobilePointShow(@HeaderMap Map<String, String> map);

    @FormUrlEncoded
    @POST("operationapi/api/operation/push/pushContentList")
    as.j_2<PushMessageResponse> getPushMessageList(@FieldMap HashMap<String, String> param);

    /**
     * A bare relative path with no service prefix. The target depends wholly on the base URL and
     * on the BaseUrlName header.
     */
    @FormUrlEncoded
    @POST("openOrCloseRecommend")
    as.j_2<BaseResponse> setRecommendEnabled(@Header("BaseUrlName") String baseUrlName, @FieldMap HashMap<String, String> param);

    @FormUrlEncoded
    @POST("operationapi/api/operation/push/getPushDetail")
    as.j_2<PushMessageDetailResponse> getPushMessageDetail(@FieldMap HashMap<String, String> param);

    @FormUrlEncoded
    @POST("memberapi/api/member/getAliToken")
    lx.d_2<AliTokenResponse> getAliToken(@FieldMap HashMap<String, String> param);

    @FormUrlEncoded
    @POST("mpapi/api/mp/content/getMyCollectContentList")
    lx.d_2<CollectionMediaResponse> getMyCollectContentList(@FieldMap HashMap<String, String> param);

    @FormUrlEncoded
    @POST("contentapi/api/content/getCollectList")
    lx.d_2<CollectionResponse> getCollectList(@FieldMap HashMap<String, String> param);

    @FormUrlEncoded
    @POST("mpapi/api/mp/content/delCollect")
    lx.d_2<CommonResponse> deleteCollect(@FieldMap HashMap<String, String> param);

    @GET("contentapi/api/content/getMyCommentList")
    lx.d_2<CommentListResult> getMyCommentList(@QueryMap HashMap<String, String> param);

    @GET("mpapi/api/mp/comment/getCommentForMe")
    lx.d_2<MediaCommentListResponse> getMediaCommentForMe(@QueryMap HashMap<String, String> param);

    @GET("contentapi/api/content/getAtMeCommentList")
    lx.d_2<CommentListResult> getAtMeCommentList(@QueryMap HashMap<String, String> param);

    @FormUrlEncoded
    @POST("contentapi/api/content/getDownloadPage")
    lx.d_2<GetDownloadPageResult> getDownloadPage(@FieldMap HashMap<String, String> param);

    /**
     * 获取打赏信息
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/reward/getRewardPreset")
    lx.d_2<ApperciateBean> getRewardPreset(@FieldMap HashMap<String, String> map);

    /**
     * 获取授权地址
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/reward/getAuthorityUrl")
    lx.d_2<AuthorityUrlResponse> getAuthorityUrl(@FieldMap HashMap<String, String> map);

    /**
     * 打赏支付
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/reward/rewardPay")
    lx.d_2<PayResponse> payReward(@FieldMap HashMap<String, String> map);

    /**
     * 内容打赏支付
     */
    @FormUrlEncoded
    @POST("contentapi/api/content/payment/rewardPay")
    lx.d_2<PayResponse> payContentReward(@FieldMap HashMap<String, String> map);

    /**
     * 付费问政
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/payment/questionWatchPay")
    lx.d_2<PayResponse> payQuestionWatch(@FieldMap HashMap<String, String> map);

    /**
     * 付费阅读
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/payment/contentpay")
    lx.d_2<PayResponse> payContent(@FieldMap HashMap<String, String> map);

    /**
     * 付费阅读
     */
    @FormUrlEncoded
    @POST("contentapi/api/content/payment/contentpay")
    lx.d_2<PayResponse> payContentViaPayment(@FieldMap HashMap<String, String> map);

    /**
     * 校验支付结果
     */
    @FormUrlEncoded
    @POST("contentapi/api/content/payment/checkPayResult")
    lx.d_2<CommonResponse> checkContentPayResult(@FieldMap HashMap<String, String> map);

    /**
     * 获取账户详情
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/reward/queryMediaAccount")
    lx.d_2<AccountDetailResponse> getMediaAccountDetail(@FieldMap HashMap<String, String> map);

    /**
     * 设置支付密码
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/reward/setMediaPwd")
    lx.d_2<PaySettingPasswordResponse> setMediaPassword(@FieldMap HashMap<String, String> map);

    /**
     * 检查支付密码
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/reward/checkPwd")
    lx.d_2<PaySettingPasswordResponse> checkPaySettingPassword(@FieldMap HashMap<String, String> map);

    /**
     * 获取账户设置
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/reward/getMediaPaySet")
    lx.d_2<AccountSettingResponse> getMediaAccountSettings(@FieldMap HashMap<String, String> map);

    /**
     * 修改账户支付设置
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/reward/setMediaPaySet")
    lx.d_2<CommonResponse> setMediaPaySettings(@FieldMap HashMap<String, String> map);

    /**
     * 获取账户支付设置
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/reward/getMediaPaySet")
    lx.d_2<PaySetResponse> getMediaPaySettings(@FieldMap HashMap<String, String> map);

    /**
     * 获取我的账户
     */
    @FormUrlEncoded
    @POST("memberapi/api/recharge/queryMyAccount")
    lx.d_2<MyAccountResponse> getMyAccount(@FieldMap HashMap<String, String> map);

    /**
     * 申请提现
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/reward/applyCashOut")
    lx.d_2<CommonResponse> applyCashOut(@FieldMap HashMap<String, String> map);

    /**
     * 查询交易结果
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/reward/queryTradeResult")
    lx.d_2<CommonResponse> queryTradeResult(@FieldMap HashMap<String, String> map);

    /**
     * 查询充值结果
     */
    @FormUrlEncoded
    @POST("memberapi/api/recharge/queryRechargeResult")
    lx.d_2<CommonResponse> queryRechargeResult(@FieldMap HashMap<String, String> map);

    /**
     * 查询微信绑定状态
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/reward/queryAuthorStatus")
    lx.d_2<BindWxStatusResponse> queryAuthorBindStatus(@FieldMap HashMap<String, String> map);

    /**
     * 创建付费问政
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/question/createQuestionByCharge")
    lx.d_2<PayResponse> createChargeQuestion(@FieldMap HashMap<String, String> map);

    /**
     * 打赏记录列表
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/reward/getCashRecordList")
    lx.d_2<CashRewardListResponse> getCashRewardList(@FieldMap HashMap<String, String> map);

    /**
     * 获取礼物记录列表
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/present/getPresentRecordList")
    lx.d_2<CoinRewardListResponse> getPresentRecordList(@FieldMap HashMap<String, String> map);

    /**
     * 获取内容礼物列表
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/present/getContentPresentList")
    lx.d_2<PresentListResponse> getContentPresentList(@FieldMap HashMap<String, String> map);

    /**
     * 提现列表
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/reward/queryCashOutList")
    lx.d_2<DrawListResponse> getCashOutList(@FieldMap HashMap<String, String> map);
    /**
     * 充值列表
     */
    @FormUrlEncoded
    @POST("memberapi/api/recharge/getCoinRecordList")
    lx.d_2<CoinRecordListResponse> getCoinRecordList(@FieldMap HashMap<String, String> map);

    /**
     * 提现列表
     */
    @FormUrlEncoded
    @POST("memberapi/api/recharge/getCashRecordList")
    lx.d_2<CashRecordListResponse> getRechargeCashRecords(@FieldMap HashMap<String, String> map);

    /**
     * 根据订单号查询退款
     */
    @FormUrlEncoded
    @POST("memberapi/api/recharge/getRefundByOrderSn")
    lx.d_2<CashRecordResponse> getRefundByOrderSn(@FieldMap HashMap<String, String> map);

    /**
     * 创建充值信息
     */
    @FormUrlEncoded
    @POST("memberapi/api/recharge/createRechargeInfo")
    lx.d_2<PayResponse> createRechargeInfo(@FieldMap HashMap<String, String> map);

    /**
     * 查询是否是译员
     */
    @POST("/translationapi/interpreter/interpreterOrNot")
    as.j_2<TranslatorStatusResponse> getInterpreterStatus(@Body HashMap<String, String> map);

    /**
     * 查询译员消息列表
     */
    @POST("/translationapi/message/getMessageList")
    as.j_2<TranslationMsgListResponse> getTranslationMessageList(@Body HashMap<String, String> map);

    /**
     * 查询译员消息详情
     */
    @POST("/translationapi/message/getMessageInfo")
    as.j_2<TranslatorMsgDetailResponse> getTranslatorMessageDetail(@Body HashMap<String, String> map);

    /**
     * 取消定位
     */
    @POST("meet/ulapi/client/reporter/cancelLocation")
    as.j_2<CommonResponse> cancelMeetLocation(@Body HashMap<String, String> map);

    /**
     * 拒绝链接
     */
    @POST("meet/ulapi/client/reporter/refuseConnection")
    lx.d_2<CommonResponse> refuseMeetConnection(@Body HashMap<String, String> map);

    /**
     * 拒绝规划者链接
     */
    @FormUrlEncoded
    @POST("planningapi/reporter/refuseConnection")
    lx.d_2<CommonResponse> refusePlanningConnection(@FieldMap HashMap<String, String> map);

    /**
     * 根据分组获取服务列表
     */
    @FormUrlEncoded
    @POST("serviceapi/api/service/getServiceListByGroupId")
    lx.d_2<ServiceNoChildResult> getServiceListByGroupId(@FieldMap HashMap<String, String> map);

    /**
     * 取消定位
     */
    @FormUrlEncoded
    @POST("planningapi/reporter/cancelLocation")
    as.j_2<CommonResponse> cancelPlanningLocation(@FieldMap HashMap<String, String> map);

    /**
     * Form fields are sent to the mpapi cast endpoint, resolved relative to the base URL path.
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/cast/stopLive")
    lx.d_2<CommonResponse> stopLive(@FieldMap HashMap<String, String> map);

    /**
     * The boolean result comes inside PriraLorBaseResponse, unlike the CommonResponse wrappers used
     * by most other calls.
     */
    @POST("pccgroup/lapi/send/task/unReadMessage")
    as.j_2<PriraLorBaseResponse<Boolean>> checkUnreadTaskMessage(@Body HashMap<String, String> map);

    /**
     * The BaseUrlName header and the query map are both applied to this GET. Retrofit rejects null
     * query map values.
     */
    @GET("shopdoaction/user/third/checkOprPerm")
    as.j_2<CheckOprPermResponse> checkShopOprPerm(@Header("BaseUrlName") String baseUrlName, @QueryMap HashMap<String, String> map);

    /**
     * Same CheckOprPermResponse type as checkShopOprPerm, but this call sends form fields to the
     * entryapi path instead of query parameters.
     */
    @FormUrlEncoded
    @POST("entryapi/third/verifier/checkOprPerm")
    as.j_2<CheckOprPermResponse> checkVerifierOprPerm(@Header("BaseUrlName") String baseUrlName, @FieldMap HashMap<String, String> map);

}
