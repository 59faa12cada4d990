/*
 * Declares the app's HTTP endpoints as a Retrofit interface: member login and account upkeep,
 * reward and paid-content payments, collections and comments, push messages, translation, and
 * several config fetches. It holds no state, and no method runs anything itself. Retrofit builds
 * the implementation, and a request goes out only when a returned Call is executed or enqueued, or
 * when a returned Observable is subscribed. Requests reach their targets in three ways: paths
 * resolved against the base URL, root GETs that differ only by a BaseUrlName header, and absolute
 * or per-call @Url targets. Several endpoints are declared twice, once returning Call and once
 * returning Observable.
 */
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

import io.reactivex.Observable;
import retrofit2.Call;
public interface ApiService {
    /**
     * 获取应用配置
     */
    @FormUrlEncoded
    @POST("auxiliaryapi/ckxx/getAppConfig")
    Observable<CkxxAppConfigResponse> getAppConfig(@FieldMap HashMap<String, String> param);

    /**
     * The leading slash resolves "/" to the host root, dropping any path on the base URL. Every
     * root GET here sends the same URL, so the BaseUrlName header value is the only thing that
     * tells these requests apart. The converter maps the response body into a String-to-String
     * map.
     */
    @GET("/")
    Observable<Map<String, String>> getConfigMap(@Header("BaseUrlName") String baseUrlName);

    /**
     * Its request shape is the same as getConfigMap. Given the same BaseUrlName value, the two
     * send identical requests and differ only in how the caller uses the result.
     */
    @GET("/")
    Observable<Map<String, String>> getSettingMap(@Header("BaseUrlName") String baseUrlName);

    /**
     * 绑定用户到社区
     */
    @FormUrlEncoded
    @POST("auxiliaryapi/yw/user/bind")
    Observable<TownListResponse> bindUserTown(@FieldMap HashMap<String, String> map);

    /**
     * 获取街道列表
     *
     */
    @GET("auxiliaryapi/yw/get/town-list")
    Observable<TownListResponse> getTownList(@QueryMap HashMap<String, String> map);

    /**
     * 获取已经绑定的街道
     *
     * @return bindRankModularData
     */
    @GET("auxiliaryapi/yw/get/user/bind-info")
    Observable<BindRankModularData> getUserBindInfo(@QueryMap HashMap<String, String> map);

     /**
     * 获取绑定街道配置
     *
     * @return bindRankModilarConfig
     */
    @GET("/")
    Observable<BindRankModilarConfig> getBindRankConfig(@Header("BaseUrlName") String baseUrlName);

    /**
     * A root GET keyed by BaseUrlName whose body is read as a plain list of strings rather than a
     * wrapped response.
     */
    @GET("/")
    Observable<List<String>> getUrlList(@Header("BaseUrlName") String baseUrlName);

    /**
     * It produces the same AppServiceResult type as getLevelAndServiceList, but it fetches it from
     * a root GET selected by the BaseUrlName header instead of the form-encoded service endpoint.
     */
    @GET("/")
    Observable<AppServiceResult> getAppServiceResult(@Header("BaseUrlName") String baseUrlName);

    /**
     * A root GET whose body is read directly as a list of sign-in rule beans, with no response
     * wrapper around it.
     */
    @GET("/")
    Observable<List<ActivitySignInRuleBean>> getActivitySignInRules(@Header("BaseUrlName") String baseUrlName);

    /**
     * Root request keyed by BaseUrlName, wrapped in PriraLorBaseResponse with a string map payload.
     */
    @GET("/")
    Observable<PriraLorBaseResponse<Map<String, String>>> requestLeader(@Header("BaseUrlName") String baseUrlName);

    /**
     * A root GET keyed by BaseUrlName that is read into GovSwitchResponse.
     */
    @GET("/")
    Observable<GovSwitchResponse> getGovSwitch(@Header("BaseUrlName") String baseUrlName);


    /**
     * Same endpoint as getLevelAndServiceListResult, declared with the Call return type. Keep
     * the path and fields of both methods in step.
     */
    @FormUrlEncoded
    @POST("serviceapi/api/service/getLevelAndServiceList")
    Call<AppServiceResult> getLevelAndServiceList(@FieldMap HashMap<String, String> map);

