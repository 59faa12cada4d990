/*
 * Sends requests to the server for media accounts: comments and replies, questions and messages,
 * follows, praise and collect, account application and registration, and content lists. Each
 * method builds a map from its params object with getMapNotNull and calls the matching MpApi
 * method on the inherited service. Most methods pass the resulting call to
 * CallExecutor.executeRequest together with the response class to decode into. The content-list,
 * media-detail and area methods instead execute the call themselves and hand the raw ResponseBody
 * to NewsResponseParser or AreaListParser. Upload methods first build a multipart or progress body
 * through RequestBodies. The class declares no fields, so its methods share only the service that
 * BaseManager sets up.
 */
package com.dravator.basic.dao.manager;

import android.content.Context;
import android.text.TextUtils;

import app.api.CallExecutor;
import app.api.MpApi;
import app.progress.ProgressRequestBody;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.RequestBodies;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.model.params.news.CommentListParams;
import com.dravator.basic.dao.model.params.subscribe.AddMediaCommentParams;
import com.dravator.basic.dao.model.params.subscribe.AddPraiseParams;
import com.dravator.basic.dao.model.params.subscribe.AnswerMessageParams;
import com.dravator.basic.dao.model.params.subscribe.AnswerParams;
import com.dravator.basic.dao.model.params.subscribe.AnswerQuestionParams;
import com.dravator.basic.dao.model.params.subscribe.ApplyMediaParams;
import com.dravator.basic.dao.model.params.subscribe.AuthInfoParams;
import com.dravator.basic.dao.model.params.subscribe.CommonParams;
import com.dravator.basic.dao.model.params.subscribe.CreateMessageParams;
import com.dravator.basic.dao.model.params.subscribe.CreateQuestionParams;
import com.dravator.basic.dao.model.params.subscribe.DeletePaiPaiParams;
import com.dravator.basic.dao.model.params.subscribe.EditAnswerMessageParams;
import com.dravator.basic.dao.model.params.subscribe.EditAnswerQuestionParams;
import com.dravator.basic.dao.model.params.subscribe.FollowListParams;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaListParams;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.params.subscribe.GetApplyRecordParams;
import com.dravator.basic.dao.model.params.subscribe.GetAudiosByAttentionParams;
import com.dravator.basic.dao.model.params.subscribe.GetContentListByCategoryParams;
import com.dravator.basic.dao.model.params.subscribe.GetContentListByRelativeParams;
import com.dravator.basic.dao.model.params.subscribe.GetContentListByTypeParams;
import com.dravator.basic.dao.model.params.subscribe.GetGroupListByCodeParams;
import com.dravator.basic.dao.model.params.subscribe.GetMediaInfoByCodeParams;
import com.dravator.basic.dao.model.params.subscribe.GetMediaInfoParams;
import com.dravator.basic.dao.model.params.subscribe.GetSubscribeAudioAroundParams;
import com.dravator.basic.dao.model.params.subscribe.HotListParams;
import com.dravator.basic.dao.model.params.subscribe.InputQuestionUploadFileParams;
import com.dravator.basic.dao.model.params.subscribe.LeaveMessageParams;
import com.dravator.basic.dao.model.params.subscribe.MAddChildCommentParams;
import com.dravator.basic.dao.model.params.subscribe.MAddFirstCommentParams;
import com.dravator.basic.dao.model.params.subscribe.MCommentPraiseParams;
import com.dravator.basic.dao.model.params.subscribe.MQueryChildCommentsParams;
import com.dravator.basic.dao.model.params.subscribe.MQueryCommentsParams;
import com.dravator.basic.dao.model.params.subscribe.MediaAddCollectParams;
import com.dravator.basic.dao.model.params.subscribe.MediaCheckRegisterParams;
import com.dravator.basic.dao.model.params.subscribe.MediaContentDetailParams;
import com.dravator.basic.dao.model.params.subscribe.MediaGatherListParams;
import com.dravator.basic.dao.model.params.subscribe.MediaGroupListParams;
import com.dravator.basic.dao.model.params.subscribe.MediaInfoParams;
import com.dravator.basic.dao.model.params.subscribe.MediaItemListParams;
import com.dravator.basic.dao.model.params.subscribe.MediaMessageDetailParams;
import com.dravator.basic.dao.model.params.subscribe.MediaSendAuthCodeParams;
import com.dravator.basic.dao.model.params.subscribe.OSSConfigParams;
import com.dravator.basic.dao.model.params.subscribe.ObtainAllPaiParams;
import com.dravator.basic.dao.model.params.subscribe.QueryMessageByMediaParams;
import com.dravator.basic.dao.model.params.subscribe.QueryQuestionByCodeParams;
import com.dravator.basic.dao.model.params.subscribe.QueryQuestionByMediaParams;
import com.dravator.basic.dao.model.params.subscribe.QueryQuestionDetailParams;
import com.dravator.basic.dao.model.params.subscribe.QuestionPraiseParams;
import com.dravator.basic.dao.model.params.subscribe.ReadAuditParams;
import com.dravator.basic.dao.model.params.subscribe.RegisterMediaDetailParams;
import com.dravator.basic.dao.model.params.subscribe.RequestMCommentListParams;
import com.dravator.basic.dao.model.params.subscribe.RequestPushUrlParams;
import com.dravator.basic.dao.model.params.subscribe.SearchMediaItemParams;
import com.dravator.basic.dao.model.params.subscribe.SubscribeActivityParams;
import com.dravator.basic.dao.model.params.subscribe.UnsubscribeActivityParams;
import com.dravator.basic.dao.model.params.subscribe.UploadMissiveParams;
import com.dravator.basic.dao.model.params.subscribe.XcLiveListParams;
import com.dravator.basic.dao.model.params.user.AddReporterCommentParams;
import com.dravator.basic.dao.model.params.user.ReporterLiveCommentListParams;
import com.dravator.basic.dao.model.response.news.NewsCollectBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;
import com.dravator.basic.dao.model.response.subscribe.AddMCommentResponse;
import com.dravator.basic.dao.model.response.subscribe.AnswerResponse;
import com.dravator.basic.dao.model.response.subscribe.ApplyRecordListBean;
import com.dravator.basic.dao.model.response.subscribe.AreaListBean;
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
import com.dravator.basic.dao.utils.AppFeatureConfig;
import com.dravator.basic.dao.utils.AreaListParser;
import com.dravator.basic.dao.utils.NewsResponseParser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * Every method here reaches the server through service, which is inherited rather than declared,
 * and is called with MpApi methods because MpApi is the type argument given to BaseManager.
 */
