/*
 * Declares the Retrofit endpoints this client uses for media subscriptions, media accounts and
 * their applications, comments, questions and messages, content feeds, praise and collection, and
 * live casts. Retrofit turns each method into an HTTP request when a proxy is created from this
 * interface. Most methods send a form-encoded POST built from a string map. A few send GET query
 * maps or a RequestBody the caller builds. Methods typed ResponseBody hand the raw body back for
 * the caller to parse, while typed methods depend on a converter registered on the Retrofit
 * instance.
 */
package app.api;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.response.news.NewsCollectBean;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;
import com.dravator.basic.dao.model.response.subscribe.AddMCommentResponse;
import com.dravator.basic.dao.model.response.subscribe.AnswerResponse;
import com.dravator.basic.dao.model.response.subscribe.ApplyRecordListBean;
import com.dravator.basic.dao.model.response.subscribe.AuditStatusBean;
import com.dravator.basic.dao.model.response.subscribe.AuthGroupListBean;
import com.dravator.basic.dao.model.response.subscribe.AuthInfoResponse;
import com.dravator.basic.dao.model.response.subscribe.CanPaiPaiResponse;
import com.dravator.basic.dao.model.response.subscribe.CheckRegisterResponse;
import com.dravator.basic.dao.model.response.subscribe.CommentPraiseBean;
import com.dravator.basic.dao.model.response.subscribe.GetMissiveUrlResponse;
import com.dravator.basic.dao.model.response.subscribe.GetPushUrlResult;
import com.dravator.basic.dao.model.response.subscribe.InputQuestionResponse;
import com.dravator.basic.dao.model.response.subscribe.LeaveMessageResponse;
import com.dravator.basic.dao.model.response.subscribe.MNewsCommentListResponse;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.model.response.subscribe.MediaCommentResult;
import com.dravator.basic.dao.model.response.subscribe.MediaContentListGatherResult;
import com.dravator.basic.dao.model.response.subscribe.MediaDetailBean;
import com.dravator.basic.dao.model.response.subscribe.MediaGroupListResult;
import com.dravator.basic.dao.model.response.subscribe.MediaIdCreateResponse;
import com.dravator.basic.dao.model.response.subscribe.MediaInfoResult;
import com.dravator.basic.dao.model.response.subscribe.MediaServiceListResponse;
import com.dravator.basic.dao.model.response.subscribe.MyMediaComment;
import com.dravator.basic.dao.model.response.subscribe.OSSConfigBean;
import com.dravator.basic.dao.model.response.subscribe.QueryMessageByMediaBean;
import com.dravator.basic.dao.model.response.subscribe.QueryQuestionByCodeBean;
import com.dravator.basic.dao.model.response.subscribe.QueryQuestionDetailResponse;
import com.dravator.basic.dao.model.response.subscribe.QuestionPraiseResponse;
import com.dravator.basic.dao.model.response.subscribe.ReadAuditResponse;
import com.dravator.basic.dao.model.response.subscribe.SubscribeRecommendListResult;
import com.dravator.basic.dao.model.response.subscribe.UploadMediaIconUrlResponse;
import com.dravator.basic.dao.model.response.subscribe.UserFollowListResponse;
import com.dravator.basic.dao.model.response.subscribe.XcLiveBean;
import com.dravator.basic.dao.model.response.user.ReporterLiveCommentListResponse;

import java.util.HashMap;

import retrofit2.Call;
import io.reactivex.Observable;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * Endpoint declarations for the media-platform service. Paths have no leading slash, so each one
 * is appended to the configured base URL. Several paths are declared twice, once per return
 * wrapper (Call and Observable), so callers can pick either form for the same request.
 */
public interface MpApi {