    /**
     * Twin of getLevelAndServiceList that returns Observable instead.
     */
    @FormUrlEncoded
    @POST("serviceapi/api/service/getLevelAndServiceList")
    Observable<AppServiceResult> getLevelAndServiceListResult(@FieldMap Map<String, String> map);

    /**
     * 获取手机归属地
     */
    @FormUrlEncoded
    @POST("/rconfigapi/center/map/queryByPhone")
    Observable<JudgeMobileResponse> judgeMobile(@FieldMap HashMap<String, String> map);

    /**
     * A root GET keyed by BaseUrlName that is read into PhoneListResponse.
     */
    @GET("/")
    Observable<PhoneListResponse> getPhoneList(@Header("BaseUrlName") String baseUrlName);

    /**
     * 验证二维码
     */
    @FormUrlEncoded
    @POST("/memberapi/qrCode/verify")
    Observable<VerifyCodeResponse> verifyQrCode(@FieldMap HashMap<String, String> map);

    /**
     * 检测是否合并账号
     */
    @FormUrlEncoded
    @POST("memberapi/api/member/doMergeBindCheck")
    Call<IsNeedMergeResult> checkMergeBind(@FieldMap HashMap<String, String> map);

    /**
     * A Retrofit Call can run only once: a second execute or enqueue throws IllegalStateException.
     * To retry, use clone() and run the copy.
     */
    @FormUrlEncoded
    @POST("memberapi/api/member/doMLogin")
    Call<LoginResult> login(@FieldMap HashMap<String, String> map);

    /**
     * A form POST to the combined login-or-register route. It shares the LoginResult type with
     * login, so callers can handle both the same way.
     */
    @FormUrlEncoded
    @POST("memberapi/api/member/doMLoginOrRegis")
    Call<LoginResult> loginOrRegister(@FieldMap HashMap<String, String> map);

    /**
     * Registration returns RegisterResult, unlike the two login calls above it, which return
     * LoginResult.
     */
    @FormUrlEncoded
    @POST("memberapi/api/member/doMRegis")
    Call<RegisterResult> register(@FieldMap HashMap<String, String> map);

    /**
     * 合并账号
     */
    @FormUrlEncoded
    @POST("memberapi/api/member/doMergeBindPhone")
    Call<BindPhoneResult> mergeBindPhone(@FieldMap HashMap<String, String> map);

    /**
     * The endpoint path is spelled differently from the method name, so search by the path string
     * when matching this call to a server route.
     */
    @FormUrlEncoded
    @POST("memberapi/api/member/findBackPasswordByNoice")
    Call<CommonResponse> findBackPasswordByNotice(@FieldMap HashMap<String, String> param);

    /**
     * A form POST for the password reset, answered with a CommonResponse.
     */
    @FormUrlEncoded
    @POST("memberapi/api/member/doResetPass")
    Call<CommonResponse> resetPassword(@FieldMap HashMap<String, String> map);

    /**
     * Sends the verification code for the forgot-password flow. This is a separate route from
     * sendLoginCode and sendAuthCode.
     */
    @FormUrlEncoded
    @POST("memberapi/api/member/sendForgotPwdCode")
    Call<CommonResponse> sendForgotPasswordCode(@FieldMap HashMap<String, String> map);

    /**
     * Sends the login verification code through its own route.
     */
    @FormUrlEncoded
    @POST("memberapi/api/member/sendLoginCode")
    Call<CommonResponse> sendLoginCode(@FieldMap HashMap<String, String> map);

    /**
     * A form POST that changes the password and returns CommonResponse.
     */
    @FormUrlEncoded
    @POST("memberapi/api/member/doChangePass")
    Call<CommonResponse> changePassword(@FieldMap HashMap<String, String> map);

    /**
     * Unlike the neighbouring member calls, this one returns an Observable, so the request is made
     * on subscription and repeats on each new subscription.
     */
    @FormUrlEncoded
    @POST("memberapi/api/member/checkPass")
    Observable<CommonResponse> checkPassword(@FieldMap HashMap<String, String> map);

    /**
     * Checks whether a phone number is registered, read into PhoneRegisterResult.
     */
    @FormUrlEncoded
    @POST("memberapi/api/member/isRegister")
    Call<PhoneRegisterResult> checkPhoneRegistered(@FieldMap HashMap<String, String> param);