public class SubscribeMediaManager extends BaseManager<MpApi> {
    /**
     * The Context and MpApi.class go straight to BaseManager and nothing else is set up here, so
     * every method depends on the service that the base class builds from them.
     */
    public SubscribeMediaManager(Context context) {
        super(context, MpApi.class);
    }

    /**
     * Takes only the shared CommonParams, so the request carries no fields specific to this call
     * beyond what that class supplies; CallExecutor decodes the reply as CanPaiPaiResponse.
     */
    public CanPaiPaiResponse fetchCanPaiPai(CommonParams params) {
        return CallExecutor.executeRequest(CanPaiPaiResponse.class,
                service.canPaiPai(params.getMapNotNull()));
    }

    /**
     * Posts to addCastComment, the endpoint family that fetchReporterLiveComments reads through
     * queryCastCommentList; the reply is only a CommonResponse status.
     */
    public CommonResponse addReporterComment(AddReporterCommentParams params) {
        return CallExecutor.executeRequest(CommonResponse.class,
                service.addCastComment(params.getMapNotNull()));
    }

    /**
     * Posts a top-level comment; replies to a comment go through addChildComment instead, and both
     * decode into AddMCommentResponse.
     */
    public AddMCommentResponse addFirstComment(MAddFirstCommentParams params) {
        return CallExecutor.executeRequest(AddMCommentResponse.class,
                service.addFirstComment(params.getMapNotNull()));
    }

    /**
     * Unlike addFirstComment, this uses the addComment endpoint and gets back a plain
     * CommonResponse rather than AddMCommentResponse.
     */
    public CommonResponse addMediaComment(AddMediaCommentParams params) {
        return CallExecutor.executeRequest(CommonResponse.class,
                service.addComment(params.getMapNotNull()));
    }

    public AddMCommentResponse addChildComment(MAddChildCommentParams params) {
        return CallExecutor.executeRequest(AddMCommentResponse.class,
                service.addChildComment(params.getMapNotNull()));
    }

    /**
     * Shares the queryFirstCommentList endpoint and MNewsCommentListResponse type with
     * queryMediaComments; the two differ only in which params class builds the map.
     */
    public MNewsCommentListResponse fetchMediaCommentList(RequestMCommentListParams params) {
        return CallExecutor.executeRequest(MNewsCommentListResponse.class,
                service.queryFirstCommentList(params.getMapNotNull()));
    }

    /**
     * Child replies come from queryChildCommentList but decode into the same
     * MNewsCommentListResponse as the top-level lists, so one consumer can show both.
     */
    public MNewsCommentListResponse fetchChildComments(MQueryChildCommentsParams params) {
        return CallExecutor.executeRequest(MNewsCommentListResponse.class,
                service.queryChildCommentList(params.getMapNotNull()));
    }

    /**
     * Same endpoint and response type as fetchMediaCommentList, fed from MQueryCommentsParams
     * instead of RequestMCommentListParams.
     */
    public MNewsCommentListResponse queryMediaComments(MQueryCommentsParams params) {
        return CallExecutor.executeRequest(MNewsCommentListResponse.class,
                service.queryFirstCommentList(params.getMapNotNull()));
    }