    /**
     * Returns the raw body, so the caller parses it. The Observable return type needs an RxJava 2
     * call adapter registered on the Retrofit instance, and the request is sent only when
     * something subscribes.
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/content/searchByCode")
    Observable<ResponseBody> searchByCode(@FieldMap HashMap<String, String> params);

    /**
     * Same request as searchByCode, returned as a Call that can run on the current thread with
     * execute() or be queued with enqueue(). A Call runs once, so a retry needs clone().
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/content/searchByCode")
    Call<ResponseBody> searchByCodeSync(@FieldMap HashMap<String, String> params);

    /**
     * Each map entry becomes one form field. Retrofit throws IllegalArgumentException for a null
     * key or null value in a FieldMap when it builds the request.
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/content/getContentListByRelative")
    Call<ResponseBody> getContentListByRelative(@FieldMap HashMap<String, String> params);

    /**
     * getMediaListRx posts to this same path. getMediaListByUserId, getRecommendMediaList and both
     * group media list calls parse into the same SubscribeRecommendListResult, so changing that
     * class affects all of them.
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/media/getMediaList")
    Call<SubscribeRecommendListResult> getMediaList(@FieldMap HashMap<String, String> params);

    /**
     * Same response model as getMediaList. Only the path differs, so the server picks which list
     * to return.
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/media/getMediaListByUserId")
    Call<SubscribeRecommendListResult> getMediaListByUserId(@FieldMap HashMap<String, String> params);

    /**
     * addSubscribeRx posts the same fields to this path, so a change to the path has to be made in
     * both declarations.
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/media/addSubscribe")
    Call<CommonResponse> addSubscribe(@FieldMap HashMap<String, String> params);

    /**
     * Observable twin of addSubscribe.
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/media/addSubscribe")
    Observable<CommonResponse> addSubscribeRx(@FieldMap HashMap<String, String> params);

    /**
     * Call form of the unsubscribe request, paired with delSubscribeRx on the identical path.
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/media/delSubscribe")
    Call<CommonResponse> delSubscribe(@FieldMap HashMap<String, String> params);

    /**
     * Observable twin of delSubscribe.
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/media/delSubscribe")
    Observable<CommonResponse> delSubscribeRx(@FieldMap HashMap<String, String> params);

    /**
     * Parsed into the same SubscribeRecommendListResult as the other media list calls.
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/media/getRecommendMediaList")
    Call<SubscribeRecommendListResult> getRecommendMediaList(@FieldMap HashMap<String, String> params);

    /**
     * Observable twin of getMediaList.
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/media/getMediaList")
    Observable<SubscribeRecommendListResult> getMediaListRx(@FieldMap HashMap<String, String> params);

    /**
     * getGroupListByCode below returns the same MediaGroupListResult and differs only in its path.
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/media/getGroupList")
    Call<MediaGroupListResult> getGroupList(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("mpapi/api/mp/media/getGroupListByCode")
    Call<MediaGroupListResult> getGroupListByCode(@FieldMap HashMap<String, String> params);

    /**
     * getGroupMediaList and getGroupMediaListByCode share SubscribeRecommendListResult and differ
     * only in path.
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/media/getGroupMediaList")
    Call<SubscribeRecommendListResult> getGroupMediaList(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("mpapi/api/mp/media/getGroupMediaListByCode")
    Call<SubscribeRecommendListResult> getGroupMediaListByCode(@FieldMap HashMap<String, String> params);

    /**
     * Posts to the same path as getMediaInfo but parses the reply into MediaDetailBean. Both
     * models are filled from one server body, so a field rename on the server affects both.
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/media/getMediaInfo")
    Call<MediaDetailBean> getMediaDetail(@FieldMap HashMap<String, String> params);

    /**
     * Second mapping of the getMediaInfo path, into MediaInfoResult. getMediaInfoV3 uses its own
     * path and parses into MediaBean, like getMediaByCode.
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/media/getMediaInfo")
    Call<MediaInfoResult> getMediaInfo(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("mpapi/api/mp/media/getMediaInfoV3")
    Call<MediaBean> getMediaInfoV3(@FieldMap HashMap<String, String> params);

    /**
     * Parsed into MediaContentListGatherResult, while getEditContentList below returns the body
     * unparsed.
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/media/getMediaContentList")
    Call<MediaContentListGatherResult> getMediaContentList(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("mpapi/api/mp/media/getEditContentList")
    Call<ResponseBody> getEditContentList(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("mpapi/api/mp/media/getMediaByCode")
    Call<MediaBean> getMediaByCode(@FieldMap HashMap<String, String> params);

    /**
     * Parsed into AuditStatusBean.
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/media/getAuditStatus")
    Call<AuditStatusBean> getAuditStatus(@FieldMap HashMap<String, String> params);

    /**
     * Parsed into AuthInfoResponse, and getApplyRecord into ApplyRecordListBean.
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/media/getApplyResultList")
    Call<AuthInfoResponse> getApplyResultList(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("mpapi/api/mp/media/getApplyRecord")
    Call<ApplyRecordListBean> getApplyRecord(@FieldMap HashMap<String, String> params);

    /**
     * Answers with a plain CommonResponse, as sendAuthCode does.
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/media/checkAuthCode")
    Call<CommonResponse> checkAuthCode(@FieldMap HashMap<String, String> params);

    /**
     * Parsed into CheckRegisterResponse.
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/media/verifyPhone")
    Call<CheckRegisterResponse> verifyPhone(@FieldMap HashMap<String, String> params);

    /**
     * GET of a fixed .json resource under the ugc path with no parameters. The body comes back
     * raw, so the caller decodes it.
     */
    @GET("ugc/mp/media/area/area.json")
    Call<ResponseBody> getArea();