    /**
     * A form POST for sign-out that returns CommonResponse.
     */
    @FormUrlEncoded
    @POST("memberapi/api/member/userSignOut")
    Call<CommonResponse> signOut(@FieldMap HashMap<String, String> param);

    /**
     * A form POST that sends an auth code and returns CommonResponse.
     */
    @FormUrlEncoded
    @POST("memberapi/api/member/sendAuthCode")
    Call<CommonResponse> sendAuthCode(@FieldMap HashMap<String, String> map);

    /**
     * Sends the code used by the phone-change flow. changePhone then submits the change itself.
     */
    @FormUrlEncoded
    @POST("memberapi/api/member/sendChangePhoneCode")
    Call<CommonResponse> sendChangePhoneCode(@FieldMap HashMap<String, String> map);

    /**
     * Submits the phone change. Its fields are whatever the caller places in the map.
     */
    @FormUrlEncoded
    @POST("memberapi/api/member/changePhone")
    Call<CommonResponse> changePhone(@FieldMap HashMap<String, String> map);

    /**
     * The RequestBody is sent as is, with no converter, and the Content-Type header comes from the
     * body's own media type. The caller therefore has to build the full encoded body.
     */
    @POST("memberapi/api/member/uploadFile")
    Call<UploadHeadImgResult> uploadHeadImage(@Body RequestBody param);

    /**
     * Takes a raw RequestBody like uploadHeadImage, but targets the temporary-file endpoint and
     * returns Observable.
     */
    @POST("memberapi/api/member/uploadTempHeadFile")
    Observable<UploadHeadImgResult> uploadTempHeadImage(@Body RequestBody param);

    /**
     * A form POST that updates profile fields from the map and returns CommonResponse.
     */
    @FormUrlEncoded
    @POST("memberapi/api/member/updateInfo")
    Call<CommonResponse> updateUserInfo(@FieldMap HashMap<String, String> map);

    /**
     * The same getInfo route is also declared by getUserInfoResult, which returns a Call.
     */
    @FormUrlEncoded
    @POST("memberapi/api/member/getInfo")
    Observable<UserInfoBean> getUserInfo(@FieldMap HashMap<String, String> map);

    /**
     * Twin of getUserInfo using the Call return type.
     */
    @FormUrlEncoded
    @POST("memberapi/api/member/getInfo")
    Call<UserInfoBean> getUserInfoResult(@FieldMap HashMap<String, String> map);

    /**
     * A form POST to the v2 member route for third-party logout, read into ThirdLoginResult.
     */
    @FormUrlEncoded
    @POST("memberapi/api/member/v2/doMThirdLoginout")
    Call<ThirdLoginResult> thirdLogout(@FieldMap HashMap<String, String> map);

    /**
     * A form POST to the shop service, read into DgAuthCodeResponse.
     */
    @FormUrlEncoded
    @POST("shopapi/user/auth-code")
    Observable<DgAuthCodeResponse> getDgAuthCode(@FieldMap HashMap<String, String> params);

    /**
     * An absolute URL in the annotation overrides the base URL entirely. The POST has no body
     * parameter, so Retrofit sends an empty body. If token is null, Retrofit omits the header.
     */
    @POST("https://mkapi.media-cloud.example/newCoinApi2/clapi/statistics/getStaticsInfo")
    Observable<StaticsInfoResponse> getStaticsInfo(@Header("token") String token);

    /**
     * 根据手机号查询
     */
    @FormUrlEncoded
    @POST("lotteryapi/noLogin/findByVerifyPhone")
    Observable<VerifyPhoneResponse> findByVerifyPhone(@Header("BaseUrlName") String baseUrl, @FieldMap HashMap<String, String> map);

    @GET("/memberapi/api/member/getInviteInfo")
    Call<GetInviteInfoResponse> getInviteInfo(@QueryMap HashMap<String, String> map);

    /**
     * A relative form POST that sets the invite code and returns CommonResponse.
     */
    @FormUrlEncoded
    @POST("memberapi/api/member/setInviteCode")
    Call<CommonResponse> setInviteCode(@FieldMap HashMap<String, String> map);

    /**
     * Same endpoint as requestO2oLoginToken, with the Call return type.
     */
    @GET("/shopapi/api/ryPlatform/getLoginToken")
    Call<O2oTokenResponse> getO2oLoginToken(@QueryMap HashMap<String, String> map);