    /**
     * Sends one file as a multipart body: buildMultipartBody combines the params' map with a
     * one-entry file map, and the body is posted to uploadMissive.
     */
    public GetMissiveUrlResponse uploadMissiveFile(UploadMissiveParams params) {
        Class<GetMissiveUrlResponse> cls = GetMissiveUrlResponse.class;
        HashMap<String, Object> file = new HashMap<>();
        // The key file is the name the file travels under in the body; uploadMediaIcon builds its
        // body with the same key and the same builder.
        file.put("file", params.getFile());
        RequestBody requestBody = RequestBodies.buildMultipartBody(params.getMapNotNull(), file);
        return CallExecutor.executeRequest(cls,
                service.uploadMissive(requestBody));
    }

    /**
     * Reads through getMissiveUrl with only CommonParams but decodes into the same
     * GetMissiveUrlResponse as the upload, so callers can handle both replies alike.
     */
    public GetMissiveUrlResponse fetchMissiveUrl(CommonParams params) {
        return CallExecutor.executeRequest(GetMissiveUrlResponse.class,
                service.getMissiveUrl(params.getMapNotNull()));
    }

    public QueryMessageByMediaBean queryMessageByMedia(QueryMessageByMediaParams params) {
        return CallExecutor.executeRequest(QueryMessageByMediaBean.class,
                service.queryMessageByMedia(params.getMapNotNull()));
    }

    public QueryQuestionByCodeBean queryQuestionByCode(QueryQuestionByCodeParams params) {
        return CallExecutor.executeRequest(QueryQuestionByCodeBean.class,
                service.queryQuestionByCode(params.getMapNotNull()));
    }

    /**
     * Lists by media but decodes into the same QueryQuestionByCodeBean as queryQuestionByCode, so
     * both lists share one model.
     */
    public QueryQuestionByCodeBean queryQuestionByMedia(QueryQuestionByMediaParams params) {
        return CallExecutor.executeRequest(QueryQuestionByCodeBean.class,
                service.queryQuestionByMedia(params.getMapNotNull()));
    }

    /**
     * Answers go to answerQuestion and come back as InputQuestionResponse; a later change to an
     * answer uses editAnswerQuestion, which returns only CommonResponse.
     */
    public InputQuestionResponse answerQuestion(AnswerQuestionParams params) {
        return CallExecutor.executeRequest(InputQuestionResponse.class,
                service.answerQuestion(params.getMapNotNull()));
    }

    /**
     * Builds the same single-file multipart body as submitInputQuestionFile, reading the public
     * file field directly, but posts it to uploadMedia rather than uploadFile.
     */
    public InputQuestionResponse submitQuestionFile(InputQuestionUploadFileParams params) {
        HashMap<String, Object> files = new HashMap<>();
        files.put("file", params.file);
        RequestBody request = RequestBodies.buildMultipartBody(params.getMapNotNull(), files);
        return CallExecutor.executeRequest(InputQuestionResponse.class,
                service.uploadMedia(request));
    }

    /**
     * Decodes into InputQuestionResponse, the same type that answerQuestion and both question
     * upload methods return.
     */
    public InputQuestionResponse createQuestion(CreateQuestionParams params) {
        return CallExecutor.executeRequest(InputQuestionResponse.class,
                service.createQuestion(params.getMapNotNull()));
    }

    public QueryQuestionDetailResponse queryQuestionDetail(QueryQuestionDetailParams params) {
        return CallExecutor.executeRequest(QueryQuestionDetailResponse.class,
                service.queryQuestionDetail(params.getMapNotNull()));
    }

    /**
     * Message details are decoded into QueryQuestionDetailResponse, so a message and a question
     * share one detail model.
     */
    public QueryQuestionDetailResponse fetchMessageDetail(MediaMessageDetailParams params) {
        return CallExecutor.executeRequest(QueryQuestionDetailResponse.class,
                service.queryMessageDetail(params.getMapNotNull()));
    }

    /**
     * Adding and removing question praise are separate endpoints; adding returns
     * QuestionPraiseResponse while cancelQuestionPraise yields only a CommonResponse status.
     */
    public QuestionPraiseResponse praiseQuestion(QuestionPraiseParams params) {
        return CallExecutor.executeRequest(QuestionPraiseResponse.class,
                service.addQuestionPraise(params.getMapNotNull()));
    }

    public CommonResponse cancelQuestionPraise(QuestionPraiseParams params) {
        return CallExecutor.executeRequest(CommonResponse.class,
                service.delQuestionPraise(params.getMapNotNull()));
    }

    public MediaDetailBean fetchMediaDetail(RegisterMediaDetailParams params) {
        return CallExecutor.executeRequest(MediaDetailBean.class,
                service.getMediaDetail(params.getMapNotNull()));
    }