    /**
     * For GET the map entries are appended to the URL as query parameters instead of a form body.
     * Retrofit URL-encodes them and rejects null keys or values.
     */
    @GET("mpapi/api/mp/paipai/canPaiPai")
    Call<CanPaiPaiResponse> canPaiPai(@QueryMap HashMap<String, String> params);

    /**
     * GET with query parameters, parsed into MediaIdCreateResponse.
     */
    @GET("mpapi/api/mp/media/registerMedia")
    Call<MediaIdCreateResponse> registerMedia(@QueryMap HashMap<String, String> params);

    /**
     * Sends the caller-built RequestBody unchanged, with the content type it carries, so no
     * converter runs on the way out. The caller decides whether it is JSON, multipart or another
     * encoding.
     */
    @POST("mpapi/api/mp/media/applyMedia")
    Call<CommonResponse> applyMedia(@Body RequestBody body);

    @FormUrlEncoded
    @POST("mpapi/api/mp/media/sendAuthCode")
    Call<CommonResponse> sendAuthCode(@FieldMap HashMap<String, String> params);

    /**
     * Sends the code that confirms a payment (setting or checking the pay password) to the phone
     * given.
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/reward/sendPayValidCode")
    Call<GetMissiveUrlResponse> sendPayValidationCode(@FieldMap HashMap<String, String> params);

    /**
     * sendPayValidationCode, getMissiveUrl and uploadMissive all parse into GetMissiveUrlResponse.
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/media/getMissiveUrl")
    Call<GetMissiveUrlResponse> getMissiveUrl(@FieldMap HashMap<String, String> params);

    /**
     * Raw RequestBody upload, like applyMedia.
     */
    @POST("mpapi/api/mp/media/uploadMissive")
    Call<GetMissiveUrlResponse> uploadMissive(@Body RequestBody body);

    /**
     * Parsed into MediaServiceListResponse.
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/media/getMediaService")
    Call<MediaServiceListResponse> getMediaService(@FieldMap HashMap<String, String> params);

    /**
     * Parsed into AuthGroupListBean.
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/media/getGroup")
    Call<AuthGroupListBean> getGroup(@FieldMap HashMap<String, String> params);

    /**
     * Parsed into UserFollowListResponse.
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/media/getUserSubScribeMediaList")
    Call<UserFollowListResponse> getUserSubScribeMediaList(@FieldMap HashMap<String, String> params);

    /**
     * Raw RequestBody upload parsed into UploadMediaIconUrlResponse.
     */
    @POST("mpapi/api/mp/media/uploadMediaIconUrl")
    Call<UploadMediaIconUrlResponse> uploadMediaIconUrl(@Body RequestBody body);

    /**
     * Same body style as applyMedia, posted to the modify path.
     */
    @POST("mpapi/api/mp/media/modifyApplyMedia")
    Call<CommonResponse> modifyApplyMedia(@Body RequestBody body);