    /**
     * Twin of getO2oLoginToken returning Observable.
     */
    @GET("/shopapi/api/ryPlatform/getLoginToken")
    Observable<O2oTokenResponse> requestO2oLoginToken(@QueryMap HashMap<String, String> map);

    /**
     * A form POST to the shop culture route, read into XwmUserResponse.
     */
    @FormUrlEncoded
    @POST("shopapi/culture/getCultureLoginInfo")
    Observable<XwmUserResponse> getCultureLoginInfo(@FieldMap HashMap<String, String> map);

    @POST
    Call<O2OIsAdminResponse> checkO2OAdmin(@Url String url, @Header("utoken") String utoken, @Header("lesseeCode") String lesseeCode);

    /**
     * It uses the same per-call URL and utoken/lesseeCode header pattern as checkO2OAdmin, and the
     * result is read into O2OObjResponse.
     */
    @POST
    Call<O2OObjResponse> getO2OObject(@Url String url, @Header("utoken") String utoken, @Header("lesseeCode") String lesseeCode);

    @POST
    Call<AccountDetailListResponse> getAccountDetailList(@Url String url, @Header("utoken") String utoken, @Header("lesseeCode") String lesseeCode, @Body HashMap<String, String> params);

    /**
     * It uses a fixed absolute URL and adds the static filterSignature header on every call. The
     * converter serializes the CouponParam object as the request body.
     */
    @Headers("filterSignature:true")
    @POST("https://mkapi.media-cloud.example/shopapi/ulapi/coupon/myCoupon")
    Observable<CouponResponse> getMyCoupons(@Header("utoken") String utoken, @Header("lesseeCode") String lesseeCode, @Body CouponParam param);

    /**
     * A GET whose query map is appended to a host-root path because of the leading slash.
     */
    @GET("/serviceapi/api/service/ykb/user-auth")
    Observable<RealNameAuthenticationResponse> getRealNameAuthentication(@QueryMap HashMap<String, String> map);

    /**
     * The result type is Object, so no response model applies. Callers must inspect whatever
     * structure the converter produced.
     */
    @GET("memberapi/realAuth/getLatestAudit")
    Observable<Object> getLatestAudit(@QueryMap HashMap<String, String> map);

    /**
     * A root GET keyed by BaseUrlName, read into CanPunchTheClockResponse.
     */
    @GET("/")
    Observable<CanPunchTheClockResponse> getCanPunchTheClock(@Header("BaseUrlName") String baseUrl);

    /**
     * The map allows Object values, so nested or non-string values reach the converter and are
     * serialized as the body.
     */
    @POST("miniprogramapi/user/open-info")
    Observable<UserAuthorizedResponse> getUserOpenInfo(@Body HashMap<String, Object> param);

    @FormUrlEncoded
    @POST
    Observable<SignInActivityResponse> getSignInActivity(@Url String baseUrl, @Header("token") String token, @Field("id") String id);

    /**
     * 身份认证
     */
    @FormUrlEncoded
    @POST("memberapi/api/member/identityAuth")
    Observable<BaseResponse> identityAuth(@FieldMap HashMap<String, String> map);

    /**
     * The leading slash sends this form POST to the host root rather than under the base URL path.
     */
    @FormUrlEncoded
    @POST("/memberapi/ahm/verify")
    Observable<VerifyAnHuiCodeResponse> verifyAnHuiCode(@FieldMap HashMap<String, String> map);

    /**
     * 上报应用使用统计
     */
    @FormUrlEncoded
    @POST("operationapi/api/operation/statistics/useAppReport")
    Observable<BaseResponse> reportAppUsage(@FieldMap HashMap<String, String> map);

    /**
     * 反馈列表
     */
    @POST("operationapi/api/operation/feedback/list")
    Observable<FeedbackResponse> getFeedbackList(@Body HashMap<String, String> map);

    /**
     * 用户反馈
     */
    @FormUrlEncoded
    @POST("operationapi/api/operation/feedback/doFeedback")
    Observable<CommonResponse> submitFeedback(@FieldMap HashMap<String, String> map);

    /**
     * 用户反馈
     */
    @POST("operationapi/api/operation/feedback/doFeedback")
    Call<CommonResponse> submitFeedbackBody(@Body RequestBody body);