    public LeaveMessageResponse leaveMessage(LeaveMessageParams params) {
        return CallExecutor.executeRequest(LeaveMessageResponse.class,
                service.queryMyMessage(params.getMapNotNull()));
    }

    /**
     * Both gather methods take MediaGatherListParams: this one lets CallExecutor decode
     * getMediaContentList into MediaContentListGatherResult, while fetchMediaGatherContent reads
     * getPgcMediaContentList raw.
     */
    public MediaContentListGatherResult fetchMediaGatherList(MediaGatherListParams params) {
        return CallExecutor.executeRequest(MediaContentListGatherResult.class,
                service.getMediaContentList(params.getMapNotNull()));
    }

    public NewsContentResult fetchMediaGatherContent(MediaGatherListParams params) {
        // Retrofit's call.execute() is synchronous and blocks the calling thread until the reply
        // arrives, so this must run off the Android main thread.
        Call<ResponseBody> call = service.getPgcMediaContentList(params.getMapNotNull());
        try {
            // The service returns a raw ResponseBody rather than a typed bean, so decoding into
            // NewsContentResult is left to NewsResponseParser.
            return NewsResponseParser.parseContentResponse(call.execute());
        } catch (IOException e) {
            // Only the IOException that execute declares is caught: the trace is printed and an
            // empty NewsContentResult is returned, so callers get an object instead of an
            // exception; unchecked exceptions from execute or the parser are not caught here.
            e.printStackTrace();
            return new NewsContentResult();
        }
    }

    public CommonResponse createMessage(CreateMessageParams params) {
        return CallExecutor.executeRequest(CommonResponse.class,
                service.createMessage(params.getMapNotNull()));
    }

    /**
     * Sends MediaCheckRegisterParams to the verifyPhone endpoint and decodes the reply as
     * CheckRegisterResponse.
     */
    public CheckRegisterResponse checkMediaRegister(MediaCheckRegisterParams params) {
        return CallExecutor.executeRequest(CheckRegisterResponse.class,
                service.verifyPhone(params.getMapNotNull()));
    }

    /**
     * Identical to sendAuthCodeForMedia: same params class, same sendAuthCode endpoint and same
     * response type, so the two are interchangeable as written.
     */
    public CommonResponse sendAuthCodeForRegister(MediaSendAuthCodeParams params) {
        return CallExecutor.executeRequest(CommonResponse.class,
                service.sendAuthCode(params.getMapNotNull()));
    }

    public CommonResponse sendAuthCodeForMedia(MediaSendAuthCodeParams params) {
        return CallExecutor.executeRequest(CommonResponse.class,
                service.sendAuthCode(params.getMapNotNull()));
    }

    /**
     * Takes the same params class as the auth-code methods but posts to sendPayValidationCode and
     * decodes GetMissiveUrlResponse rather than CommonResponse.
     */
    public GetMissiveUrlResponse sendPayValidationCode(MediaSendAuthCodeParams params) {
        return CallExecutor.executeRequest(GetMissiveUrlResponse.class,
                service.sendPayValidationCode(params.getMapNotNull()));
    }

    /**
     * Sends the whole file list unfiltered under the key files; the fields, files and callback all
     * go to buildUploadBody, and the ProgressRequestBody it returns, which carries that callback,
     * is the body posted to applyMedia.
     */
    public CommonResponse applyMedia(ApplyMediaParams params, RetrofitManager.UploadCallback callback) {
        HashMap<String, Object> files = new HashMap<>();
        files.put("files", params.getFiles());
        ProgressRequestBody request = RequestBodies.buildUploadBody(params.getMapNotNull(), files, callback);
        return CallExecutor.executeRequest(CommonResponse.class,
                service.applyMedia(request));
    }

    /**
     * Same form shape as applyMedia, but the file list is filtered first and the body is posted to
     * modifyApplyMedia instead.
     */
    public CommonResponse applyMediaWithFileFilter(ApplyMediaParams params, RetrofitManager.UploadCallback callback) {
        HashMap<String, Object> files = new HashMap<>();
        // When the list is empty the files map stays empty and no files entry is added, so only
        // the form fields and callback reach buildUploadBody.
        if (!params.getFiles().isEmpty() && params.getFiles().size() > 0) {
            // only local files are uploaded; entries that are already remote URLs are skipped
            List<String> urls = new ArrayList<>();
            for (int i = 0; i < params.getFiles().size(); i++) {
                // Example: for the list /sdcard/a.jpg, an empty string and a string starting with
                // http, only /sdcard/a.jpg is kept; the prefix test matches both http and https,
                // and TextUtils.isEmpty also skips null entries.
                if (TextUtils.isEmpty(params.getFiles().get(i)) || params.getFiles().get(i).startsWith("http"))
                    continue;
                urls.add(params.getFiles().get(i));
            }
            // The entry is put even when every item was filtered out, in which case files maps to
            // an empty list.
            files.put("files", urls);
        }
        ProgressRequestBody request = RequestBodies.buildUploadBody(params.getMapNotNull(), files, callback);
        return CallExecutor.executeRequest(CommonResponse.class,
                service.modifyApplyMedia(request));
    }

