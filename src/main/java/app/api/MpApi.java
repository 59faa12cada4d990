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

import lx.d_2;
import as.j_2;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import px.Body;
import px.FieldMap;
import px.FormUrlEncoded;
import px.GET;
import px.POST;
import px.QueryMap;

/**
 * Endpoint declarations for the media-platform service. Paths have no leading slash, so each one
 * is appended to the configured base URL. Several paths are declared twice, once per return
 * wrapper (d_2 and j_2), so callers can pick either form for the same request.
 */
public interface MpApi {

    /**
     * Returns the raw ResponseBody rather than a typed bean, so the caller parses the JSON itself.
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/content/searchByCode")
    j_2<ResponseBody> searchByCode(@FieldMap HashMap<String, String> params);

    /**
     * Same path as getMediaListRx; only the return wrapper differs. Keep both paths in step if the
     * endpoint moves.
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/media/getMediaList")
    d_2<SubscribeRecommendListResult> getMediaList(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("mpapi/api/mp/media/getMediaListByUserId")
    d_2<SubscribeRecommendListResult> getMediaListByUserId(@FieldMap HashMap<String, String> params);

    /**
     * Shares its path with addSubscribeRx. The two must change together, or the two call styles
     * will reach different servers.
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/media/addSubscribe")
    d_2<CommonResponse> addSubscribe(@FieldMap HashMap<String, String> params);

    /**
     * j_2 twin of addSubscribe.
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/media/addSubscribe")
    j_2<CommonResponse> addSubscribeRx(@FieldMap HashMap<String, String> params);

    /**
     * Shares its path with delSubscribeRx.
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/media/delSubscribe")
    d_2<CommonResponse> delSubscribe(@FieldMap HashMap<String, String> params);

    /**
     * j_2 twin of delSubscribe.
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/media/delSubscribe")
    j_2<CommonResponse> delSubscribeRx(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("mpapi/api/mp/media/getRecommendMediaList")
    d_2<SubscribeRecommendListResult> getRecommendMediaList(@FieldMap HashMap<String, String> params);

    /**
     * j_2 twin of getMediaList.
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/media/getMediaList")
    j_2<SubscribeRecommendListResult> getMediaListRx(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("mpapi/api/mp/media/getGroupList")
    d_2<MediaGroupListResult> getGroupList(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("mpapi/api/mp/media/getGroupListByCode")
    d_2<MediaGroupListResult> getGroupListByCode(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("mpapi/api/mp/media/getGroupMediaList")
    d_2<SubscribeRecommendListResult> getGroupMediaList(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("mpapi/api/mp/media/getGroupMediaListByCode")
    d_2<SubscribeRecommendListResult> getGroupMediaListByCode(@FieldMap HashMap<String, String> params);

    /**
     * Same path as getMediaInfo, decoded into MediaDetailBean instead of MediaInfoResult. The two
     * beans read the same response, so a server field change can affect both.
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/media/getMediaInfo")
    d_2<MediaDetailBean> getMediaDetail(@FieldMap HashMap<String, String> params);

    /**
     * Same path as getMediaDetail, with a different response bean.
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/media/getMediaInfo")
    d_2<MediaInfoResult> getMediaInfo(@FieldMap HashMap<String, String> params);

    /**
     * A separate versioned path that returns MediaBean, the same type as getMediaByCode.
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/media/getMediaInfoV3")
    d_2<MediaBean> getMediaInfoV3(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("mpapi/api/mp/media/getMediaContentList")
    d_2<MediaContentListGatherResult> getMediaContentList(@FieldMap HashMap<String, String> params);

    /**
     * Raw body; the caller does the parsing.
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/media/getEditContentList")
    d_2<ResponseBody> getEditContentList(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("mpapi/api/mp/media/getMediaByCode")
    d_2<MediaBean> getMediaByCode(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("mpapi/api/mp/media/getAuditStatus")
    d_2<AuditStatusBean> getAuditStatus(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("mpapi/api/mp/media/getApplyResultList")
    d_2<AuthInfoResponse> getApplyResultList(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("mpapi/api/mp/media/getApplyRecord")
    d_2<ApplyRecordListBean> getApplyRecord(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("mpapi/api/mp/media/checkAuthCode")
    d_2<CommonResponse> checkAuthCode(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("mpapi/api/mp/media/verifyPhone")
    d_2<CheckRegisterResponse> verifyPhone(@FieldMap HashMap<String, String> params);

    /**
     * Static JSON under the ugc prefix, not mpapi. It takes no parameters and is returned
     * unparsed.
     */
    @GET("ugc/mp/media/area/area.json")
    d_2<ResponseBody> getArea();