    /**
     * Parsed into ReadAuditResponse.
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/media/readAudit")
    Call<ReadAuditResponse> readAudit(@FieldMap HashMap<String, String> params);

    /**
     * Parsed into MediaCommentResult, while queryFirstCommentList and queryChildCommentList use
     * MNewsCommentListResponse.
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/comment/queryCommentList")
    Call<MediaCommentResult> queryCommentList(@FieldMap HashMap<String, String> params);

    /**
     * addFirstComment and addChildComment both parse into AddMCommentResponse, but addComment
     * below answers with only CommonResponse.
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/comment/addFirstComment")
    Call<AddMCommentResponse> addFirstComment(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("mpapi/api/mp/comment/addChildComment")
    Call<AddMCommentResponse> addChildComment(@FieldMap HashMap<String, String> params);

    /**
     * Shares MNewsCommentListResponse with queryChildCommentList.
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/comment/queryFirstCommentList")
    Call<MNewsCommentListResponse> queryFirstCommentList(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("mpapi/api/mp/comment/queryChildCommentList")
    Call<MNewsCommentListResponse> queryChildCommentList(@FieldMap HashMap<String, String> params);

    /**
     * Returns only CommonResponse, unlike the AddMCommentResponse of the first and child comment
     * calls.
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/comment/addComment")
    Call<CommonResponse> addComment(@FieldMap HashMap<String, String> params);

    /**
     * The only comment call that returns Observable, and it is typed BaseResponse instead of
     * CommonResponse.
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/comment/deleteComment")
    Observable<BaseResponse> deleteComment(@FieldMap HashMap<String, String> params);

    /**
     * addCommentPraise and delCommentPraise both parse into CommentPraiseBean. In the question
     * praise pair, by contrast, deletion returns only CommonResponse.
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/comment/addPraise")
    Call<CommentPraiseBean> addCommentPraise(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("mpapi/api/mp/comment/delPraise")
    Call<CommentPraiseBean> delCommentPraise(@FieldMap HashMap<String, String> params);

    /**
     * Parsed into AnswerResponse.
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/question/queryMyQuestion")
    Call<AnswerResponse> queryMyQuestion(@FieldMap HashMap<String, String> params);

    /**
     * Parsed into LeaveMessageResponse.
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/question/queryMyMessage")
    Call<LeaveMessageResponse> queryMyMessage(@FieldMap HashMap<String, String> params);

    /**
     * Returns CommonResponse, while addQuestionPraise returns QuestionPraiseResponse.
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/question/delPraise")
    Call<CommonResponse> delQuestionPraise(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("mpapi/api/mp/question/addPraise")
    Call<QuestionPraiseResponse> addQuestionPraise(@FieldMap HashMap<String, String> params);

    /**
     * uploadFile and uploadMedia both take a caller-built RequestBody and parse into
     * InputQuestionResponse.
     */
    @POST("mpapi/api/mp/question/uploadFile")
    Call<InputQuestionResponse> uploadFile(@Body RequestBody body);

    @POST("mpapi/api/mp/question/uploadMedia")
    Call<InputQuestionResponse> uploadMedia(@Body RequestBody body);

    /**
     * answerQuestion, createQuestion and answerMessage all parse into InputQuestionResponse.
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/question/answerQuestion")
    Call<InputQuestionResponse> answerQuestion(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("mpapi/api/mp/question/createQuestion")
    Call<InputQuestionResponse> createQuestion(@FieldMap HashMap<String, String> params);

    /**
     * Edits return only CommonResponse, as editAnswerMessage does.
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/question/editAnswerQuestion")
    Call<CommonResponse> editAnswerQuestion(@FieldMap HashMap<String, String> params);

    /**
     * Parsed into QueryQuestionDetailResponse, which queryMessageDetail reuses.
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/question/queryQuestionDetail")
    Call<QueryQuestionDetailResponse> queryQuestionDetail(@FieldMap HashMap<String, String> params);

    /**
     * queryQuestionByCode and queryQuestionByMedia share QueryQuestionByCodeBean.
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/question/queryQuestionByCode")
    Call<QueryQuestionByCodeBean> queryQuestionByCode(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("mpapi/api/mp/question/queryQuestionByMedia")
    Call<QueryQuestionByCodeBean> queryQuestionByMedia(@FieldMap HashMap<String, String> params);

    /**
     * Observable twin of queryQuestionByMedia; keep the paths identical.
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/question/queryQuestionByMedia")
    Observable<QueryQuestionByCodeBean> queryQuestionByMediaRx(@FieldMap HashMap<String, String> params);

    /**
     * Message detail reuses the question detail model QueryQuestionDetailResponse.
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/question/queryMessageDetail")
    Call<QueryQuestionDetailResponse> queryMessageDetail(@FieldMap HashMap<String, String> params);

    /**
     * Parsed into QueryMessageByMediaBean.
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/question/queryMessageByMedia")
    Call<QueryMessageByMediaBean> queryMessageByMedia(@FieldMap HashMap<String, String> params);

    /**
     * Returns CommonResponse, while answerMessage returns InputQuestionResponse.
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/question/createMessage")
    Call<CommonResponse> createMessage(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("mpapi/api/mp/question/answerMessage")
    Call<InputQuestionResponse> answerMessage(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("mpapi/api/mp/question/editAnswerMessage")
    Call<CommonResponse> editAnswerMessage(@FieldMap HashMap<String, String> params);

    /**
     * Parsed into OSSConfigBean.
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/paipai/getUploadInfo")
    Call<OSSConfigBean> getUploadInfo(@FieldMap HashMap<String, String> params);

    /**
     * searchContent and searchPaiPai both return the body unparsed.
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/content/search")
    Call<ResponseBody> searchContent(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("mpapi/api/mp/content/searchPaiPai")
    Call<ResponseBody> searchPaiPai(@FieldMap HashMap<String, String> params);

    /**
     * Returns CommonResponse.
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/paipai/deletePaiPai")
    Call<CommonResponse> deletePaiPai(@FieldMap HashMap<String, String> params);

    /**
     * The only attention-list call that returns Observable; the V2 path returns Call.
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/content/getAttentionList")
    Observable<ResponseBody> getAttentionList(@FieldMap HashMap<String, String> params);

    /**
     * Same path as getAttentionList, returned as a Call.
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/content/getAttentionList")
    Call<ResponseBody> getAttentionListSync(@FieldMap HashMap<String, String> params);

    /**
     * Separate V2 path with a raw body.
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/content/getAttentionListV2")
    Call<ResponseBody> getAttentionListV2(@FieldMap HashMap<String, String> params);

    /**
     * GET with query parameters, raw body.
     */
    @GET("mpapi/api/mp/content/getAudioAroundByAttention")
    Call<ResponseBody> getAudioAroundByAttention(@QueryMap HashMap<String, String> params);