    /**
     * Subscribing and unsubscribing use separate params classes and endpoints, and both return
     * only a CommonResponse status.
     */
    public CommonResponse subscribeActivity(SubscribeActivityParams params) {
        return CallExecutor.executeRequest(CommonResponse.class,
                service.subscribeActivity(params.getMapNotNull()));
    }

    public CommonResponse unsubscribeActivity(UnsubscribeActivityParams params) {
        return CallExecutor.executeRequest(CommonResponse.class,
                service.unsubscribeActivity(params.getMapNotNull()));
    }

    public XcLiveBean fetchXcLiveList(XcLiveListParams params) {
        return CallExecutor.executeRequest(XcLiveBean.class,
                service.getMediaShowLiveList(params.getMapNotNull()));
    }

    /**
     * Reads back through queryCastCommentList, the read side of the cast comment endpoints that
     * addReporterComment posts to.
     */
    public ReporterLiveCommentListResponse fetchReporterLiveComments(ReporterLiveCommentListParams params) {
        return CallExecutor.executeRequest(ReporterLiveCommentListResponse.class,
                service.queryCastCommentList(params.getMapNotNull()));
    }

    /**
     * followMedia and unfollowMedia take the same FollowMediaParams and differ only in endpoint,
     * addSubscribe here and delSubscribe below.
     */
    public CommonResponse followMedia(FollowMediaParams params) {
        return CallExecutor.executeRequest(CommonResponse.class,
                service.addSubscribe(params.getMapNotNull()));
    }

    public CommonResponse unfollowMedia(FollowMediaParams params) {
        return CallExecutor.executeRequest(CommonResponse.class,
                service.delSubscribe(params.getMapNotNull()));
    }

    /**
     * A user's followed media are decoded into SubscribeRecommendListResult, the same type as the
     * recommend, search and group media lists further down.
     */
    public SubscribeRecommendListResult fetchFollowMediaList(FollowMediaListParams params) {
        return CallExecutor.executeRequest(SubscribeRecommendListResult.class,
                service.getMediaListByUserId(params.getMapNotNull()));
    }

    /**
     * Unlike fetchFollowMediaList, this variant takes only CommonParams and decodes into
     * UserFollowListResponse.
     */
    public UserFollowListResponse fetchUserFollowList(CommonParams params) {
        return CallExecutor.executeRequest(UserFollowListResponse.class,
                service.getUserSubScribeMediaList(params.getMapNotNull()));
    }

    public ReadAuditResponse fetchReadAudit(ReadAuditParams params) {
        return CallExecutor.executeRequest(ReadAuditResponse.class,
                service.readAudit(params.getMapNotNull()));
    }

    public AuditStatusBean fetchAuditStatus(CommonParams params) {
        return CallExecutor.executeRequest(AuditStatusBean.class,
                service.getAuditStatus(params.getMapNotNull()));
    }

    /**
     * Calls registerMedia with only CommonParams and reads the reply as MediaIdCreateResponse.
     */
    public MediaIdCreateResponse fetchMediaIdCreate(CommonParams params) {
        return CallExecutor.executeRequest(MediaIdCreateResponse.class,
                service.registerMedia(params.getMapNotNull()));
    }

    /**
     * Fetches upload settings through getUploadInfo; OSSConfigBean holds whatever the server
     * returns for them.
     */
    public OSSConfigBean fetchOssConfig(OSSConfigParams params) {

        return CallExecutor.executeRequest(OSSConfigBean.class,
                service.getUploadInfo(params.getMapNotNull()));
    }

    /**
     * Needs no caller input: a fresh CommonParams supplies the map, so whatever that class fills
     * in by default is all that is sent.
     */
    public SubscribeRecommendListResult fetchRecommendList() {
        return CallExecutor.executeRequest(SubscribeRecommendListResult.class,
                service.getRecommendMediaList(new CommonParams().getMapNotNull()));
    }

    /**
     * searchRecommendMedia and searchMediaItems take the same SearchMediaItemParams but reach
     * different endpoints: this one yields a typed recommend list, the next a parsed
     * NewsContentResult.
     */
    public SubscribeRecommendListResult searchRecommendMedia(SearchMediaItemParams params) {
        return CallExecutor.executeRequest(SubscribeRecommendListResult.class,
                service.getMediaList(params.getMapNotNull()));
    }

