/*
 * Declares the Retrofit endpoints used for channels, site information, adverts, weather, integral,
 * exams, lotteries, live lists, leaders, search and usage reporting; Retrofit builds the
 * implementation, so each method describes one HTTP request. The return type decides how a caller
 * runs it: a Call is executed or enqueued by the caller and runs once, an Observable sends the
 * request on each subscription and emits the mapped body, a Completable only signals success or
 * error, and Response<ResponseBody> keeps status and headers with the raw bytes. Form endpoints
 * send a string map as form fields and GET endpoints send it as query parameters. Several methods
 * request the root path with only a BaseUrlName header, so what they read depends on how the
 * client handles that header.
 */
package app.api;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.others.InstitutionBean;
import com.dravator.basic.dao.model.others.OrganBean;
import com.dravator.basic.dao.model.params.main.ReportResourceAccessParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.LiveChannelListResult;
import com.dravator.basic.dao.model.response.advert.AdvertResponse;
import com.dravator.basic.dao.model.response.advert.AdvertVersionResponse;
import com.dravator.basic.dao.model.response.city.CityPlateDetailResponse;
import com.dravator.basic.dao.model.response.config.AppConfigBean;
import com.dravator.basic.dao.model.response.integral.IntegralDaysTaskResponse;
import com.dravator.basic.dao.model.response.integral.IntegralDetailBaseResponse;
import com.dravator.basic.dao.model.response.integral.IntegralRuleResponse;
import com.dravator.basic.dao.model.response.integral.IntegralTaskResponse;
import com.dravator.basic.dao.model.response.main.AuxiliaryData;
import com.dravator.basic.dao.model.response.main.ChannelInfoResponse;
import com.dravator.basic.dao.model.response.main.LeaderChannelListResult;
import com.dravator.basic.dao.model.response.main.LeaderConfigResponse;
import com.dravator.basic.dao.model.response.main.LeaderDetailBean;
import com.dravator.basic.dao.model.response.main.LeaderListResult;
import com.dravator.basic.dao.model.response.main.RequestSiteInfoResult;
import com.dravator.basic.dao.model.response.main.SixShuangResult;
import com.dravator.basic.dao.model.response.main.VersionUpdateResponse;
import com.dravator.basic.dao.model.response.main.WeatherHFData;
import com.dravator.basic.dao.model.response.main.WeatherTCData;
import com.dravator.basic.dao.model.response.main.WebStyleVersionResult;
import com.dravator.basic.dao.model.response.news.CityTopicDetailResponse;
import com.dravator.basic.dao.model.response.news.CqljPolicyBean;
import com.dravator.basic.dao.model.response.news.LeaderHomeCardBean;
import com.dravator.basic.dao.model.response.news.LifeCircleUserResponse;
import com.dravator.basic.dao.model.response.news.NewsLiveContentResult;
import com.dravator.basic.dao.model.response.search.SearchBaseListResponse;
import com.dravator.basic.dao.model.response.search.SearchKeywordResponse;
import com.dravator.basic.dao.model.response.user.ExamDetailBean;
import com.dravator.basic.dao.model.response.user.ExamListBean;
import com.dravator.basic.dao.model.response.user.ExamScoreListBean;
import com.dravator.basic.dao.model.response.user.ExamSpecialListBean;
import com.dravator.basic.dao.model.response.user.PersonalIntegralResponse;
import com.dravator.basic.dao.model.response.user.PrizeListResponse;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Completable;
import io.reactivex.Observable;
import retrofit2.Call;
import retrofit2.Response;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Url;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface MainApi {

    /**
     * Path without a leading slash, so it resolves under the base URL's own path; the reply is
     * read only as the shared BaseResponse shape.
     */
    @POST("cityapi/plate/relatePlate")
    @FormUrlEncoded
    Observable<BaseResponse> relatePlate(@FieldMap Map<String, String> parameter);

    /**
     * Root GET with no query; the BaseUrlName header value is the only per-call input.
     * getAdvertVersion reads the same type from an explicit URL instead.
     */
    @GET("/")
    Observable<AdvertVersionResponse> fetchAdvertVersion(@Header("BaseUrlName") String url);

    /**
     * Same root request as fetchAdvertVersion, but the body is left unparsed, so the caller must
     * read and close the ResponseBody.
     */
    @GET("/")
    Observable<ResponseBody> fetchRawBody(@Header("BaseUrlName") String url);


    /**
     * A leading slash resolves from the host root: with a base URL ending in /app/, this posts to
     * /citycardapi/... on that host, not /app/citycardapi/....
     */
    @POST("/citycardapi/assist/search/keyword/save")
    @FormUrlEncoded
    Observable<CommonResponse> saveSearchKeyword(@FieldMap  HashMap<String, String> params);

    /**
     * The absolute URL replaces the client's base URL for this call only, and the fixed
     * filterSignature header is added to every request this method makes.
     */
    @GET("http://203.0.113.10:10001/weatherservice/api/Thirdparty/getDataByDataType")
    @Headers("filterSignature:true")
    Observable<WeatherTCData> getWeatherTcData(@QueryMap HashMap<String, String> params);

    /**
     * Needs both the BaseUrlName header and form fields; a Call instance runs once, so a retry
     * needs clone().
     */
    @POST("lotteryapi/third/bindPhone")
    @FormUrlEncoded
    Call<BaseResponse> bindPhone(@Header("BaseUrlName") String url, @FieldMap HashMap<String, String> params);

    @GET("configapi/api/config/site/getSiteInfo")
    Call<RequestSiteInfoResult> getSiteInfo(@QueryMap HashMap<String, String> params);

    /**
     * One of four dtkapi/third form posts that also take a BaseUrlName header, with getExamDetail,
     * getExamList and getExamSampleList.
     */
    @POST("dtkapi/third/getSpecialList")
    @FormUrlEncoded
    Call<ExamSpecialListBean> getExamSpecialList(@Header("BaseUrlName") String url, @FieldMap HashMap<String, String> params);

    /**
     * loadChannelList and fetchChannelListCall declare this identical root request as a Call;
     * observeChannelList and fetchChannelListBase give the same result as an Observable.
     */
    @GET("/")
    Call<ChannelListResult> loadChannelList(@Header("BaseUrlName") String url);


    @GET("/")
    Call<RequestSiteInfoResult> fetchSiteInfo(@Header("BaseUrlName") String baseUrlName);

    /**
     * observeChannelListByCode posts to this same getChannelList path as an Observable.
     * getChannelListByCode uses a different path.
     */
    @POST("configapi/api/config/channel/getChannelList")
    @FormUrlEncoded
    Call<ChannelListResult> getChannelList(@FieldMap HashMap<String, String> params);

    @POST("memberapi/api/member/subscribe")
    @FormUrlEncoded
    Call<CommonResponse> subscribeMember(@FieldMap HashMap<String, String> params);

    @POST("integralapi/api/integral/rule/display")
    @FormUrlEncoded
    Call<IntegralRuleResponse> getIntegralRule(@FieldMap HashMap<String, String> params);


    @POST("/cityapi/topic/getContentByTopicCard")
    @FormUrlEncoded
    Observable<CityTopicDetailResponse> getTopicContent(@FieldMap Map<String, String> parameter);

    /**
     * Static JSON file under the base URL with no parameters, so every call fetches the same
     * resource; getLeaderHomeCards and getLeaderConfig work the same way.
     */
    @GET("json/leader/type/classification.json")
    Observable<LeaderChannelListResult> getLeaderChannelClassification();

    @GET("json/leader/leader.json")
    Observable<LeaderHomeCardBean> getLeaderHomeCards();

    @GET("integralapi/api/integral/user/completionProgress")
    Call<IntegralDaysTaskResponse> getIntegralDaysTasks(@QueryMap HashMap<String, String> params);

    /**
     * Retrofit keeps the OrganBean type argument from this signature, so the converter builds the
     * list items as OrganBean; searchInstitutions and searchPolicies do the same with their own
     * item types.
     */
    @POST("/citycardapi/dept/list-by-labelId")
    @FormUrlEncoded
    Observable<SearchBaseListResponse<OrganBean>> getOrganListByLabel(@FieldMap HashMap<String, String> parameter);

    @GET("/contentapi/api/content/getShuangContentList")
    Observable<SixShuangResult> getSixShuangContent(@QueryMap HashMap<String, String> parameter);

    @GET("/contentapi/api/content/es/getContentByLabel")
    Call<ResponseBody> searchContentByLabel(@QueryMap HashMap<String, String> params);


    @GET("/")
    Observable<LifeCircleUserResponse> fetchLifeCircleUser(@Header("BaseUrlName") String str);

    @GET("/citycardapi/assist/search/keyword/search")
    Observable<SearchKeywordResponse> searchKeyword(@QueryMap HashMap<String, String> params);

    @POST("auxiliaryapi/api/deviceNo/getDeviceNo")
    @FormUrlEncoded
    Observable<AuxiliaryData> fetchDeviceNo(@FieldMap HashMap<String, String> params);

    /**
     * Call<Void> discards the response body, so a caller judges the outcome from the HTTP status
     * alone.
     */
    @GET("operationapi/api/operation/statistics/openApp")
    Call<Void> reportAppOpen(@QueryMap HashMap<String, String> params);


    /**
     * Wrapping in Response lets the caller check isSuccessful() and read body() or errorBody().
     * fetchWrappedBodyAsync and fetchWrappedBodyCall declare the identical request, and despite
     * its name the latter also returns an Observable.
     */
    @GET("/")
    Observable<Response<ResponseBody>> fetchWrappedBody(@Header("BaseUrlName") String url);

    /**
     * getChildChannelListByCode is also reached by getChildChannelBean, which maps the reply to a
     * ChannelBean, and by observeChildChannels, which returns it as an Observable.
     */
    @POST("configapi/api/config/channel/getChildChannelListByCode")
    @FormUrlEncoded
    Call<ChannelListResult> getChildChannels(@FieldMap HashMap<String, String> params);

    @GET("/")
    Observable<ChannelListResult> observeChannelList(@Header("BaseUrlName") String baseUrlName);

    /**
     * The path has no service prefix, so it resolves directly under the base URL's path; the
     * Completable ignores any body, as in logServiceVisit.
     */
    @GET("api/log/appOpenRecord")
    Completable logAppOpen(@QueryMap HashMap<String, String> params);

    @GET("/liveapi/live/getColumnLiveListByCode")
    Observable<NewsLiveContentResult> getLiveListByCode(@QueryMap HashMap<String,String> params);

    @GET("/liveapi/live/getColumnLiveList")
    Observable<NewsLiveContentResult> getLiveList(@QueryMap HashMap<String,String> params);

    /**
     * Same raw root request as fetchRawBodyCall; the caller owns and must close the returned body.
     */
    @GET("/")
    Call<ResponseBody> fetchBodyFromBaseUrl(@Header("BaseUrlName") String url);



    @POST("/citycardapi/label/page")
    @FormUrlEncoded
    Observable<SearchBaseListResponse<InstitutionBean>> searchInstitutions(@FieldMap  HashMap<String, String> params);

    @POST("configapi/api/config/channel/getChildChannelListByCode")
    @FormUrlEncoded
    Observable<ChannelBean> getChildChannelBean(@FieldMap HashMap<String, String> params);

    @GET("/")
    Observable<ChannelListResult> fetchChannelListBase(@Header("BaseUrlName") String baseUrlName);

    /**
     * One channel read from its static JSON file.
     */
    @GET
    Observable<ChannelBean> fetchChannelBeanByUrl(@Url String url);

    /**
     * The advert version file read from its full URL; its version tells whether the cached adverts
     * are still current.
     */
    @GET
    Observable<AdvertVersionResponse> getAdvertVersion(@Url String url);

    /**
     * The advert spaces and their adverts read from their full URL.
     */
    @GET
    Observable<AdvertResponse> getAdvertData(@Url String url);

    /**
     * The splash advert configuration read from its full URL; the caller parses the raw body.
     */
    @GET
    Observable<Response<ResponseBody>> getFullUrlAdvert(@Url String url);

    /**
     * Query-parameter GET returning a Call; the integral detail list, rule and day-task methods
     * use the same service prefix.
     */
    @GET("integralapi/api/integral/user/query")
    Call<PersonalIntegralResponse> getPersonalIntegral(@QueryMap HashMap<String,String> params);

    @GET("/liveapi/live/getColumnLiveWithInfoList")
    Observable<NewsLiveContentResult> getLiveListWithInfo(@QueryMap HashMap<String,String> params);

    @POST("dtkapi/third/getDetails")
    @FormUrlEncoded
    Call<ExamDetailBean> getExamDetail(@Header("BaseUrlName") String baseUrl, @FieldMap HashMap<String, String> params);



    @POST("/auxiliaryapi/api/resource/statistics/reportResourceAccess")
    Completable reportResourceAccess(@Body ReportResourceAccessParams parameter);

    /**
     * Relative path, so unlike getWeatherTcData this goes through the client's base URL.
     */
    @GET("auxiliaryapi/api/weather/getNowWeatherByLocation")
    Observable<WeatherHFData> getNowWeather(@QueryMap HashMap<String, String> params);

    @GET("/")
    Call<ChannelListResult> fetchChannelListCall(@Header("BaseUrlName") String baseUrlName);

    /**
     * Static version file with no parameters; the caller compares its result with whatever it has
     * stored.
     */
    @GET("json/v.json")
    Call<WebStyleVersionResult> getWebStyleVersion();


    @GET("/")
    Observable<AdvertResponse> fetchAdvert(@Header("BaseUrlName") String str);

    @POST("integralapi/api/integral/detail/list")
    @FormUrlEncoded
    Call<IntegralDetailBaseResponse> getIntegralDetails(@FieldMap HashMap<String, String> params);

    @GET("/")
    Observable<IntegralTaskResponse> fetchIntegralTasks(@Header("BaseUrlName") String other);

    @GET("/")
    Observable<ChannelBean> fetchChannelBean(@Header("BaseUrlName") String baseUrlName);


    /**
     * The Object type gives callers no typed fields, only whether the request succeeded and what
     * the converter produced.
     */
    @GET("/advertapi/api/advert/addAdvertRecord")
    Observable<Object> addAdvertRecord(@QueryMap HashMap<String, String> params);

    @POST("shopapi/api/ryPlatform/getAutoLoginUrl")
    @FormUrlEncoded
    Call<ResponseBody> getAutoLoginUrl(@FieldMap HashMap<String, String> params);

    @POST("/citycardapi/policy/list-by-labelId")
    @FormUrlEncoded
    Observable<SearchBaseListResponse<CqljPolicyBean>> searchPolicies(@FieldMap HashMap<String, String> parameter);

    @GET("api/log/serviceVisitRecord")
    Completable logServiceVisit(@QueryMap HashMap<String, String> params);

    @POST("dtkapi/third/getExamList")
    @FormUrlEncoded
    Call<ExamListBean> getExamList(@Header("BaseUrlName") String url, @FieldMap HashMap<String, String> params);

    @POST("dtkapi/third/getSampleList")
    @FormUrlEncoded
    Call<ExamScoreListBean> getExamSampleList(@Header("BaseUrlName") String url, @FieldMap HashMap<String, String> params);

    /**
     * getChannelBean posts to this same path as an Observable and maps the reply to ChannelBean
     * instead of ChannelInfoResponse.
     */
    @POST("configapi/api/config/channel/getChannelById")
    @FormUrlEncoded
    Call<ChannelInfoResponse> getChannelInfo(@FieldMap HashMap<String, String> params);

    @GET("/liveapi/live/getColumnList")
    Observable<LiveChannelListResult> getLiveChannelList(@QueryMap HashMap<String, String> params);

    @POST("configapi/api/config/channel/getChildChannelListByCode")
    @FormUrlEncoded
    Observable<ChannelListResult> observeChildChannels(@FieldMap HashMap<String, String> params);

    @GET("/auxiliaryapi/api/leader/getLeaderDetail")
    Call<LeaderDetailBean> getLeaderDetail(@QueryMap HashMap<String,String> params);

    @POST("contentapi/api/label/getLabelContentListForApp")
    @FormUrlEncoded
    Call<ResponseBody> getLabelContentList(@FieldMap HashMap<String, String> params);


    @POST("/cityapi/plate/getPlateDetailCard")
    @FormUrlEncoded
    Observable<CityPlateDetailResponse> getPlateDetail(@FieldMap Map<String, String> parameter);


    @POST("configapi/api/config/channel/getChannelList")
    @FormUrlEncoded
    Observable<ChannelListResult> observeChannelListByCode(@FieldMap HashMap<String, String> params);

    @GET("json/leader/show/rule.json")
    Observable<LeaderConfigResponse> getLeaderConfig();

    /**
     * Form POST whose reply body is ignored; only completion or error reaches the caller.
     */
    @POST("auxiliaryapi/yw/mau/stats")
    @FormUrlEncoded
    Completable reportMau(@FieldMap HashMap<String, String> params);

    @POST("lotteryapi/third/myJoinLottery")
    @FormUrlEncoded
    Call<PrizeListResponse> getMyLotteryPrizes(@Header("BaseUrlName") String url, @FieldMap HashMap<String, String> params);

    @GET("/")
    Call<ResponseBody> fetchRawBodyCall(@Header("BaseUrlName") String url);

    /**
     * Distinct from getChildChannelListByCode: this posts to getAllChildChannelListByCode from the
     * host root.
     */
    @POST("/configapi/api/config/channel/getAllChildChannelListByCode")
    @FormUrlEncoded
    Observable<ChannelListResult> getAllChildChannels(@FieldMap HashMap<String, String> params);

    /**
     * Root GET keyed only by the BaseUrlName header, like the other header-driven fetches here.
     */
    @GET("/")
    Observable<VersionUpdateResponse> fetchVersionUpdate(@Header("BaseUrlName") String other);

    @POST("configapi/api/config/appTpl/getClienttplData")
    @FormUrlEncoded
    Call<AppConfigBean> getClientTemplate(@FieldMap HashMap<String, String> params);


    @GET("/")
    Observable<Response<ResponseBody>> fetchWrappedBodyAsync(@Header("BaseUrlName") String url);

    @POST("/configapi/api/config/channel/getChannelListByCode")
    @FormUrlEncoded
    Observable<ChannelListResult> getChannelListByCode(@FieldMap HashMap<String, String> params);

    @GET("/auxiliaryapi/api/leader/getLeaderList")
    Observable<LeaderListResult> getLeaderList(@QueryMap HashMap<String,String> params);

    @POST("configapi/api/config/channel/getChannelById")
    @FormUrlEncoded
    Observable<ChannelBean> getChannelBean(@FieldMap HashMap<String, String> params);

    @GET("/")
    Observable<Response<ResponseBody>> fetchWrappedBodyCall(@Header("BaseUrlName") String url);

}
