/*
 * Declares, as Retrofit annotations, the HTTP endpoints the news client calls for content,
 * comments, praise, collections, live scenes, read counts, search and services. Retrofit builds a
 * stateless implementation in which each call becomes one request. Map arguments go out as query
 * parameters or as form fields, and body arguments go through the converter. Relative paths
 * resolve against the base URL, paths with a leading slash resolve against its host, and absolute
 * URLs bypass it. Several endpoints appear twice, once returning Call for execute or enqueue and
 * once returning an RxJava Observable; callers choose by how they consume results.
 */
package app.api;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.BaseResponse3;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.live.LiveNewListParam;
import com.dravator.basic.dao.model.response.allive.ALImAddrResponse;
import com.dravator.basic.dao.model.response.allive.DuoCaiBaoResponse;
import com.dravator.basic.dao.model.response.allive.JxxwServiceUrlResponse;
import com.dravator.basic.dao.model.response.allive.SGYHome3CityResponse;
import com.dravator.basic.dao.model.response.allive.SendGiftResponse;
import com.dravator.basic.dao.model.response.common.ObjBoolResponse;
import com.dravator.basic.dao.model.response.live.DoAdvanceNewResult;
import com.dravator.basic.dao.model.response.live.DoAdvanceResult;
import com.dravator.basic.dao.model.response.live.GetAdvanceCountResponse;
import com.dravator.basic.dao.model.response.live.LiveCommentListResult;
import com.dravator.basic.dao.model.response.live.LiveGiftRewardConfigResponse;
import com.dravator.basic.dao.model.response.live.LivePraiseCountResult;
import com.dravator.basic.dao.model.response.live.LiveReportListResult;
import com.dravator.basic.dao.model.response.live.NewsLiveListResult;
import com.dravator.basic.dao.model.response.live.NewsLiveUserSigBean;
import com.dravator.basic.dao.model.response.main.CloudRctListResponse;
import com.dravator.basic.dao.model.response.main.NewsVersionResponse;
import com.dravator.basic.dao.model.response.main.RunTypeJsonResponse;
import com.dravator.basic.dao.model.response.news.ActivityCountdownResult;
import com.dravator.basic.dao.model.response.news.AddCommentResponse;
import com.dravator.basic.dao.model.response.news.AddIntegralHZResponse;
import com.dravator.basic.dao.model.response.news.AddIntegralResponse;
import com.dravator.basic.dao.model.response.news.CloudEntryListResult;
import com.dravator.basic.dao.model.response.news.CollectListResult;
import com.dravator.basic.dao.model.response.news.CommentListResult;
import com.dravator.basic.dao.model.response.news.ContentCheckResponse;
import com.dravator.basic.dao.model.response.news.DGReporterResponse;
import com.dravator.basic.dao.model.response.news.EntryDetailResult;
import com.dravator.basic.dao.model.response.news.GDWeatherRsp;
import com.dravator.basic.dao.model.response.news.GetArticlesTxtInfoResponse;
import com.dravator.basic.dao.model.response.news.MiniProgramBeanResult;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsCollectBean;
import com.dravator.basic.dao.model.response.news.NewsGuiYangStickyContentResult;
import com.dravator.basic.dao.model.response.news.NewsLiveContentResult;
import com.dravator.basic.dao.model.response.news.NewsNRRPraiseData;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;
import com.dravator.basic.dao.model.response.news.NewsPropertiesBean;
import com.dravator.basic.dao.model.response.news.NewsPropertiesResult;
import com.dravator.basic.dao.model.response.news.NewsVideoListResult;
import com.dravator.basic.dao.model.response.news.OtherSiteResult;
import com.dravator.basic.dao.model.response.news.PraisedCollectedResponse;
import com.dravator.basic.dao.model.response.news.ServiceBeanResult;
import com.dravator.basic.dao.model.response.news.ShortVideoBindDataResult;
import com.dravator.basic.dao.model.response.news.SlowLiveResponse;
import com.dravator.basic.dao.model.response.news.SurveyDetailResult;
import com.dravator.basic.dao.model.response.news.TimeStampResult;
import com.dravator.basic.dao.model.response.news.VoteDetailResult;
import com.dravator.basic.dao.model.response.politics.MinshengListResponse;
import com.dravator.basic.dao.model.response.practice.NewsLiveProgramResponse;
import com.dravator.basic.dao.model.response.rtf.VodProgramListResult;
import com.dravator.basic.dao.model.response.subscribe.CommentPraiseBean;
import com.dravator.basic.dao.model.response.uar.GetHotSearchListResponse;
import com.dravator.basic.dao.model.response.uar.GetLabelListResponse;
import com.dravator.basic.dao.model.response.user.MiniProgramBean;
import com.dravator.basic.dao.model.response.user.SjActivityResponse;
import com.dravator.basic.dao.model.response.video.VideoActivityResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Completable;
import io.reactivex.Observable;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface NewsApi {

    /**
     * The POST has no body parameter, so Retrofit sends an empty request body. The leading slash
     * in the path drops any path segment of the base URL and keeps only its host. The argument is
     * sent only as the BaseUrlName header; a null value leaves the header out instead of failing.
     */
    @POST("/")
    Observable<DGReporterResponse> fetchDgReporter(@Header("BaseUrlName") String baseUrl);

    /**
     * Uses the same root-path routing as fetchDgReporter, but as a GET. The whole response is
     * converted into MinshengListResponse, and a non-2xx status reaches subscribers as an
     * HttpException through onError.
     */
    @GET("/")
    Observable<MinshengListResponse> fetchMinshengList(@Header("BaseUrlName") String baseUrl);

    /**
     * Without a leading slash the path is appended to the base URL's own path. Retrofit
     * percent-encodes the map entries into the query string, and a null map, key or value throws
     * IllegalArgumentException when the request is built. The raw ResponseBody must be read or
     * closed by the subscriber to free the connection; fetchStyleCardListByChannelRaw is the Call
     * form of the same endpoint.
     */
    @GET("contentapi/api/content/getStyleCardListByChannelIdV2")
    Observable<ResponseBody> fetchStyleCardListByChannelV2(@QueryMap HashMap<String, String> params);

    /**
     * FormUrlEncoded with a FieldMap turns the map into an application/x-www-form-urlencoded body.
     * The returned Call sends nothing until execute or enqueue, and it can run only once, so a
     * retry needs clone.
     */
    @FormUrlEncoded
    @POST("auxiliaryapi/api/scene/live/getUserConfig")
    Call<NewsLiveUserSigBean> fetchLiveUserConfig(@FieldMap HashMap<String, String> params);

    /**
     * The absolute URL in the annotation replaces the configured base URL entirely, so this
     * request always reaches the activity host. The vote and survey timestamp methods follow the
     * same pattern and differ only in path.
     */
    @GET("https://activity.newsapp.example/entryapi/api/func/getTimestamp")
    Call<TimeStampResult> fetchEntryTimestamp(@QueryMap HashMap<String, String> params);

    @GET("/")
    Observable<NewsArticleBean> fetchNewsArticle(@Header("BaseUrlName") String baseUrl);

    /**
     * Reads top-level comments through a form POST. fetchChildComments reads nested replies in the
     * same way, while fetchCommentList reaches a separate list endpoint through GET query
     * parameters.
     */
    @FormUrlEncoded
    @POST("contentapi/api/content/getFirstCommentList")
    Call<CommentListResult> fetchFirstCommentList(@FieldMap HashMap<String, String> params);

    /**
     * Combines the BaseUrlName header with form fields; the relative recommend path resolves
     * against the base URL's path.
     */
    @FormUrlEncoded
    @POST("recommend/relateContentList")
    Call<ResponseBody> fetchRelatedContentList(@Header("BaseUrlName") String baseUrl, @FieldMap HashMap<String, String> params);

    /**
     * This is the Observable form of the doAdvance endpoint; submitLiveAdvanceSync sends the same
     * request as a Call. cancelLiveAdvance and cancelLiveAdvanceAsync are the matching pair for
     * undoing it.
     */
    @FormUrlEncoded
    @POST("sceneapi/api/scene/live/doAdvance")
    Observable<DoAdvanceResult> submitLiveAdvance(@FieldMap HashMap<String, String> params);

    /**
     * With Call of ResponseBody, a non-2xx status still arrives as a Response. The caller must
     * check isSuccessful first, because body is then null and the payload is in errorBody.
     */
    @GET("/")
    Call<ResponseBody> fetchRemotePage(@Header("BaseUrlName") String baseUrl);

    /**
     * The text fields to check are posted as a form. A rejected request surfaces as onError rather
     * than as a ContentCheckResponse.
     */
    @FormUrlEncoded
    @POST("supervisionapi/words/contentCheck")
    Observable<ContentCheckResponse> checkContent(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("contentapi/api/content/searchLiveByCode")
    Call<ResponseBody> searchLiveByCode(@FieldMap HashMap<String, String> params);

    /**
     * Reaches the first carousel endpoint; fetchCarouselListAsync sends the same request as an
     * Observable, while the V2 method below reaches a separate path.
     */
    @GET("contentapi/api/content/getCarouselList")
    Call<ResponseBody> fetchCarouselList(@QueryMap HashMap<String, String> params);

    @GET("contentapi/api/content/getCarouselListV2")
    Call<ResponseBody> fetchCarouselListV2(@QueryMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("contentapi/api/content/getDefaultContentList")
    Call<ResponseBody> fetchDefaultContentList(@FieldMap HashMap<String, String> params);

    /**
     * The server time from the content host itself, besides the activity hosts' timestamps.
     */
    @GET("contentapi/api/func/getTimestamp")
    Call<TimeStampResult> fetchServerTimestamp(@QueryMap HashMap<String, String> params);

    /**
     * Sends the BaseUrlName header together with form fields to the recommend hot-search path. The
     * response is converted into GetHotSearchListResponse rather than returned raw.
     */
    @FormUrlEncoded
    @POST("recommend/getHotSearchList")
    Call<GetHotSearchListResponse> fetchHotSearchList(@Header("BaseUrlName") String baseUrl, @FieldMap HashMap<String, String> params);

    /**
     * Takes no arguments, so the request is fully fixed. The converter must map the fetched JSON
     * file onto a list of strings, and any other shape arrives as onError.
     */
    @GET("json/hotWords.json")
    Observable<List<String>> fetchHotWords();

    @GET("contentapi/api/content/getContentDetail")
    Call<ResponseBody> fetchContentDetail(@QueryMap HashMap<String, String> params);

    /**
     * Looks up live items by ids given in the query map. Several other liveapi list methods also
     * decode into NewsLiveContentResult, so one model serves all of them.
     */
    @GET("liveapi/live/findByIds")
    Observable<NewsLiveContentResult> fetchLiveContentByIds(@QueryMap HashMap<String, String> params);

    /**
     * This and the live and plain read-count methods each return a single NewsPropertiesBean. The
     * batch variants, one GET and one form POST, return NewsPropertiesResult instead.
     */
    @GET("auxiliaryapi/api/read/getMpReadCount")
    Observable<NewsPropertiesBean> fetchMpReadCount(@QueryMap HashMap<String, String> params);

    /**
     * Reaches the getVideoList2 path and returns raw bytes. fetchVideoListByChannel reaches a
     * different video path and returns a typed model.
     */
    @GET("contentapi/api/content/getVideoList2")
    Call<ResponseBody> fetchVideoList(@QueryMap HashMap<String, String> params);

    @GET("contentapi/api/content/getRelatedContent")
    Call<ResponseBody> fetchRelatedContent(@QueryMap HashMap<String, String> params);

    @POST("liveapi/live/getUserBookingLive")
    Observable<NewsLiveContentResult> fetchUserBookingLives(@Body LiveNewListParam params);

    /**
     * Declared as Object, so any value passed is handed to the converter as the body. The leading
     * slash routes the request to the host root of the base URL.
     */
    @POST("/recommendapi/recommend/contents")
    Observable<ResponseBody> fetchRecommendContents(@Body Object body);

    @Headers({"filterSignature:true"})
    @GET
    Observable<BaseResponse3<AddIntegralHZResponse>> fetchSignedPayload(@Url String url);

    @Headers({"filterSignature:true"})
    @POST("https://market.mediagroup.example/activity-cloud-external/api/joint/auth/site/member/front/get/request/token")
    Observable<SjActivityResponse> fetchJointAuthToken(@Body HashMap<String, String> params);

    @GET("/")
    Call<RunTypeJsonResponse> fetchRunTypeJson(@Header("BaseUrlName") String baseUrl);

    @GET("contentapi/api/topic/getTopicAudioContents")
    Call<ResponseBody> fetchTopicAudioContents(@QueryMap HashMap<String, String> params);

    @GET("/")
    Observable<ActivityCountdownResult> fetchActivityCountdown(@Header("BaseUrlName") String baseUrl);

    /**
     * The leading slash routes this to the host root of the base URL, and the query map supplies
     * the arguments for the auth URL lookup.
     */
    @GET("/miniprogramapi/dcb/getAuthUrl")
    Observable<DuoCaiBaoResponse> fetchDuoCaiBaoAuthUrl(@QueryMap HashMap<String, String> params);

    /**
     * Posts a dislike signal as a converter-serialized body; the emitted ObjBoolResponse carries
     * the server's boolean result.
     */
    @POST("/recommendapi/recommend/dislike")
    Observable<ObjBoolResponse> submitRecommendDislike(@Body Object body);

    @GET("contentapi/api/content/getAudioListBySort")
    Call<ResponseBody> fetchAudioListBySort(@QueryMap HashMap<String, String> params);

    /**
     * The batch statistics endpoint takes form fields. fetchReadCountBatch reaches a separate
     * batch path through GET query parameters, and both decode into NewsPropertiesResult.
     */
    @FormUrlEncoded
    @POST("auxiliaryapi/api/read/getStatisticsCountBatch")
    Observable<NewsPropertiesResult> fetchStatisticsCountBatch(@FieldMap HashMap<String, String> params);

    /**
     * addCommentPraiseAsync sends the same request as an Observable. removeCommentPraise and
     * removeCommentPraiseSync are the matching pair that takes the praise back.
     */
    @FormUrlEncoded
    @POST("contentapi/api/content/addCommentPraise")
    Call<CommentPraiseBean> addCommentPraise(@FieldMap HashMap<String, String> params);

    @GET("/")
    Observable<CloudRctListResponse> fetchCloudRctList(@Header("BaseUrlName") String baseUrl);

    @FormUrlEncoded
    @POST("contentapi/api/content/delCommentPraise")
    Observable<CommentPraiseBean> removeCommentPraise(@FieldMap HashMap<String, String> params);

    @GET("https://activity.newsapp.example/voteapi/api/func/getTimestamp")
    Call<TimeStampResult> fetchVoteTimestamp(@QueryMap HashMap<String, String> params);

    /**
     * Accepts any Map, not only HashMap. The response is converted straight into a
     * string-to-string map, so callers read counts by key without a dedicated model.
     */
    @FormUrlEncoded
    @POST("contentapi/api/content/getPraiseByUserNum")
    Observable<HashMap<String, String>> fetchPraiseCountByUser(@FieldMap Map<String, String> params);

    /**
     * The BaseUrlName header and query parameters together select the survey. fetchVoteDetail uses
     * the same two-part routing for votes.
     */
    @GET("surveyapi/api/survey/getSurvey")
    Call<SurveyDetailResult> fetchSurveyDetail(@Header("BaseUrlName") String baseUrl, @QueryMap HashMap<String, String> params);

    /**
     * addShareCountSync sends the same form request as a Call; both report through CommonResponse.
     */
    @FormUrlEncoded
    @POST("contentapi/api/content/addShareCount")
    Observable<CommonResponse> addShareCount(@FieldMap HashMap<String, String> params);

    @GET("/")
    Observable<GDWeatherRsp> fetchWeatherInfo(@Header("BaseUrlName") String baseUrl);

    /**
     * fetchStyleCardListRaw reaches the same sharechannel path and returns a Call, so the two
     * differ only in how the response is consumed.
     */
    @GET("contentapi/api/sharechannel/getStyleCardList")
    Observable<ResponseBody> fetchStyleCardList(@QueryMap HashMap<String, String> params);

    /**
     * Search comes in three forms: v3 and v2 as form POSTs, and the plain search path as GET query
     * parameters; searchContentV2Sync repeats v2.
     */
    @FormUrlEncoded
    @POST("contentapi/api/content/search/v3")
    Call<ResponseBody> searchContentV3(@FieldMap HashMap<String, String> params);

    @GET("contentapi/api/sharechannel/getShareCarouselList")
    Call<ResponseBody> fetchShareCarouselList(@QueryMap HashMap<String, String> params);

    /**
     * addCommentAsync posts the same form to the same path and returns an Observable of
     * AddCommentResponse.
     */
    @FormUrlEncoded
    @POST("contentapi/api/content/addComment")
    Call<AddCommentResponse> addComment(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("rftapi/api/rft/searchVod")
    Observable<VodProgramListResult> searchVodPrograms(@FieldMap HashMap<String, String> params);

    /**
     * Wrapping the body in Response makes the Observable emit for any HTTP status, so status and
     * headers can be read. Only transport failures reach onError.
     */
    @GET("/")
    Observable<Response<ResponseBody>> fetchRemoteResponseBody(@Header("BaseUrlName") String baseUrl);

    /**
     * Sends the BaseUrlName header together with query parameters to read one entry's detail as
     * EntryDetailResult.
     */
    @GET("entryapi/api/entry/getEntry")
    Call<EntryDetailResult> fetchEntryDetail(@Header("BaseUrlName") String baseUrl, @QueryMap HashMap<String, String> params);

    @GET("/")
    Observable<NewsGuiYangStickyContentResult> fetchStickyContent(@Header("BaseUrlName") String baseUrl);

    /**
     * A fixed relative JSON file, fetched with no arguments and converted into
     * SGYHome3CityResponse.
     */
    @GET("json/sgy3-home.json")
    Observable<SGYHome3CityResponse> fetchSgy3HomeCity();

    /**
     * This endpoint, deleteCollect and fetchCollectList each take form fields; the first two both
     * report through NewsCollectBean.
     */
    @FormUrlEncoded
    @POST("contentapi/api/content/collect")
    Call<NewsCollectBean> collectContent(@FieldMap HashMap<String, String> params);

    /**
     * The HashMap is serialized by the converter as the request body, unlike the form-encoded
     * service-list deletes further down.
     */
    @POST("/miniprogramapi/app/userCommonServiceStatsSave")
    Observable<BaseResponse> saveUserServiceStats(@Body HashMap<String, String> params);

    /**
     * Saves operation statistics through a form POST and returns a Call whose CommonResponse
     * carries the outcome.
     */
    @FormUrlEncoded
    @POST("operationapi/api/operation/statistics/save")
    Call<CommonResponse> saveOperationStatistics(@FieldMap HashMap<String, String> params);

    /**
     * This sends the same request as addCommentPraise, returned as an Observable.
     */
    @FormUrlEncoded
    @POST("contentapi/api/content/addCommentPraise")
    Observable<CommentPraiseBean> addCommentPraiseAsync(@FieldMap HashMap<String, String> params);

    @GET("contentapi/api/sharechannel/getStyleCardList")
    Call<ResponseBody> fetchStyleCardListRaw(@QueryMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("contentapi/api/content/addComment")
    Observable<AddCommentResponse> addCommentAsync(@FieldMap HashMap<String, String> params);

    @GET("contentapi/api/content/getBreakingNews")
    Call<ResponseBody> fetchBreakingNews(@QueryMap HashMap<String, String> params);

    /**
     * The leading slash makes this and fetchColumnLiveList resolve against the host root.
     * getLiveList and getRecommendLiveList, which have no leading slash, follow the base URL's
     * path.
     */
    @GET("/liveapi/live/findLiveList")
    Observable<NewsLiveContentResult> fetchLiveList(@QueryMap HashMap<String, String> params);

    /**
     * Sends the root-path GET as an Observable of unconverted bytes. The subscriber has to close
     * the body after reading it.
     */
    @GET("/")
    Observable<ResponseBody> fetchRemoteBody(@Header("BaseUrlName") String baseUrl);

    /**
     * Posts a converter-serialized map and decodes the reply into MiniProgramBeanResult.
     * fetchMiniProgramFrequentServices returns the same model from a form POST.
     */
    @POST("/miniprogramapi/app/userCommonServiceList")
    Observable<MiniProgramBeanResult> fetchUserServiceList(@Body HashMap<String, String> params);

    @FormUrlEncoded
    @POST("recommend/personalizedContentList")
    Call<ResponseBody> fetchPersonalizedContentList(@Header("BaseUrlName") String baseUrl, @FieldMap HashMap<String, String> params);

    @GET("auxiliaryapi/api/read/getLiveReadCount")
    Observable<NewsPropertiesBean> fetchLiveReadCount(@QueryMap HashMap<String, String> params);

    /**
     * Pairs the BaseUrlName header with form fields to read labels from the recommend path, typed
     * as GetLabelListResponse.
     */
    @FormUrlEncoded
    @POST("recommend/getLabelList")
    Call<GetLabelListResponse> fetchLabelList(@Header("BaseUrlName") String baseUrl, @FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("contentapi/api/content/search/v2")
    Call<ResponseBody> searchContentV2(@FieldMap HashMap<String, String> params);

    /**
     * fetchChannelAllContentsAsync posts the same form to the same path and returns an Observable.
     */
    @FormUrlEncoded
    @POST("contentapi/api/content/getChannelAllContents")
    Call<ResponseBody> fetchChannelAllContents(@FieldMap HashMap<String, String> params);

    @GET("contentapi/api/content/getStyleCardListByChannelIdV2")
    Call<ResponseBody> fetchStyleCardListByChannelRaw(@QueryMap HashMap<String, String> params);

    /**
     * fetchRemotePage and every Call of ResponseBody method whose only argument is the BaseUrlName
     * header build an identical root-path GET. They differ only in name, and each returns
     * unconverted bytes.
     */
    @GET("/")
    Call<ResponseBody> fetchBaseUrlBody(@Header("BaseUrlName") String baseUrl);

    /**
     * Reads read counts through GET query parameters. fetchStatisticsCountBatch reaches a separate
     * batch path as a form POST, and both decode into NewsPropertiesResult.
     */
    @GET("auxiliaryapi/api/read/getReadCountBatch")
    Observable<NewsPropertiesResult> fetchReadCountBatch(@QueryMap HashMap<String, String> params);

    @GET("contentapi/api/content/getCarouselList")
    Observable<ResponseBody> fetchCarouselListAsync(@QueryMap HashMap<String, String> params);

    @GET("contentapi/api/content/search")
    Call<ResponseBody> searchContent(@QueryMap HashMap<String, String> params);

    /**
     * Same endpoint as searchContent, in the other call style.
     */
    @GET("contentapi/api/content/search")
    Observable<ResponseBody> searchContentByKeyword(@QueryMap HashMap<String, String> params);

    /**
     * A training-live comment list reached from the host root; fetchSceneCommentList returns the
     * same LiveCommentListResult from a relative sceneapi path.
     */
    @FormUrlEncoded
    @POST("/trainingapi/api/training/live/getCommentList")
    Call<LiveCommentListResult> fetchTrainingLiveComments(@FieldMap HashMap<String, String> params);

    @GET
    Call<OtherSiteResult> fetchOtherSite(@Url String url);

    /**
     * Completable: the response body is discarded; only completion or failure is of interest.
     */
    @GET("contentapi/api/content/addReadCountByLog")
    Completable recordReadCount(@QueryMap HashMap<String, String> params);

    /**
     * fetchNewsVersionSync sends the same root-path request as a Call.
     */
    @GET("/")
    Observable<NewsVersionResponse> fetchNewsVersion(@Header("BaseUrlName") String baseUrl);

    @GET("/")
    Call<ResponseBody> fetchBaseUrlContent(@Header("BaseUrlName") String baseUrl);

    @GET("/")
    Observable<VideoActivityResponse> fetchVideoActivity(@Header("BaseUrlName") String baseUrl);

    /**
     * Fetches praise and collection state in one form POST, typed as PraisedCollectedResponse.
     */
    @FormUrlEncoded
    @POST("auxiliaryapi/api/content/getPraisesAndCollect")
    Call<PraisedCollectedResponse> fetchPraisesAndCollects(@FieldMap HashMap<String, String> params);

    /**
     * Converts the whole root-path response into a flat string-to-string map.
     */
    @GET("/")
    Observable<HashMap<String, String>> fetchBaseUrlMap(@Header("BaseUrlName") String baseUrl);

    @FormUrlEncoded
    @POST("contentapi/api/content/getCollectList")
    Call<CollectListResult> fetchCollectList(@FieldMap HashMap<String, String> params);

    @GET("https://activity.newsapp.example/surveyapi/api/func/getTimestamp")
    Call<TimeStampResult> fetchSurveyTimestamp(@QueryMap HashMap<String, String> params);

    /**
     * Reads live items through GET query parameters. Its path has no leading slash, so it follows
     * the base URL's path, like getRecommendLiveList.
     */
    @GET("liveapi/live/getLiveList")
    Observable<NewsLiveContentResult> fetchLiveStreamList(@QueryMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("rftapi/api/rft/getChannelLivingProgram")
    Call<NewsLiveProgramResponse> fetchChannelLivingProgram(@FieldMap HashMap<String, String> params);

    /**
     * fetchNoLiveReportList reaches a sibling path with the same form input and the same
     * LiveReportListResult model.
     */
    @FormUrlEncoded
    @POST("sceneapi/api/scene/live/getLiveReportList")
    Call<LiveReportListResult> fetchLiveReportList(@FieldMap HashMap<String, String> params);

    /**
     * A POST with no body parameter, so an empty body is sent and the token and signature travel
     * only in the joint_token and joint_sign headers. A null argument drops that header.
     * markDailyTaskRead repeats this shape for the read task.
     */
    @Headers({"filterSignature:true"})
    @POST("https://market.mediagroup.example/activity-cloud-external/api/joint/front/member/daily/tasks/share")
    Observable<BaseResponse> shareDailyTask(
            @Header("joint_token") String token,
            @Header("joint_sign") String signature
    );

    @FormUrlEncoded
    @POST("contentapi/api/content/deleteCollect")
    Call<NewsCollectBean> deleteCollect(@FieldMap HashMap<String, String> params);

    /**
     * The only one of the three frequent-service readers that sends a BaseUrlName header.
     * fetchUserFrequentServicesAsync posts to the same path without it, and
     * fetchMiniProgramFrequentServices uses the miniprogramapi path.
     */
    @FormUrlEncoded
    @POST("serviceapi/api/service/getUserFrequentService")
    Observable<ServiceBeanResult> fetchUserFrequentServices(
            @Header("BaseUrlName") String baseUrl,
            @FieldMap HashMap<String, String> params
    );

    @FormUrlEncoded
    @POST("sceneapi/api/scene/live/getCommentList")
    Call<LiveCommentListResult> fetchSceneCommentList(@FieldMap HashMap<String, String> params);

    /**
     * Looks up the video link for a piece of content through a form POST, decoded into
     * ShortVideoBindDataResult.
     */
    @FormUrlEncoded
    @POST("contentapi/api/content/getContentVideoLink")
    Call<ShortVideoBindDataResult> fetchContentVideoLink(@FieldMap HashMap<String, String> params);

    @GET("/liveapi/live/getColumnLiveListByCode")
    Observable<NewsLiveContentResult> fetchColumnLiveList(@QueryMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("sceneapi/api/scene/live/getNoLiveReportList")
    Call<LiveReportListResult> fetchNoLiveReportList(@FieldMap HashMap<String, String> params);

    @GET("contentapi/api/styleCard/getStyleCardContentList")
    Call<ResponseBody> fetchStyleCardContentList(@QueryMap HashMap<String, String> params);

    /**
     * Posts the name-based query as form fields and returns raw bytes for the caller to parse.
     */
    @FormUrlEncoded
    @POST("contentapi/api/content/getContentListByName")
    Observable<ResponseBody> fetchContentListByName(@FieldMap HashMap<String, String> params);

    /**
     * Lists every live scene through a form POST, decoded into NewsLiveListResult.
     */
    @FormUrlEncoded
    @POST("sceneapi/api/scene/live/getAllList")
    Call<NewsLiveListResult> fetchAllLiveList(@FieldMap HashMap<String, String> params);

    /**
     * deleteMiniProgramFrequentService is the matching delete on the miniprogramapi path, also
     * form-encoded.
     */
    @FormUrlEncoded
    @POST("serviceapi/api/service/delUserFrequentService")
    Observable<BaseResponse> deleteUserFrequentService(@FieldMap HashMap<String, String> params);

    /**
     * The booking payload is any object handed to the converter, and the reply uses
     * DoAdvanceNewResult rather than the DoAdvanceResult returned by the sceneapi advance methods.
     */
    @POST("liveapi/live/setBooking")
    Observable<DoAdvanceNewResult> setLiveBooking(@Body Object body);

    @GET("/")
    Call<ResponseBody> fetchBaseUrlPayload(@Header("BaseUrlName") String baseUrl);

    @FormUrlEncoded
    @POST("contentapi/api/content/getArticlesTxtInfo")
    Call<GetArticlesTxtInfoResponse> fetchArticlesTxtInfo(@FieldMap HashMap<String, String> params);

    /**
     * Reads label content details through a form POST and returns them as raw bytes.
     */
    @FormUrlEncoded
    @POST("contentapi/api/label/getLabelContentDetailList")
    Observable<ResponseBody> fetchLabelContentDetails(@FieldMap HashMap<String, String> params);

    @GET("/")
    Call<ResponseBody> fetchBaseUrlData(@Header("BaseUrlName") String baseUrl);

    /**
     * The relative path is appended to the base URL's path, and the header and form fields are
     * sent together.
     */
    @FormUrlEncoded
    @POST("entryapi/third/getUserEntryList")
    Call<CloudEntryListResult> fetchUserEntryList(@Header("BaseUrlName") String baseUrl, @FieldMap HashMap<String, String> params);

    /**
     * Call of Void discards the response body. The bare relative path is resolved against the base
     * URL's path, unlike recordReadCount and recordReadCountSync, which reach the contentapi path.
     */
    @GET("addReadCountByLog")
    Call<Void> recordReadCountByUrl(@Header("BaseUrlName") String baseUrl, @QueryMap HashMap<String, String> params);

    @GET("contentapi/api/content/getCommentList")
    Call<CommentListResult> fetchCommentList(@QueryMap HashMap<String, String> params);

    /**
     * deletePraise reverses this; addLivePraise and deleteLivePraise are the live-scene pair, and
     * all four decode into NewsPraiseBean.
     */
    @FormUrlEncoded
    @POST("contentapi/api/content/addPraise")
    Call<NewsPraiseBean> addPraise(@FieldMap HashMap<String, String> params);

    /**
     * Takes any Map as form fields and returns NewsNRRPraiseData instead of NewsPraiseBean.
     */
    @FormUrlEncoded
    @POST("contentapi/api/content/addPraiseByUser")
    Observable<NewsNRRPraiseData> addPraiseByUser(@FieldMap Map<String, String> params);

    /**
     * addIntegralEventAsync posts the same form to the same path as an Observable.
     */
    @FormUrlEncoded
    @POST("integralapi/api/integral/event/add")
    Call<AddIntegralResponse> addIntegralEvent(@FieldMap HashMap<String, String> params);

    /**
     * fetchContentListRaw reaches the same GET path as a Call, so either can be used depending on
     * the caller's threading.
     */
    @GET("contentapi/api/content/getContentList")
    Observable<ResponseBody> fetchContentList(@QueryMap HashMap<String, String> params);

    /**
     * Sends the root-path GET as an Observable; only the method name differs from fetchRemoteBody
     * and fetchBaseUrlBodyAsync.
     */
    @GET("/")
    Observable<ResponseBody> fetchBaseUrlFeed(@Header("BaseUrlName") String baseUrl);

    @FormUrlEncoded
    @POST("contentapi/api/content/delPraise")
    Call<NewsPraiseBean> deletePraise(@FieldMap HashMap<String, String> params);

    @GET("liveapi/live/getRecommendLiveList")
    Observable<NewsLiveContentResult> fetchRecommendLiveList(@QueryMap HashMap<String, String> params);

    @GET("/")
    Call<ResponseBody> fetchBaseUrlListing(@Header("BaseUrlName") String baseUrl);

    /**
     * The path ending in 1 is a separate endpoint from getSiteChannelListByCode, which
     * fetchSiteChannelList and fetchSiteChannelListSync reach.
     */
    @GET("contentapi/api/content/getSiteChannelListByCode1")
    Observable<ResponseBody> fetchSiteChannelListV1(@QueryMap HashMap<String, String> params);

    /**
     * Has the same shape as shareDailyTask: an absolute URL, an empty POST body and a token and
     * signature carried in headers.
     */
    @Headers({"filterSignature:true"})
    @POST("https://market.mediagroup.example/activity-cloud-external/api/joint/front/member/daily/tasks/read")
    Observable<BaseResponse> markDailyTaskRead(
            @Header("joint_token") String token,
            @Header("joint_sign") String signature
    );

    @GET("contentapi/api/content/getContentList")
    Call<ResponseBody> fetchContentListRaw(@QueryMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("miniprogramapi/api/service/getUserFrequentService")
    Observable<MiniProgramBeanResult> fetchMiniProgramFrequentServices(@FieldMap HashMap<String, String> params);

    /**
     * Query map entries are appended to whatever URL is passed, after any query it already holds.
     * fetchSignedResponse builds an identical request.
     */
    @GET
    Observable<ResponseBody> fetchSignedContent(
            @Url String url,
            @QueryMap HashMap<String, String> params
    );

    /**
     * The root-path response is converted directly into a list, so a JSON object at the top level
     * fails conversion.
     */
    @GET("/")
    Observable<List<MiniProgramBean>> fetchMiniProgramList(@Header("BaseUrlName") String baseUrl);

    @GET("contentapi/api/content/getSiteChannelListByCode")
    Observable<ResponseBody> fetchSiteChannelList(@QueryMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("contentapi/api/content/getChildCommentList")
    Call<CommentListResult> fetchChildComments(@FieldMap HashMap<String, String> params);

    /**
     * Looks up content through GET query parameters and returns the reply as raw bytes.
     */
    @GET("contentapi/api/content/getContentByOriginal")
    Observable<ResponseBody> fetchContentByOriginal(@QueryMap HashMap<String, String> params);

    @GET("contentapi/api/content/getPraiseList")
    Call<ResponseBody> fetchPraiseList(@QueryMap HashMap<String, String> params);

    /**
     * Reads the real-time preview through query parameters, decoded into SlowLiveResponse.
     */
    @GET("auxiliaryapi/api/realTimePreview/getRealTimePreview")
    Observable<SlowLiveResponse> fetchRealTimePreview(@QueryMap HashMap<String, String> params);

    /**
     * Like fetchSurveyDetail, this combines the BaseUrlName header with query parameters.
     */
    @GET("voteapi/api/vote/getVote")
    Call<VoteDetailResult> fetchVoteDetail(@Header("BaseUrlName") String baseUrl, @QueryMap HashMap<String, String> params);

    @GET("/")
    Call<ResponseBody> fetchBaseUrlRecord(@Header("BaseUrlName") String baseUrl);

    @GET("auxiliaryapi/api/read/getReadCount")
    Observable<NewsPropertiesBean> fetchReadCount(@QueryMap HashMap<String, String> params);

    /**
     * Reads live statistics through a form POST, decoded into LivePraiseCountResult.
     */
    @FormUrlEncoded
    @POST("sceneapi/api/scene/live/getLiveStatistics")
    Call<LivePraiseCountResult> fetchLiveStatistics(@FieldMap HashMap<String, String> params);

    @GET("/")
    Call<ResponseBody> fetchBaseUrlStats(@Header("BaseUrlName") String baseUrl);

    /**
     * Accepts any Map as form fields, like fetchPraiseCountByUser and addPraiseByUser.
     */
    @FormUrlEncoded
    @POST("sceneapi/config/queryGiftReward")
    Call<LiveGiftRewardConfigResponse> fetchGiftRewardConfig(@FieldMap Map<String, String> params);

    /**
     * Lists content by publish time; it and the neighbouring content readers up to
     * fetchTopContentList all return raw bytes.
     */
    @GET("contentapi/api/content/getContentListByPublishTime")
    Call<ResponseBody> fetchContentListByPublishTime(@QueryMap HashMap<String, String> params);

    @GET("contentapi/api/content/getRecommendContentList")
    Call<ResponseBody> fetchRecommendContentList(@QueryMap HashMap<String, String> params);

    @GET("contentapi/api/styleCard/getTopicInfo")
    Call<ResponseBody> fetchTopicInfo(@QueryMap HashMap<String, String> params);

    /**
     * Unlike the neighbouring GET readers, this list is requested through a form POST.
     */
    @FormUrlEncoded
    @POST("contentapi/api/content/getIsTopContentList")
    Call<ResponseBody> fetchTopContentList(@FieldMap HashMap<String, String> params);

    /**
     * This is the Call form of removeCommentPraise, with the same path and form fields.
     */
    @FormUrlEncoded
    @POST("contentapi/api/content/delCommentPraise")
    Call<CommentPraiseBean> removeCommentPraiseSync(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("contentapi/api/content/addShareCount")
    Call<CommonResponse> addShareCountSync(@FieldMap HashMap<String, String> params);

    /**
     * The caller's advance list comes back as raw bytes; fetchAdvanceCount returns only a typed
     * count.
     */
    @FormUrlEncoded
    @POST("sceneapi/api/scene/live/getMyAdvanceList")
    Observable<ResponseBody> fetchMyAdvanceList(@FieldMap HashMap<String, String> params);

    @GET("contentapi/api/sharechannel/getShareCarouselList")
    Observable<ResponseBody> fetchShareCarouselListAsync(@QueryMap HashMap<String, String> params);

    /**
     * Identical in request shape to fetchSignedContent: a caller-supplied URL plus query
     * parameters.
     */
    @GET
    Observable<ResponseBody> fetchSignedResponse(
            @Url String url,
            @QueryMap HashMap<String, String> params
    );

    @GET("sceneapi/api/scene/live/getLiveDetail")
    Call<ResponseBody> fetchLiveDetail(@QueryMap HashMap<String, String> params);

    @GET("/")
    Call<ResponseBody> fetchBaseUrlRaw(@Header("BaseUrlName") String baseUrl);

    /**
     * The Call form of recordReadCount; Void means the body is discarded and only success or
     * failure is observable.
     */
    @GET("contentapi/api/content/addReadCountByLog")
    Call<Void> recordReadCountSync(@QueryMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("contentapi/api/content/delMyComment")
    Observable<BaseResponse> deleteMyComment(@FieldMap HashMap<String, String> params);

    /**
     * Sends a gift through a form POST; the outcome is decoded into SendGiftResponse.
     */
    @FormUrlEncoded
    @POST("sceneapi/api/scene/live/givePresent")
    Call<SendGiftResponse> giveLivePresent(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("sceneapi/api/scene/live/cancelAdvance")
    Call<DoAdvanceResult> cancelLiveAdvance(@FieldMap HashMap<String, String> params);

    @GET("/")
    Call<ResponseBody> fetchBaseUrlResult(@Header("BaseUrlName") String baseUrl);

    @FormUrlEncoded
    @POST("sceneapi/api/scene/live/addPraise")
    Call<NewsPraiseBean> addLivePraise(@FieldMap HashMap<String, String> params);

    /**
     * Sends the root-path GET as an Observable of raw bytes, so the subscriber must close the
     * body.
     */
    @GET("/")
    Observable<ResponseBody> fetchBaseUrlBodyAsync(@Header("BaseUrlName") String baseUrl);

    @FormUrlEncoded
    @POST("sceneapi/api/scene/live/doComment")
    Call<CommonResponse> submitLiveComment(@FieldMap HashMap<String, String> params);

    /**
     * Unlike the GET read-log methods, the live read count is posted as a form and returns a
     * CommonResponse.
     */
    @FormUrlEncoded
    @POST("contentapi/api/content/addLiveReadCountByLog")
    Call<CommonResponse> recordLiveReadCount(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("sceneapi/api/scene/live/delPraise")
    Call<NewsPraiseBean> deleteLivePraise(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("integralapi/api/integral/event/add")
    Observable<AddIntegralResponse> addIntegralEventAsync(@FieldMap HashMap<String, String> params);

    /**
     * Reaches the same path as fetchUserFrequentServices but sends no BaseUrlName header.
     */
    @FormUrlEncoded
    @POST("serviceapi/api/service/getUserFrequentService")
    Observable<ServiceBeanResult> fetchUserFrequentServicesAsync(@FieldMap HashMap<String, String> params);

    /**
     * Lists live scenes by state through a form POST and returns raw bytes for the caller to
     * parse.
     */
    @FormUrlEncoded
    @POST("sceneapi/api/scene/live/getLiveListByState")
    Observable<ResponseBody> fetchLiveListByState(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("miniprogramapi/api/service/delUserFrequentService")
    Observable<BaseResponse> deleteMiniProgramFrequentService(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("contentapi/api/content/getChannelAllContents")
    Observable<ResponseBody> fetchChannelAllContentsAsync(@FieldMap HashMap<String, String> params);

    /**
     * Posts to the praise-count path and returns a CommonResponse rather than a praise model.
     */
    @FormUrlEncoded
    @POST("contentapi/api/content/addPraiseCount")
    Call<CommonResponse> addPraiseCount(@FieldMap HashMap<String, String> params);

    /**
     * Requests the URL authorization through a form POST, decoded into JxxwServiceUrlResponse.
     */
    @FormUrlEncoded
    @POST("serviceapi/api/service/ykb/url-auth")
    Observable<JxxwServiceUrlResponse> fetchYkbUrlAuth(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("sceneapi/api/scene/live/getAdvanceCount")
    Call<GetAdvanceCountResponse> fetchAdvanceCount(@FieldMap HashMap<String, String> params);

    @GET("/")
    Call<ResponseBody> fetchBaseUrlDocument(@Header("BaseUrlName") String baseUrl);

    /**
     * The Observable form of cancelLiveAdvance.
     */
    @FormUrlEncoded
    @POST("sceneapi/api/scene/live/cancelAdvance")
    Observable<DoAdvanceResult> cancelLiveAdvanceAsync(@FieldMap HashMap<String, String> params);

    /**
     * Fetches the IM request address for a live scene through a form POST, decoded into
     * ALImAddrResponse.
     */
    @FormUrlEncoded
    @POST("auxiliaryapi/api/scene/live/getIMRequestAddr")
    Call<ALImAddrResponse> fetchImRequestAddress(@FieldMap HashMap<String, String> params);

    @GET("/")
    Call<ResponseBody> fetchBaseUrlJson(@Header("BaseUrlName") String baseUrl);

    /**
     * The Call form of fetchNewsVersion, so it can be executed in place instead of subscribed to.
     */
    @GET("/")
    Call<NewsVersionResponse> fetchNewsVersionSync(@Header("BaseUrlName") String baseUrl);

    @FormUrlEncoded
    @POST("contentapi/api/content/search/v2")
    Call<ResponseBody> searchContentV2Sync(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("sceneapi/api/scene/live/doAdvance")
    Call<DoAdvanceResult> submitLiveAdvanceSync(@FieldMap HashMap<String, String> params);

    @GET("contentapi/api/content/getSiteChannelListByCode")
    Call<ResponseBody> fetchSiteChannelListSync(@QueryMap HashMap<String, String> params);

    /**
     * Reaches a separate video path from fetchVideoList and is converted into NewsVideoListResult
     * instead of raw bytes.
     */
    @GET("contentapi/api/video/getVideoList")
    Call<NewsVideoListResult> fetchVideoListByChannel(@QueryMap HashMap<String, String> params);
}