    public NewsContentResult searchMediaItems(SearchMediaItemParams params) {
        // Executes searchByCodeSync synchronously and parses it like the other content lists; an
        // IOException gives an empty NewsContentResult.
        Call<ResponseBody> call = service.searchByCodeSync(params.getMapNotNull());
        try {
            return NewsResponseParser.parseContentResponse(call.execute());
        } catch (IOException e) {
            e.printStackTrace();
            return new NewsContentResult();
        }
    }

    /**
     * fetchMediaItemList and fetchSubscribeMediaItems share params and result types and differ
     * only in endpoint, getGroupMediaList versus getGroupMediaListByCode.
     */
    public SubscribeRecommendListResult fetchMediaItemList(MediaItemListParams params) {
        return CallExecutor.executeRequest(SubscribeRecommendListResult.class,
                service.getGroupMediaList(params.getMapNotNull()));
    }

    public SubscribeRecommendListResult fetchSubscribeMediaItems(MediaItemListParams params) {
        return CallExecutor.executeRequest(SubscribeRecommendListResult.class,
                service.getGroupMediaListByCode(params.getMapNotNull()));
    }


    public MediaGroupListResult fetchMediaGroupList(MediaGroupListParams params) {
        return CallExecutor.executeRequest(MediaGroupListResult.class,
                service.getGroupList(params.getMapNotNull()));
    }

    /**
     * Same MediaGroupListResult as fetchMediaGroupList, but the list is looked up by code through
     * getGroupListByCode.
     */
    public MediaGroupListResult fetchGroupListByCode(GetGroupListByCodeParams params) {
        return CallExecutor.executeRequest(MediaGroupListResult.class,
                service.getGroupListByCode(params.getMapNotNull()));
    }

    /**
     * Returns MediaInfoResult from getMediaInfo; fetchMediaInfoBean uses getMediaInfoV3 and
     * decodes into MediaBean instead.
     */
    public MediaInfoResult fetchMediaInfo(MediaInfoParams params) {
        return CallExecutor.executeRequest(MediaInfoResult.class,
                service.getMediaInfo(params.getMapNotNull()));
    }

    /**
     * Same blocking execute-and-parse pattern as fetchMediaGatherContent, applied to
     * getContentListByRelative.
     */
    public NewsContentResult fetchRelativeContentList(GetContentListByRelativeParams params) {
        Call<ResponseBody> call = service.getContentListByRelative(params.getMapNotNull());
        try {
            return NewsResponseParser.parseContentResponse(call.execute());
        } catch (IOException e) {
            e.printStackTrace();
            return new NewsContentResult();
        }
    }

    /**
     * Same execute-and-parse pattern, reading getContentByCategory; an IOException returns an
     * empty NewsContentResult.
     */
    public NewsContentResult fetchContentListByCategory(GetContentListByCategoryParams params) {
        Call<ResponseBody> call = service.getContentByCategory(params.getMapNotNull());
        try {
            return NewsResponseParser.parseContentResponse(call.execute());
        } catch (IOException e) {
            e.printStackTrace();
            return new NewsContentResult();
        }
    }

    public GetPushUrlResult fetchPushUrl(RequestPushUrlParams params) {
        return CallExecutor.executeRequest(GetPushUrlResult.class,
                service.reGetPushUrl(params.getMapNotNull()));
    }

    /**
     * Same execute-and-parse pattern, reading getContentListByType; an IOException returns an
     * empty NewsContentResult.
     */
    public NewsContentResult fetchContentListByType(GetContentListByTypeParams params) {
        Call<ResponseBody> call = service.getContentListByType(params.getMapNotNull());
        try {
            return NewsResponseParser.parseContentResponse(call.execute());
        } catch (IOException e) {
            e.printStackTrace();
            return new NewsContentResult();
        }
    }


    /**
     * Same execute-and-parse pattern for getAudioAround; it blocks the calling thread until the
     * reply arrives.
     */
    public NewsContentResult fetchSubscribeAudioAround(GetSubscribeAudioAroundParams params) {
        Call<ResponseBody> call = service.getAudioAround(params.getMapNotNull());
        try {
            return NewsResponseParser.parseContentResponse(call.execute());
        } catch (IOException e) {
            e.printStackTrace();
            return new NewsContentResult();
        }
    }

    /**
     * Same execute-and-parse pattern for getAudioAroundByAttention, with the same empty result on
     * IOException.
     */
    public NewsContentResult fetchAudiosByAttention(GetAudiosByAttentionParams params) {
        Call<ResponseBody> call = service.getAudioAroundByAttention(params.getMapNotNull());
        try {
            return NewsResponseParser.parseContentResponse(call.execute());
        } catch (IOException e) {
            e.printStackTrace();
            return new NewsContentResult();
        }
    }