    /**
     * A form POST that asks the draft library for a count, read into NumResponse.
     */
    @FormUrlEncoded
    @POST("draftlibapi/manuscript/getUnAuditNum")
    Observable<NumResponse> getUnAuditManuscriptNum(@FieldMap HashMap<String, String> map);

    /**
     * It combines a BaseUrlName header with form fields, and the leading slash resolves the path
     * from the host root.
     */
    @FormUrlEncoded
    @POST("/draftlibapi/user/getDraftLibCurrentUser")
    Observable<UserDeptResult> getDraftLibCurrentUser(@Header("BaseUrlName") String baseUrlName, @FieldMap HashMap<String, String> map);

    /**
     * A form POST that checks text against the member service and returns CommonResponse.
     */
    @FormUrlEncoded
    @POST("memberapi/api/member/checkSensitiveWords")
    Observable<CommonResponse> checkSensitiveWords(@FieldMap HashMap<String, String> map);

    /**
     * It accepts any Map rather than HashMap, and it resolves from the host root because of the
     * leading slash.
     */
    @FormUrlEncoded
    @POST("/mtwgateway/mtwApi/web/user/getToken")
    Observable<MobileMediaTokenResponse> getMobileMediaToken(@FieldMap Map<String, String> map);

    /**
     * Each map entry becomes a request header, and a null map throws. No body is declared, so the
     * POST carries an empty body.
     */
    @POST("/mtwgateway/mtwApi/point/pointShow")
    Observable<MobileMediaPointResponse> getMobilePointShow(@HeaderMap Map<String, String> map);

    /**
     * A form POST that lists push messages. getPushMessageDetail then fetches a single entry.
     */
    @FormUrlEncoded
    @POST("operationapi/api/operation/push/pushContentList")
    Observable<PushMessageResponse> getPushMessageList(@FieldMap HashMap<String, String> param);

    /**
     * The path has no service prefix and no leading slash, so it is appended directly to the base
     * URL's path. The BaseUrlName header goes along with the form fields.
     */
    @FormUrlEncoded
    @POST("openOrCloseRecommend")
    Observable<BaseResponse> setRecommendEnabled(@Header("BaseUrlName") String baseUrlName, @FieldMap HashMap<String, String> param);

    /**
     * A form POST that returns the detail of one push message as PushMessageDetailResponse.
     */
    @FormUrlEncoded
    @POST("operationapi/api/operation/push/getPushDetail")
    Observable<PushMessageDetailResponse> getPushMessageDetail(@FieldMap HashMap<String, String> param);

    /**
     * A form POST to the member service that returns AliTokenResponse.
     */
    @FormUrlEncoded
    @POST("memberapi/api/member/getAliToken")
    Call<AliTokenResponse> getAliToken(@FieldMap HashMap<String, String> param);

    /**
     * Collections come from two routes in separate services: this mp route and getCollectList
     * below, each with its own response type.
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/content/getMyCollectContentList")
    Call<CollectionMediaResponse> getMyCollectContentList(@FieldMap HashMap<String, String> param);

    /**
     * This is the content-service collection list, read into CollectionResponse.
     */
    @FormUrlEncoded
    @POST("contentapi/api/content/getCollectList")
    Call<CollectionResponse> getCollectList(@FieldMap HashMap<String, String> param);

    /**
     * Deletes a collection through the mp route. No matching delete is declared here for the
     * content-service list.
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/content/delCollect")
    Call<CommonResponse> deleteCollect(@FieldMap HashMap<String, String> param);

    /**
     * The query map is appended to the URL of this GET, and the result shares CommentListResult
     * with getAtMeCommentList.
     */
    @GET("contentapi/api/content/getMyCommentList")
    Call<CommentListResult> getMyCommentList(@QueryMap HashMap<String, String> param);

    /**
     * Comments addressed to the user come from the mp service and use MediaCommentListResponse.
     */
    @GET("mpapi/api/mp/comment/getCommentForMe")
    Call<MediaCommentListResponse> getMediaCommentForMe(@QueryMap HashMap<String, String> param);

    /**
     * A GET with query parameters whose result shares the CommentListResult type with
     * getMyCommentList.
     */
    @GET("contentapi/api/content/getAtMeCommentList")
    Call<CommentListResult> getAtMeCommentList(@QueryMap HashMap<String, String> param);