    /**
     * GET with a query map, so the params go in the URL and not in a form body.
     */
    @GET("mpapi/api/mp/paipai/canPaiPai")
    d_2<CanPaiPaiResponse> canPaiPai(@QueryMap HashMap<String, String> params);

    /**
     * Registration is a GET with query parameters, unlike the form POSTs around it.
     */
    @GET("mpapi/api/mp/media/registerMedia")
    d_2<MediaIdCreateResponse> registerMedia(@QueryMap HashMap<String, String> params);

    @POST("mpapi/api/mp/media/applyMedia")
    d_2<CommonResponse> applyMedia(@Body RequestBody body);

    @FormUrlEncoded
    @POST("mpapi/api/mp/media/sendAuthCode")
    d_2<CommonResponse> sendAuthCode(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("mpapi/api/mp/media/getMissiveUrl")
    d_2<GetMissiveUrlResponse> getMissiveUrl(@FieldMap HashMap<String, String> params);

    /**
     * Upload takes a caller-built RequestBody and answers with the same type as getMissiveUrl.
     */
    @POST("mpapi/api/mp/media/uploadMissive")
    d_2<GetMissiveUrlResponse> uploadMissive(@Body RequestBody body);

    @FormUrlEncoded
    @POST("mpapi/api/mp/media/getMediaService")
    d_2<MediaServiceListResponse> getMediaService(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("mpapi/api/mp/media/getGroup")
    d_2<AuthGroupListBean> getGroup(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("mpapi/api/mp/media/getUserSubScribeMediaList")
    d_2<UserFollowListResponse> getUserSubScribeMediaList(@FieldMap HashMap<String, String> params);

    /**
     * The caller-built body carries the icon data; the response holds the resulting URL bean.
     */
    @POST("mpapi/api/mp/media/uploadMediaIconUrl")
    d_2<UploadMediaIconUrlResponse> uploadMediaIconUrl(@Body RequestBody body);

    /**
     * Raw RequestBody, like applyMedia.
     */
    @POST("mpapi/api/mp/media/modifyApplyMedia")
    d_2<CommonResponse> modifyApplyMedia(@Body RequestBody body);

    @FormUrlEncoded
    @POST("mpapi/api/mp/media/readAudit")
    d_2<ReadAuditResponse> readAudit(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("mpapi/api/mp/comment/queryCommentList")
    d_2<MediaCommentResult> queryCommentList(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("mpapi/api/mp/comment/addFirstComment")
    d_2<AddMCommentResponse> addFirstComment(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("mpapi/api/mp/comment/addChildComment")
    d_2<AddMCommentResponse> addChildComment(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("mpapi/api/mp/comment/queryFirstCommentList")
    d_2<MNewsCommentListResponse> queryFirstCommentList(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("mpapi/api/mp/comment/queryChildCommentList")
    d_2<MNewsCommentListResponse> queryChildCommentList(@FieldMap HashMap<String, String> params);

    /**
     * Separate from addFirstComment and addChildComment, and returns only a CommonResponse with no
     * new-comment data.
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/comment/addComment")
    d_2<CommonResponse> addComment(@FieldMap HashMap<String, String> params);

    /**
     * The only comment call that returns j_2, and it is typed BaseResponse instead of
     * CommonResponse.
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/comment/deleteComment")
    j_2<BaseResponse> deleteComment(@FieldMap HashMap<String, String> params);

    /**
     * Praise on comments uses the comment path. Question and content praise below use their own
     * paths with different response types.
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/comment/addPraise")
    d_2<CommentPraiseBean> addCommentPraise(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("mpapi/api/mp/comment/delPraise")
    d_2<CommentPraiseBean> delCommentPraise(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("mpapi/api/mp/question/queryMyQuestion")
    d_2<AnswerResponse> queryMyQuestion(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("mpapi/api/mp/question/queryMyMessage")
    d_2<LeaveMessageResponse> queryMyMessage(@FieldMap HashMap<String, String> params);

    /**
     * Undoing a question praise returns CommonResponse, while adding one returns
     * QuestionPraiseResponse.
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/question/delPraise")
    d_2<CommonResponse> delQuestionPraise(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("mpapi/api/mp/question/addPraise")
    d_2<QuestionPraiseResponse> addQuestionPraise(@FieldMap HashMap<String, String> params);

    /**
     * uploadFile and uploadMedia take caller-built bodies and share the InputQuestionResponse
     * type.
     */
    @POST("mpapi/api/mp/question/uploadFile")
    d_2<InputQuestionResponse> uploadFile(@Body RequestBody body);

    @POST("mpapi/api/mp/question/uploadMedia")
    d_2<InputQuestionResponse> uploadMedia(@Body RequestBody body);

    @FormUrlEncoded
    @POST("mpapi/api/mp/question/answerQuestion")
    d_2<InputQuestionResponse> answerQuestion(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("mpapi/api/mp/question/createQuestion")
    d_2<InputQuestionResponse> createQuestion(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("mpapi/api/mp/question/editAnswerQuestion")
    d_2<CommonResponse> editAnswerQuestion(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("mpapi/api/mp/question/queryQuestionDetail")
    d_2<QueryQuestionDetailResponse> queryQuestionDetail(@FieldMap HashMap<String, String> params);

    /**
     * queryQuestionByCode and queryQuestionByMedia decode into the same bean.
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/question/queryQuestionByCode")
    d_2<QueryQuestionByCodeBean> queryQuestionByCode(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("mpapi/api/mp/question/queryQuestionByMedia")
    d_2<QueryQuestionByCodeBean> queryQuestionByMedia(@FieldMap HashMap<String, String> params);

    /**
     * j_2 twin of queryQuestionByMedia; keep the paths identical.
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/question/queryQuestionByMedia")
    j_2<QueryQuestionByCodeBean> queryQuestionByMediaRx(@FieldMap HashMap<String, String> params);

    /**
     * Message detail reuses the question-detail response type.
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/question/queryMessageDetail")
    d_2<QueryQuestionDetailResponse> queryMessageDetail(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("mpapi/api/mp/question/queryMessageByMedia")
    d_2<QueryMessageByMediaBean> queryMessageByMedia(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("mpapi/api/mp/question/createMessage")
    d_2<CommonResponse> createMessage(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("mpapi/api/mp/question/answerMessage")
    d_2<InputQuestionResponse> answerMessage(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("mpapi/api/mp/question/editAnswerMessage")
    d_2<CommonResponse> editAnswerMessage(@FieldMap HashMap<String, String> params);

    /**
     * Returns OSSConfigBean, the upload configuration used before sending paipai files.
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/paipai/getUploadInfo")
    d_2<OSSConfigBean> getUploadInfo(@FieldMap HashMap<String, String> params);

    /**
     * Search results come back raw, like the other content-list calls below.
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/content/search")
    d_2<ResponseBody> searchContent(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("mpapi/api/mp/content/searchPaiPai")
    d_2<ResponseBody> searchPaiPai(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("mpapi/api/mp/paipai/deletePaiPai")
    d_2<CommonResponse> deletePaiPai(@FieldMap HashMap<String, String> params);

    /**
     * The only attention-list call that returns j_2; the V2 path returns d_2.
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/content/getAttentionList")
    j_2<ResponseBody> getAttentionList(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("mpapi/api/mp/content/getAttentionListV2")
    d_2<ResponseBody> getAttentionListV2(@FieldMap HashMap<String, String> params);

    /**
     * GET with a query map, while the sibling getAudioAround uses a form POST.
     */
    @GET("mpapi/api/mp/content/getAudioAroundByAttention")
    d_2<ResponseBody> getAudioAroundByAttention(@QueryMap HashMap<String, String> params);

    /**
     * The hot-content calls are GETs with query maps, V1 and V2 on separate paths.
     */
    @GET("mpapi/api/mp/content/getHotContentList")
    d_2<ResponseBody> getHotContentList(@QueryMap HashMap<String, String> params);

    @GET("mpapi/api/mp/content/getHotContentListV2")
    d_2<ResponseBody> getHotContentListV2(@QueryMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("mpapi/api/mp/content/getAudioAround")
    d_2<ResponseBody> getAudioAround(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("mpapi/api/mp/content/getContentByCategory")
    d_2<ResponseBody> getContentByCategory(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("mpapi/api/mp/content/getContentListByType")
    d_2<ResponseBody> getContentListByType(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("mpapi/api/mp/content/getPgcMediaContentList")
    d_2<ResponseBody> getPgcMediaContentList(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("mpapi/api/mp/content/getUserAttentionContentList")
    d_2<ResponseBody> getUserAttentionContentList(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("mpapi/api/mp/content/addPraise")
    d_2<NewsPraiseBean> addContentPraise(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("mpapi/api/mp/content/addCollect")
    d_2<NewsCollectBean> addContentCollect(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("mpapi/api/mp/content/delCollect")
    d_2<NewsCollectBean> delContentCollect(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("mpapi/api/mp/content/delPraise")
    d_2<NewsPraiseBean> delContentPraise(@FieldMap HashMap<String, String> params);

    /**
     * Calendar calls go under the contentapi prefix, not mpapi, while sharing this interface.
     */
    @FormUrlEncoded
    @POST("contentapi/api/calendar/subscribeActivity")
    d_2<CommonResponse> subscribeActivity(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("contentapi/api/calendar/unsubscribeActivity")
    d_2<CommonResponse> unsubscribeActivity(@FieldMap HashMap<String, String> params);

    /**
     * Cast comments return the reporter-live response type from the user package.
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/cast/queryCastCommentList")
    d_2<ReporterLiveCommentListResponse> queryCastCommentList(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("mpapi/api/mp/cast/addCastComment")
    d_2<CommonResponse> addCastComment(@FieldMap HashMap<String, String> params);


    /**
     * contentapi path with a raw body.
     */
    @FormUrlEncoded
    @POST("contentapi/api/styleCard/getMpInfo")
    d_2<ResponseBody> getMpInfo(@FieldMap HashMap<String, String> params);


    /**
     * The method name omits the V2 that the path carries.
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/content/getContentDetailV2")
    d_2<ResponseBody> getContentDetail(@FieldMap HashMap<String, String> params);


    /**
     * Requests a fresh push URL for a cast.
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/cast/reGetPushUrl")
    d_2<GetPushUrlResult> reGetPushUrl(@FieldMap HashMap<String, String> params);


    @FormUrlEncoded
    @POST("mpapi/api/mp/comment/getMyComment")
    d_2<MyMediaComment> getMyComment(@FieldMap HashMap<String, String> params);


    /**
     * Lives under showlive, like ShowLiveApi, but is declared here.
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/showlive/getMediaShowLiveList")
    d_2<XcLiveBean> getMediaShowLiveList(@FieldMap HashMap<String, String> params);

}