    public NewsContentResult fetchFollowList(FollowListParams params) {
        // The flag is read on every call, so a change in AppFeatureConfig takes effect on the next
        // request: true selects getAttentionListV2, false selects getAttentionListSync, and either
        // reply goes through the same parser.
        Call<ResponseBody> call = AppFeatureConfig.isAlternateApiEnabled() ? service.getAttentionListV2(params.getMapNotNull()) : service.getAttentionListSync(params.getMapNotNull());
        try {
            return NewsResponseParser.parseContentResponse(call.execute());
        } catch (IOException e) {
            e.printStackTrace();
            return new NewsContentResult();
        }
    }

    public NewsContentResult fetchHotList(HotListParams params) {
        // Same flag switch as fetchFollowList, choosing getHotContentListV2 when the flag is on
        // and getHotContentList otherwise.
        Call<ResponseBody> call = AppFeatureConfig.isAlternateApiEnabled() ? service.getHotContentListV2(params.getMapNotNull()) : service.getHotContentList(params.getMapNotNull());
        try {
            return NewsResponseParser.parseContentResponse(call.execute());
        } catch (IOException e) {
            e.printStackTrace();
            return new NewsContentResult();
        }
    }

    /**
     * Unlike fetchHotList, this ignores the flag and uses getHotContentList in every case.
     */
    public NewsContentResult fetchHotContents(HotListParams params) {
        Call<ResponseBody> call = service.getHotContentList(params.getMapNotNull());
        try {
            return NewsResponseParser.parseContentResponse(call.execute());
        } catch (IOException e) {
            e.printStackTrace();
            return new NewsContentResult();
        }
    }

    /**
     * Executes searchPaiPai synchronously and parses it as a content list; an IOException yields
     * an empty NewsContentResult.
     */
    public NewsContentResult fetchAllPaiPaiList(ObtainAllPaiParams params) {
        Call<ResponseBody> call = service.searchPaiPai(params.getMapNotNull());
        try {
            return NewsResponseParser.parseContentResponse(call.execute());
        } catch (IOException e) {
            e.printStackTrace();
            return new NewsContentResult();
        }
    }

    public NewsPraiseBean addNewsPraise(AddPraiseParams params) {
        NewsPraiseBean newsPraiseBean = CallExecutor.executeRequest(NewsPraiseBean.class,
                service.addContentPraise(params.getMapNotNull()));
        // Only a non-null, successful result is stamped with the content id from params, so the
        // caller can tell which item the praise belongs to; a null or failed result is returned
        // without an id.
        if (newsPraiseBean != null && newsPraiseBean.isSuccess()) {
            //增加id
            newsPraiseBean.setId(params.getContentId());
        }
        return newsPraiseBean;
    }

    /**
     * Mirror of addNewsPraise against delContentPraise, with the same id stamping applied only on
     * success.
     */
    public NewsPraiseBean cancelNewsPraise(AddPraiseParams params) {
        NewsPraiseBean newsPraiseBean = CallExecutor.executeRequest(NewsPraiseBean.class,
                service.delContentPraise(params.getMapNotNull()));
        if (newsPraiseBean != null && newsPraiseBean.isSuccess()) {
            //增加id
            newsPraiseBean.setId(params.getContentId());
        }
        return newsPraiseBean;
    }

    /**
     * Returns CallExecutor's result unchanged; unlike the praise methods no content id is copied
     * in, so callers must track which item it refers to.
     */
    public NewsCollectBean addMediaCollect(MediaAddCollectParams params) {
        NewsCollectBean newsCollectBean = CallExecutor.executeRequest(NewsCollectBean.class,
                service.addContentCollect(params.getMapNotNull()));
        return newsCollectBean;
    }

    /**
     * Parsed by NewsResponseParser.parseMedia into a single MediaBean; an IOException yields an
     * empty MediaBean, and the call blocks the calling thread.
     */
    public MediaBean fetchMediaContentDetail(MediaContentDetailParams params) {
        Call<ResponseBody> call = service.getContentDetail(params.getMapNotNull());
        try {
            return NewsResponseParser.parseMedia(call.execute());
        } catch (IOException e) {
            e.printStackTrace();
            return new MediaBean();
        }
    }

    /**
     * Mirror of addMediaCollect against delContentCollect, again with no content id copied into
     * the result.
     */
    public NewsCollectBean removeMediaCollect(MediaAddCollectParams params) {
        NewsCollectBean newsCollectBean = CallExecutor.executeRequest(NewsCollectBean.class,
                service.delContentCollect(params.getMapNotNull()));
        return newsCollectBean;
    }

    public MediaBean fetchMediaInfoBean(GetMediaInfoParams params) {
        return CallExecutor.executeRequest(MediaBean.class,
                service.getMediaInfoV3(params.getMapNotNull()));
    }

    /**
     * Decodes into the same MediaBean as fetchMediaInfoBean, but looks the media up by code
     * through getMediaByCode.
     */
    public MediaBean fetchMediaByMediaCode(GetMediaInfoByCodeParams params) {
        return CallExecutor.executeRequest(MediaBean.class,
                service.getMediaByCode(params.getMapNotNull()));
    }