    /**
     * A form POST to the content service, read into GetDownloadPageResult.
     */
    @FormUrlEncoded
    @POST("contentapi/api/content/getDownloadPage")
    Call<GetDownloadPageResult> getDownloadPage(@FieldMap HashMap<String, String> param);

    /**
     * 获取打赏信息
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/reward/getRewardPreset")
    Call<ApperciateBean> getRewardPreset(@FieldMap HashMap<String, String> map);

    /**
     * 获取授权地址
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/reward/getAuthorityUrl")
    Call<AuthorityUrlResponse> getAuthorityUrl(@FieldMap HashMap<String, String> map);

    /**
     * 打赏支付
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/reward/rewardPay")
    Call<PayResponse> payReward(@FieldMap HashMap<String, String> map);

    /**
     * 内容打赏支付
     */
    @FormUrlEncoded
    @POST("contentapi/api/content/payment/rewardPay")
    Call<PayResponse> payContentReward(@FieldMap HashMap<String, String> map);

    /**
     * 付费问政
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/payment/questionWatchPay")
    Call<PayResponse> payQuestionWatch(@FieldMap HashMap<String, String> map);

    /**
     * 付费阅读
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/payment/contentpay")
    Call<PayResponse> payContent(@FieldMap HashMap<String, String> map);

    /**
     * 付费阅读
     */
    @FormUrlEncoded
    @POST("contentapi/api/content/payment/contentpay")
    Call<PayResponse> payContentViaPayment(@FieldMap HashMap<String, String> map);

    /**
     * 校验支付结果
     */
    @FormUrlEncoded
    @POST("contentapi/api/content/payment/checkPayResult")
    Call<CommonResponse> checkContentPayResult(@FieldMap HashMap<String, String> map);

    /**
     * 获取账户详情
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/reward/queryMediaAccount")
    Call<AccountDetailResponse> getMediaAccountDetail(@FieldMap HashMap<String, String> map);

    /**
     * 设置支付密码
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/reward/setMediaPwd")
    Call<PaySettingPasswordResponse> setMediaPassword(@FieldMap HashMap<String, String> map);

    /**
     * 检查支付密码
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/reward/checkPwd")
    Call<PaySettingPasswordResponse> checkPaySettingPassword(@FieldMap HashMap<String, String> map);

    /**
     * 获取账户设置
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/reward/getMediaPaySet")
    Call<AccountSettingResponse> getMediaAccountSettings(@FieldMap HashMap<String, String> map);

    /**
     * 修改账户支付设置
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/reward/setMediaPaySet")
    Call<CommonResponse> setMediaPaySettings(@FieldMap HashMap<String, String> map);

    /**
     * 获取账户支付设置
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/reward/getMediaPaySet")
    Call<PaySetResponse> getMediaPaySettings(@FieldMap HashMap<String, String> map);

    /**
     * 获取我的账户
     */
    @FormUrlEncoded
    @POST("memberapi/api/recharge/queryMyAccount")
    Call<MyAccountResponse> getMyAccount(@FieldMap HashMap<String, String> map);

    /**
     * 申请提现
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/reward/applyCashOut")
    Call<CommonResponse> applyCashOut(@FieldMap HashMap<String, String> map);

    /**
     * 查询交易结果
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/reward/queryTradeResult")
    Call<CommonResponse> queryTradeResult(@FieldMap HashMap<String, String> map);

    /**
     * 查询充值结果
     */
    @FormUrlEncoded
    @POST("memberapi/api/recharge/queryRechargeResult")
    Call<CommonResponse> queryRechargeResult(@FieldMap HashMap<String, String> map);

    /**
     * 查询微信绑定状态
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/reward/queryAuthorStatus")
    Call<BindWxStatusResponse> queryAuthorBindStatus(@FieldMap HashMap<String, String> map);

    /**
     * 创建付费问政
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/question/createQuestionByCharge")
    Call<PayResponse> createChargeQuestion(@FieldMap HashMap<String, String> map);

    /**
     * 打赏记录列表
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/reward/getCashRecordList")
    Call<CashRewardListResponse> getCashRewardList(@FieldMap HashMap<String, String> map);

    /**
     * 获取礼物记录列表
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/present/getPresentRecordList")
    Call<CoinRewardListResponse> getPresentRecordList(@FieldMap HashMap<String, String> map);

    /**
     * 获取内容礼物列表
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/present/getContentPresentList")
    Call<PresentListResponse> getContentPresentList(@FieldMap HashMap<String, String> map);

    /**
     * 提现列表
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/reward/queryCashOutList")
    Call<DrawListResponse> getCashOutList(@FieldMap HashMap<String, String> map);
    /**
     * 充值列表
     */
    @FormUrlEncoded
    @POST("memberapi/api/recharge/getCoinRecordList")
    Call<CoinRecordListResponse> getCoinRecordList(@FieldMap HashMap<String, String> map);