    /**
     * getHotContentList and getHotContentListV2 differ only in path, and both are GET with query
     * parameters.
     */
    @GET("mpapi/api/mp/content/getHotContentList")
    Call<ResponseBody> getHotContentList(@QueryMap HashMap<String, String> params);

    @GET("mpapi/api/mp/content/getHotContentListV2")
    Call<ResponseBody> getHotContentListV2(@QueryMap HashMap<String, String> params);

    /**
     * The feed calls from here to getUserAttentionContentList all return raw bodies, so each
     * caller parses its own shape.
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/content/getAudioAround")
    Call<ResponseBody> getAudioAround(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("mpapi/api/mp/content/getContentByCategory")
    Call<ResponseBody> getContentByCategory(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("mpapi/api/mp/content/getContentListByType")
    Call<ResponseBody> getContentListByType(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("mpapi/api/mp/content/getPgcMediaContentList")
    Call<ResponseBody> getPgcMediaContentList(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("mpapi/api/mp/content/getUserAttentionContentList")
    Call<ResponseBody> getUserAttentionContentList(@FieldMap HashMap<String, String> params);

    /**
     * addContentPraise and delContentPraise share NewsPraiseBean.
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/content/addPraise")
    Call<NewsPraiseBean> addContentPraise(@FieldMap HashMap<String, String> params);

    /**
     * addContentCollect and delContentCollect share NewsCollectBean.
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/content/addCollect")
    Call<NewsCollectBean> addContentCollect(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("mpapi/api/mp/content/delCollect")
    Call<NewsCollectBean> delContentCollect(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("mpapi/api/mp/content/delPraise")
    Call<NewsPraiseBean> delContentPraise(@FieldMap HashMap<String, String> params);

    /**
     * This pair uses the contentapi prefix instead of mpapi, resolved against the same base URL.
     */
    @FormUrlEncoded
    @POST("contentapi/api/calendar/subscribeActivity")
    Call<CommonResponse> subscribeActivity(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("contentapi/api/calendar/unsubscribeActivity")
    Call<CommonResponse> unsubscribeActivity(@FieldMap HashMap<String, String> params);

    /**
     * Parsed into ReporterLiveCommentListResponse.
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/cast/queryCastCommentList")
    Call<ReporterLiveCommentListResponse> queryCastCommentList(@FieldMap HashMap<String, String> params);

    /**
     * Returns CommonResponse.
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/cast/addCastComment")
    Call<CommonResponse> addCastComment(@FieldMap HashMap<String, String> params);


    /**
     * Also under the contentapi prefix, with a raw body.
     */
    @FormUrlEncoded
    @POST("contentapi/api/styleCard/getMpInfo")
    Call<ResponseBody> getMpInfo(@FieldMap HashMap<String, String> params);


    /**
     * The method name has no V2 suffix, but the path it posts to ends in V2.
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/content/getContentDetailV2")
    Call<ResponseBody> getContentDetail(@FieldMap HashMap<String, String> params);


    /**
     * Parsed into GetPushUrlResult.
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/cast/reGetPushUrl")
    Call<GetPushUrlResult> reGetPushUrl(@FieldMap HashMap<String, String> params);


    /**
     * Parsed into MyMediaComment.
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/comment/getMyComment")
    Call<MyMediaComment> getMyComment(@FieldMap HashMap<String, String> params);


    /**
     * Same showlive path prefix that ShowLiveApi uses, parsed into XcLiveBean.
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/showlive/getMediaShowLiveList")
    Call<XcLiveBean> getMediaShowLiveList(@FieldMap HashMap<String, String> params);

}