    public AnswerResponse submitAnswer(AnswerParams params) {
        return CallExecutor.executeRequest(AnswerResponse.class,
                service.queryMyQuestion(params.getMapNotNull()));
    }

    public MyMediaComment fetchMyMediaComments(CommentListParams params) {
        return CallExecutor.executeRequest(MyMediaComment.class,
                service.getMyComment(params.getMapNotNull()));
    }

    /**
     * Adding and removing comment praise both decode into CommentPraiseBean; unlike addNewsPraise,
     * no id is copied into the result.
     */
    public CommentPraiseBean praiseComment(MCommentPraiseParams params) {
        return CallExecutor.executeRequest(CommentPraiseBean.class,
                service.addCommentPraise(params.getMapNotNull()));
    }

    public CommentPraiseBean cancelCommentPraise(MCommentPraiseParams params) {
        return CallExecutor.executeRequest(CommentPraiseBean.class,
                service.delCommentPraise(params.getMapNotNull()));
    }

    /**
     * Reads getApplyResultList into AuthInfoResponse using AuthInfoParams.
     */
    public AuthInfoResponse fetchAuthInfo(AuthInfoParams params) {
        return CallExecutor.executeRequest(AuthInfoResponse.class,
                service.getApplyResultList(params.getMapNotNull()));
    }

    public AuthGroupListBean fetchAuthGroupList(CommonParams params) {
        return CallExecutor.executeRequest(AuthGroupListBean.class,
                service.getGroup(params.getMapNotNull()));
    }

    public MediaServiceListResponse fetchMediaServiceList(CommonParams params) {
        return CallExecutor.executeRequest(MediaServiceListResponse.class,
                service.getMediaService(params.getMapNotNull()));
    }

    /**
     * Reads the application records through getApplyRecord into ApplyRecordListBean.
     */
    public ApplyRecordListBean fetchApplyRecords(GetApplyRecordParams params) {
        return CallExecutor.executeRequest(ApplyRecordListBean.class,
                service.getApplyRecord(params.getMapNotNull()));
    }

    /**
     * Same single-file multipart body as submitQuestionFile, but posted to uploadFile rather than
     * uploadMedia.
     */
    public InputQuestionResponse submitInputQuestionFile(InputQuestionUploadFileParams params) {
        HashMap<String, Object> files = new HashMap<>();
        files.put("file", params.file);
        RequestBody request = RequestBodies.buildMultipartBody(params.getMapNotNull(), files);
        return CallExecutor.executeRequest(InputQuestionResponse.class,
                service.uploadFile(request));
    }

    /**
     * Replies to a message decode into InputQuestionResponse, like question answers; editing a
     * reply later uses editAnswerMessage, which returns only CommonResponse.
     */
    public InputQuestionResponse answerMessage(AnswerMessageParams params) {
        return CallExecutor.executeRequest(InputQuestionResponse.class,
                service.answerMessage(params.getMapNotNull()));
    }

    public CommonResponse editAnswerMessage(EditAnswerMessageParams params) {
        return CallExecutor.executeRequest(CommonResponse.class,
                service.editAnswerMessage(params.getMapNotNull()));
    }

    public CommonResponse editAnswerQuestion(EditAnswerQuestionParams params) {
        return CallExecutor.executeRequest(CommonResponse.class,
                service.editAnswerQuestion(params.getMapNotNull()));
    }

    /**
     * Deletion reports back only a CommonResponse status.
     */
    public CommonResponse deletePaiPai(DeletePaiPaiParams params) {
        return CallExecutor.executeRequest(CommonResponse.class,
                service.deletePaiPai(params.getMapNotNull()));
    }

    /**
     * Takes no params; the raw body is parsed by AreaListParser, and an IOException returns an
     * empty AreaListBean rather than null.
     */
    public AreaListBean fetchAreaList() {
        Call<ResponseBody> call = service.getArea();
        try {
            return AreaListParser.parseAreaList(call.execute());
        } catch (IOException e) {
            e.printStackTrace();
            return new AreaListBean();
        }
    }

    /**
     * Same multipart shape as uploadMissiveFile and reuses UploadMissiveParams, but posts to
     * uploadMediaIconUrl and decodes into UploadMediaIconUrlResponse.
     */
    public UploadMediaIconUrlResponse uploadMediaIcon(UploadMissiveParams params) {
        Class<UploadMediaIconUrlResponse> cls = UploadMediaIconUrlResponse.class;
        HashMap<String, Object> file = new HashMap<>();
        file.put("file", params.getFile());
        RequestBody requestBody = RequestBodies.buildMultipartBody(params.getMapNotNull(), file);
        return CallExecutor.executeRequest(cls,
                service.uploadMediaIconUrl(requestBody));
    }
}