    /**
     * 提现列表
     */
    @FormUrlEncoded
    @POST("memberapi/api/recharge/getCashRecordList")
    Call<CashRecordListResponse> getRechargeCashRecords(@FieldMap HashMap<String, String> map);

    /**
     * 根据订单号查询退款
     */
    @FormUrlEncoded
    @POST("memberapi/api/recharge/getRefundByOrderSn")
    Call<CashRecordResponse> getRefundByOrderSn(@FieldMap HashMap<String, String> map);

    /**
     * 创建充值信息
     */
    @FormUrlEncoded
    @POST("memberapi/api/recharge/createRechargeInfo")
    Call<PayResponse> createRechargeInfo(@FieldMap HashMap<String, String> map);

    /**
     * 查询是否是译员
     */
    @POST("/translationapi/interpreter/interpreterOrNot")
    Observable<TranslatorStatusResponse> getInterpreterStatus(@Body HashMap<String, String> map);

    /**
     * 查询译员消息列表
     */
    @POST("/translationapi/message/getMessageList")
    Observable<TranslationMsgListResponse> getTranslationMessageList(@Body HashMap<String, String> map);

    /**
     * 查询译员消息详情
     */
    @POST("/translationapi/message/getMessageInfo")
    Observable<TranslatorMsgDetailResponse> getTranslatorMessageDetail(@Body HashMap<String, String> map);

    /**
     * 取消定位
     */
    @POST("meet/ulapi/client/reporter/cancelLocation")
    Observable<CommonResponse> cancelMeetLocation(@Body HashMap<String, String> map);

    /**
     * 拒绝链接
     */
    @POST("meet/ulapi/client/reporter/refuseConnection")
    Call<CommonResponse> refuseMeetConnection(@Body HashMap<String, String> map);

    /**
     * 拒绝规划者链接
     */
    @FormUrlEncoded
    @POST("planningapi/reporter/refuseConnection")
    Call<CommonResponse> refusePlanningConnection(@FieldMap HashMap<String, String> map);

    /**
     * 根据分组获取服务列表
     */
    @FormUrlEncoded
    @POST("serviceapi/api/service/getServiceListByGroupId")
    Call<ServiceNoChildResult> getServiceListByGroupId(@FieldMap HashMap<String, String> map);

    /**
     * 取消定位
     */
    @FormUrlEncoded
    @POST("planningapi/reporter/cancelLocation")
    Observable<CommonResponse> cancelPlanningLocation(@FieldMap HashMap<String, String> map);

    /**
     * A form POST to the mp cast route that stops a live broadcast and returns CommonResponse.
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/cast/stopLive")
    Call<CommonResponse> stopLive(@FieldMap HashMap<String, String> map);

    /**
     * The boolean result comes inside PriraLorBaseResponse, unlike the CommonResponse wrappers used
     * by most other calls.
     */
    @POST("pccgroup/lapi/send/task/unReadMessage")
    Observable<PriraLorBaseResponse<Boolean>> checkUnreadTaskMessage(@Body HashMap<String, String> map);

    /**
     * A GET that sends both the BaseUrlName header and query parameters and is read into
     * CheckOprPermResponse.
     */
    @GET("shopdoaction/user/third/checkOprPerm")
    Observable<CheckOprPermResponse> checkShopOprPerm(@Header("BaseUrlName") String baseUrlName, @QueryMap HashMap<String, String> map);

    /**
     * It returns the same CheckOprPermResponse type as checkShopOprPerm but is a form POST on a
     * different route, so a change to that response type affects both calls.
     */
    @FormUrlEncoded
    @POST("entryapi/third/verifier/checkOprPerm")
    Observable<CheckOprPermResponse> checkVerifierOprPerm(@Header("BaseUrlName") String baseUrlName, @FieldMap HashMap<String, String> map);

}
