/*
 * Wraps the NewsApi Retrofit service in blocking methods that load and submit news, comment,
 * live-stream, ad, vote and survey data, and hand back parsed result objects. Requests follow one
 * of two patterns. Calls typed with a response class go through CallExecutor.executeRequest
 * together with that class. Calls that return a raw ResponseBody are executed directly and passed
 * to a NewsResponseParser method, and an IOException is logged and replaced by an empty result
 * object. Because Call.execute blocks, these methods must be called off the Android main thread.
 * The only state kept between calls is the three-page batch cache used by getNewsContentList.
 */
package com.dravator.basic.dao.manager;

import android.content.Context;
import android.text.TextUtils;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.jx.JXSiteRetrofitManager;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.params.BaseParam;
import com.dravator.basic.dao.model.params.allive.NewsLiveSendGiftParams;
import com.dravator.basic.dao.model.params.live.AddLiveCommentParams;
import com.dravator.basic.dao.model.params.live.AddVisitCountParams;
import com.dravator.basic.dao.model.params.live.DoAdvanceParams;
import com.dravator.basic.dao.model.params.live.LiveAdListParams;
import com.dravator.basic.dao.model.params.live.LiveCommentListParams;
import com.dravator.basic.dao.model.params.live.LiveIdParam;
import com.dravator.basic.dao.model.params.live.LivePraiseCountParams;
import com.dravator.basic.dao.model.params.live.LiveReportParams;
import com.dravator.basic.dao.model.params.live.ReportParams;
import com.dravator.basic.dao.model.params.live.RequestLiveListParams;
import com.dravator.basic.dao.model.params.main.FirstInstallationParams;
import com.dravator.basic.dao.model.params.main.NewsVersionParams;
import com.dravator.basic.dao.model.params.main.PopNewsParams;
import com.dravator.basic.dao.model.params.news.AddCollectParams;
import com.dravator.basic.dao.model.params.news.AddCommentParams;
import com.dravator.basic.dao.model.params.news.AddIntegralParam;
import com.dravator.basic.dao.model.params.news.AddPraiseCountParams;
import com.dravator.basic.dao.model.params.news.AddReadCountParams;
import com.dravator.basic.dao.model.params.news.AddShareCountParams;
import com.dravator.basic.dao.model.params.news.AlreadyPraiseVideoListParams;
import com.dravator.basic.dao.model.params.news.CancelCollectParams;
import com.dravator.basic.dao.model.params.news.CarouseListParams;
import com.dravator.basic.dao.model.params.news.ClassifySearchNewsParam;
import com.dravator.basic.dao.model.params.news.CloudEntryListParams;
import com.dravator.basic.dao.model.params.news.CollectListParams;
import com.dravator.basic.dao.model.params.news.CommentListParams;
import com.dravator.basic.dao.model.params.news.EntryDetailParams;
import com.dravator.basic.dao.model.params.news.GetArticlesTxtInfoParams;
import com.dravator.basic.dao.model.params.news.GetAudioListParams;
import com.dravator.basic.dao.model.params.news.GetChannelAllContentsParams;
import com.dravator.basic.dao.model.params.news.GetChildCommentListParams;
import com.dravator.basic.dao.model.params.news.GetFirstCommentListParams;
import com.dravator.basic.dao.model.params.news.GetHotSearchListParams;
import com.dravator.basic.dao.model.params.news.GetLabelListParams;
import com.dravator.basic.dao.model.params.news.GetNewsBySiteCodeParams;
import com.dravator.basic.dao.model.params.news.GetNewsRecommmentDataParams;
import com.dravator.basic.dao.model.params.news.LiveAddPraiseParams;
import com.dravator.basic.dao.model.params.news.LiveImAddrParams;
import com.dravator.basic.dao.model.params.news.LiveUserSignParams;
import com.dravator.basic.dao.model.params.news.NewsAddPraiseParams;
import com.dravator.basic.dao.model.params.news.NewsContentListParams;
import com.dravator.basic.dao.model.params.news.NewsDetailParams;
import com.dravator.basic.dao.model.params.news.NewsLiveProgramParams;
import com.dravator.basic.dao.model.params.news.NewsRecommParams;
import com.dravator.basic.dao.model.params.news.NewsStyleCardParams;
import com.dravator.basic.dao.model.params.news.NormalCommentPraiseParams;
import com.dravator.basic.dao.model.params.news.OtherSiteParams;
import com.dravator.basic.dao.model.params.news.RecommNewsParams;
import com.dravator.basic.dao.model.params.news.RecommendVideoListParam;
import com.dravator.basic.dao.model.params.news.RelatedContentParams;
import com.dravator.basic.dao.model.params.news.RelatedListParams;
import com.dravator.basic.dao.model.params.news.SearchNewsParams;
import com.dravator.basic.dao.model.params.news.ShortVideoParams;
import com.dravator.basic.dao.model.params.news.StyleCardContentsParams;
import com.dravator.basic.dao.model.params.news.SurveyDetailParams;
import com.dravator.basic.dao.model.params.news.TopicInfoParams;
import com.dravator.basic.dao.model.params.news.VideoNewsParams;
import com.dravator.basic.dao.model.params.news.VoteDetailParams;
import com.dravator.basic.dao.model.params.subscribe.CommonParams;
import com.dravator.basic.dao.model.params.subscribe.GetTopicAudioAroundParams;
import com.dravator.basic.dao.model.params.subscribe.SearchLiveTypeParams;
import com.dravator.basic.dao.model.response.allive.ALImAddrResponse;
import com.dravator.basic.dao.model.response.allive.SendGiftResponse;
import com.dravator.basic.dao.model.response.live.ADDetailResponse;
import com.dravator.basic.dao.model.response.live.ADListResponse;
import com.dravator.basic.dao.model.response.live.DoAdvanceResult;
import com.dravator.basic.dao.model.response.live.GetAdvanceCountResponse;
import com.dravator.basic.dao.model.response.live.LiveCommentListResult;
import com.dravator.basic.dao.model.response.live.LiveGiftRewardConfigResponse;
import com.dravator.basic.dao.model.response.live.LivePraiseCountResult;
import com.dravator.basic.dao.model.response.live.LiveReportListResult;
import com.dravator.basic.dao.model.response.live.NewsLiveListResult;
import com.dravator.basic.dao.model.response.live.NewsLiveUserSigBean;
import com.dravator.basic.dao.model.response.main.NewsVersionResponse;
import com.dravator.basic.dao.model.response.main.RunTypeJsonResponse;
import com.dravator.basic.dao.model.response.news.AddCommentResponse;
import com.dravator.basic.dao.model.response.news.AddIntegralResponse;
import com.dravator.basic.dao.model.response.news.CloudEntryListResult;
import com.dravator.basic.dao.model.response.news.CollectListResult;
import com.dravator.basic.dao.model.response.news.CommentListResult;
import com.dravator.basic.dao.model.response.news.EntryDetailResult;
import com.dravator.basic.dao.model.response.news.GetArticlesTxtInfoResponse;
import com.dravator.basic.dao.model.response.news.NewsCollectBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsDetailResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;
import com.dravator.basic.dao.model.response.news.NewsVideoListResult;
import com.dravator.basic.dao.model.response.news.OtherSiteResult;
import com.dravator.basic.dao.model.response.news.PopNewsBean;
import com.dravator.basic.dao.model.response.news.PraisedCollectedResponse;
import com.dravator.basic.dao.model.response.news.ShortVideoBindDataResult;
import com.dravator.basic.dao.model.response.news.SurveyDetailResult;
import com.dravator.basic.dao.model.response.news.TimeStampResult;
import com.dravator.basic.dao.model.response.news.VoteDetailResult;
import com.dravator.basic.dao.model.response.practice.NewsLiveProgramResponse;
import com.dravator.basic.dao.model.response.subscribe.CommentPraiseBean;
import com.dravator.basic.dao.model.response.uar.GetHotSearchListResponse;
import com.dravator.basic.dao.model.response.uar.GetLabelListResponse;
import com.dravator.basic.dao.utils.AppConfigUtils;
import com.dravator.basic.dao.utils.NewsResponseParser;
import com.dravator.module_uar.bean.param.GetRelatedRecomListParams;
import app.api.CallExecutor;
import app.api.NewsApi;
import retrofit2.Call;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

/**
 * The constructor hands NewsApi.class to BaseManager, and the methods make their requests on the
 * inherited service field. Apart from the paging cache, every method builds its request fresh from
 * its arguments.
 */
public class NewsRemoteDataSource extends BaseManager<NewsApi> {

    /**
     * Holds the full sorted server batch, three caller pages' worth, that getNewsContentList last
     * loaded. Caller pages are cut from its list. It is reused only while cachedRequestKey matches
     * the current request, and it stays null until the first successful load.
     */
    public NewsContentResult cachedResult;

    // Server request map (less its timestamp) that produced cachedResult, or null when no batch
    // can be reused.
    private Object cachedRequestKey;

    /**
     * Passes the Android context and the NewsApi interface type to BaseManager, which supplies the
     * service these methods call.
     */
    public NewsRemoteDataSource(Context context) {
        super(context, NewsApi.class);
    }

    /**
     * Sends the params' non-null map to fetchCarouselList and parses the raw body as a content
     * list. A network IOException yields an empty NewsContentResult, so callers get an object
     * instead of an exception on that path.
     */
    public NewsContentResult getCarouselList(CarouseListParams params){
        Call<ResponseBody> apiCall = service.fetchCarouselList(params.getMapNotNull());
        try {
            NewsContentResult result = NewsResponseParser.parseContentResponse(apiCall.execute());
            return result;
        } catch (IOException e) {
            e.printStackTrace();
            return new NewsContentResult();
        }
    }



    /**
     * Serves one caller page by loading three pages at a time from the server and slicing the
     * batch locally. For example, page 5 with size 10 requests server page 2 with size 30, then
     * returns items 10 to 19 of that sorted batch. Pages 4 and 6 come from the same batch without
     * another request.
     */
    public NewsContentResult getNewsContentList(NewsContentListParams params){
        // Without this guard, page 0 would give (0-1)%3 = -1, so the slice below would start at a
        // negative offset.
        if(params.getPageNum()<1){ // 如果页数小于1 就是错误的
            return new NewsContentResult();
        }
        // The cache is refilled on pages 1, 4, 7, and so on, or when nothing is cached yet. Any
        // other page number reuses cachedResult only when it was loaded for the same server
        // request; otherwise the batch is requested again.
        // The incoming params are cloned so that rewriting the page number and size for the
        // server does not change the caller's object, which is still read below for slicing.
        NewsContentListParams requestParam = params.clone();
        // Ceiling division maps caller pages 1–3 to server page 1 and pages 4–6 to server page 2.
        // For page 5: 5/3 = 1, and 5%3 = 2 is above zero, which adds 1, giving 2. For page 6: 6/3
        // = 2 and the remainder is 0, giving 2.
        requestParam.setPageNum((params.getPageNum()/3)+((params.getPageNum()%3)>0?1:0));  // 实际的页数 等于 请求页数除以三向上取整
        // With caller size 10 the server is asked for 30 items, so one server page covers exactly
        // three caller pages.
        requestParam.setPageSize(3*params.getPageSize()); // 实际每页的大小为 请求页大小的三倍
        // The timestamp differs on every new params object, so it is left out of the key.
        HashMap<String, String> requestKey = requestParam.getMapNotNull();
        requestKey.remove("currentTimeMillis");
        // The key comparison also forces a reload when any other parameter (a channel, for
        // instance) changes between pages. It also forces one after a failed load has set the key
        // to null. Page 2 following page 1 with identical params reuses the batch; page 2 with
        // different params fetches server page 1 again.
        if((params.getPageNum()%3 == 1)||(cachedResult==null)||!requestKey.equals(cachedRequestKey)) { //每三页中的第一页或缓存的数据为空时，重新请求并缓存
            // The map is rebuilt here rather than reusing requestKey, so the request still carries
            // the timestamp that the key leaves out.
            Call<ResponseBody> apiCall = service.fetchContentListByPublishTime(requestParam.getMapNotNull());
            try {
                cachedResult = NewsResponseParser.parseContentResponse(apiCall.execute());
                // Items are reordered only within one batch, by descending getPublishTime. Each
                // caller page is then a contiguous run of the sorted batch, and order across batch
                // boundaries is whatever the server returned.
                Collections.sort(cachedResult.getList(), (item1, item2) -> compareByPublishTimeDesc(item1, item2));
                // The key is stored only after the parse and sort have finished. A load that
                // throws therefore never leaves a key that matches a stale batch.
                cachedRequestKey = requestKey;
            } catch (IOException e) {
                e.printStackTrace();
                // A null key makes the next page 2 or 3 reload, because requestKey.equals(null) is
                // false. This happens even though cachedResult still holds the previous batch.
                cachedRequestKey = null;
                return new NewsContentResult();
            }
        }
        // Items are copied into a new list rather than returning the subList view. The caller can
        // then change the page without touching the cached batch.
        List<NewsItemBean> items = new ArrayList<>();
        // The start offset within the batch for size 10 is 0 for pages 1 and 4, 10 for pages 2 and
        // 5, and 20 for pages 3 and 6.
        int from = (params.getPageNum()-1)%3*params.getPageSize();
        // The end is clamped to the batch length. For a batch of 25 items, page 6 gives from 20
        // and to min(25, 30) = 25, which is 5 items.
        int to = cachedResult.getList().size()<from+params.getPageSize()? cachedResult.getList().size() : from+params.getPageSize();
        // When the batch is shorter than the start offset (15 items on page 6, where from is 20),
        // from is not below to and an empty list is returned.
        if(from<to)
            items.addAll(cachedResult.getList().subList(from, to));
        // The list is replaced on a clone rather than on cachedResult, so the full batch stays in
        // place for the other two pages it serves.
        NewsContentResult newsContentResult = (NewsContentResult) cachedResult.clone();
        newsContentResult.setList(items);
        newsContentResult.setPageNum(params.getPageNum());
        // Integer division by three turns the tripled server size back into the caller's size
        // (30/3 = 10), provided the parsed result carries the size that was sent.
        newsContentResult.setPageSize(cachedResult.getPageSize()/3);
        // Page count is the server total divided by the caller's page size, rounded up. A total of
        // 95 with size 10 gives 9 + 1 = 10 pages, and a total of 90 gives 9.
        newsContentResult.setPages((cachedResult.getTotal()/params.getPageSize())+(cachedResult.getTotal()%params.getPageSize()>0?1:0));
        return newsContentResult;
    }

    /**
     * The arguments are compared in swapped order, so sorting with this comparator puts larger
     * getPublishTime values first.
     */
    public static int compareByPublishTimeDesc(NewsItemBean item1, NewsItemBean item2) {
        return item2.getPublishTime().compareTo(item1.getPublishTime());
    }

    public NewsContentResult getCarouselListByPath(CarouseListParams params){
        // Fetches the JSON path from getCarouselJsonPath instead of sending a query map. The body
        // is parsed and the IOException fallback is handled the same way as the other carousel
        // loaders.
        Call<ResponseBody> apiCall = service.fetchRemotePage(params.getCarouselJsonPath());
        try {
            NewsContentResult result = NewsResponseParser.parseContentResponse(apiCall.execute());
            return result;
        } catch (IOException e) {
            e.printStackTrace();
            return new NewsContentResult();
        }
    }

    public NewsContentResult getCarouselListV2(CarouseListParams params){
        // This variant sends the map to fetchCarouselListV2 and otherwise behaves like
        // getCarouselList.
        Call<ResponseBody> apiCall = service.fetchCarouselListV2(params.getMapNotNull());
        try {
            NewsContentResult result = NewsResponseParser.parseContentResponse(apiCall.execute());
            return result;
        } catch (IOException e) {
            e.printStackTrace();
            return new NewsContentResult();
        }
    }

    public NewsCollectBean cancelCollect(CancelCollectParams params) {
        // A typed call: the bean from CallExecutor.executeRequest is returned as is, with no
        // fallback object added here.
        Call<NewsCollectBean> cancelCollectBeanCall = service.deleteCollect(params.getMapNotNull());
        NewsCollectBean bean = CallExecutor.executeRequest(NewsCollectBean.class, cancelCollectBeanCall);
        return bean;
    }

    public NewsContentResult getAudioList(GetAudioListParams params){
        // Sends the params map to fetchAudioListBySort and parses the body as a content list,
        // returning an empty result on IOException.
        Call<ResponseBody> apiCall = service.fetchAudioListBySort(params.getMapNotNull());
        try {
            NewsContentResult result = NewsResponseParser.parseContentResponse(apiCall.execute());
            return result;
        } catch (IOException e) {
            e.printStackTrace();
            return new NewsContentResult();
        }
    }

    public NewsContentResult getDefaultContentList(){
        // Sends no caller input: the map comes from a new CommonParams, so only the fields
        // CommonParams fills itself are sent.
        Call<ResponseBody> apiCall = service.fetchDefaultContentList(new CommonParams().getMapNotNull());
        try {
            NewsContentResult result = NewsResponseParser.parseContentResponse(apiCall.execute());
            return result;
        } catch (IOException e) {
            e.printStackTrace();
            return new NewsContentResult();
        }
    }

    /**
     * 获取点赞的视频列表
     */
    public NewsContentResult getPraisedVideoList(AlreadyPraiseVideoListParams params) {
        // Sends the params map to fetchPraiseList and parses the body with the shared content-list
        // parser, returning an empty result on IOException.
        Call<ResponseBody> apiCall = service.fetchPraiseList(params.getMapNotNull());
        try {
            NewsContentResult response = NewsResponseParser.parseContentResponse(apiCall.execute());
            return response;
        } catch (IOException e) {
            e.printStackTrace();
            return new NewsContentResult();
        }
    }

    public RunTypeJsonResponse getRunTypeJson(){
        // The URL is the current theme's base URL with "json/runType.json" appended, so it follows
        // whatever AppThemeInstance holds at call time.
        Call<RunTypeJsonResponse> call = service.fetchRunTypeJson(AppThemeInstance.getInstance().getAppTheme().getBaseUrl()+"json/runType.json");
        RunTypeJsonResponse jsonResponse = CallExecutor.executeRequest(RunTypeJsonResponse.class, call);
        // Sets the success flag from the run type alone, overwriting any earlier value. "HIGH" or
        // "high" gives true, while any other value or null gives false, because
        // equalsIgnoreCase(null) returns false.
        jsonResponse._success = "high".equalsIgnoreCase(jsonResponse.getRunType());
        return jsonResponse;
    }

    public CollectListResult getCollectList(CollectListParams params) {
        // Typed call through CallExecutor.executeRequest; the result is returned without a
        // fallback.
        Call<CollectListResult> call = service.fetchCollectList(params.getMapNotNull());
        CollectListResult response = CallExecutor.executeRequest(CollectListResult.class, call);
        return response;
    }

    public CommentListResult getCommentList(CommentListParams params) {
        // Typed call through CallExecutor.executeRequest; the result is returned without a
        // fallback.
        Call<CommentListResult> call = service.fetchCommentList(params.getMapNotNull());
        CommentListResult response = CallExecutor.executeRequest(CommentListResult.class, call);
        return response;
    }

    public EntryDetailResult getEntryDetail(EntryDetailParams params) {
        // Passes a fixed host as the first argument with the params map, so this request targets
        // that host rather than the default base.
        Call<EntryDetailResult> call = service.fetchEntryDetail("https://activity.newsportal.example/",params.getMapNotNull());
        EntryDetailResult response = CallExecutor.executeRequest(EntryDetailResult.class, call);
        return response;
    }

    public CloudEntryListResult getCloudEntryList(CloudEntryListParams params) {
        // Like getEntryDetail, this passes a fixed host as the first argument alongside the params
        // map.
        Call<CloudEntryListResult> call = service.fetchUserEntryList("https://cloudapi.newsportal.example/",params.getMapNotNull());
        CloudEntryListResult response = CallExecutor.executeRequest(CloudEntryListResult.class, call);
        return response;
    }

    /**
     *  获取时间戳
     */
    public TimeStampResult getTimeStamp() {
        // Each of the three timestamp methods sends a new BaseParam's map and differs only in the
        // endpoint it calls; this one calls fetchVoteTimestamp.
        Call<TimeStampResult> call = service.fetchVoteTimestamp(new BaseParam().getMapNotNull());
        TimeStampResult response = CallExecutor.executeRequest(TimeStampResult.class, call);
        return response;
    }

    /**
     * 获取时间戳
     */
    public TimeStampResult getTimeStampV2() {
        // Same request shape as getTimeStamp, sent to fetchSurveyTimestamp.
        Call<TimeStampResult> call = service.fetchSurveyTimestamp(new BaseParam().getMapNotNull());
        TimeStampResult response = CallExecutor.executeRequest(TimeStampResult.class, call);
        return response;
    }

    /**
     * 获取时间戳
     */
    public TimeStampResult getTimeStampV3() {
        // Same request shape as getTimeStamp, sent to fetchServerTimestamp.
        Call<TimeStampResult> call = service.fetchServerTimestamp(new BaseParam().getMapNotNull());
        TimeStampResult response = CallExecutor.executeRequest(TimeStampResult.class, call);
        return response;
    }

    public CommonResponse submitFirstInstallation(FirstInstallationParams params) {
        // Sends the install params to saveOperationStatistics and returns the typed
        // CommonResponse.
        Call<CommonResponse> call = service.saveOperationStatistics(params.getMapNotNull());
        CommonResponse commonResponse = CallExecutor.executeRequest(CommonResponse.class, call);
        return commonResponse;
    }

    public GetHotSearchListResponse getHotSearchList(GetHotSearchListParams params) {
        // Passes an empty string as the first argument, together with the params map.
        Call<GetHotSearchListResponse> call = service.fetchHotSearchList("",params.getMapNotNull());
        GetHotSearchListResponse response = CallExecutor.executeRequest(GetHotSearchListResponse.class, call);
        // A null response is replaced by a new empty object, so this method never returns null to
        // callers.
        return response==null?new GetHotSearchListResponse():response;
    }

    public ShortVideoBindDataResult getShortVideoList(ShortVideoParams params) {
        Call<ShortVideoBindDataResult> call = service.fetchContentVideoLink(params.getMapNotNull());
        ShortVideoBindDataResult response = CallExecutor.executeRequest(ShortVideoBindDataResult.class, call);
        return response;
    }


    public GetLabelListResponse getLabelList(GetLabelListParams params) {
        // Follows the same pattern as getHotSearchList: an empty first argument, and a null
        // response replaced by an empty object.
        Call<GetLabelListResponse> call = service.fetchLabelList("",params.getMapNotNull());
        GetLabelListResponse response = CallExecutor.executeRequest(GetLabelListResponse.class, call);
        return response==null?new GetLabelListResponse():response;
    }


    public LiveCommentListResult getLiveCommentList(LiveCommentListParams params) {
        // There are three routes, checked in this order. A JSON path takes priority over the page
        // type. Otherwise, TRAIN_CENTER pages use the training endpoint and every other page type
        // uses the scene comment list.
        if (params.isRequestJson()) { // 通过 json 路径获取评论
            Call<ResponseBody> apiCall = service.fetchBaseUrlBody(params.getJsonPath());
            try {
                // The JSON route parses the raw body with parseLiveCommentList and returns an
                // empty result on IOException. The typed branches below have no such fallback.
                LiveCommentListResult response = NewsResponseParser.parseLiveCommentList(apiCall.execute());
                return response;
            } catch (IOException e) {
                e.printStackTrace();
                return new LiveCommentListResult();
            }
        } else if (params.getPageType() == LiveCommentListParams.TRAIN_CENTER) {
            Call<LiveCommentListResult> call = service.fetchTrainingLiveComments(params.getMapNotNull());
            LiveCommentListResult liveCommentListResult = CallExecutor.executeRequest(LiveCommentListResult.class, call);
            return liveCommentListResult;
        } else {
            Call<LiveCommentListResult> call = service.fetchSceneCommentList(params.getMapNotNull());
            LiveCommentListResult liveCommentListResult = CallExecutor.executeRequest(LiveCommentListResult.class, call);
            return liveCommentListResult;
        }
    }

    public NewsLiveListResult getLiveList(RequestLiveListParams params) {
        // Typed call to fetchAllLiveList; the result is returned as is.
        Call<NewsLiveListResult> call = service.fetchAllLiveList(params.getMapNotNull());
        NewsLiveListResult response = CallExecutor.executeRequest(NewsLiveListResult.class, call);
        return response;
    }

    public LivePraiseCountResult getLivePraiseCount(LivePraiseCountParams params) {
        // Typed call to fetchLiveStatistics; the result is returned as is.
        Call<LivePraiseCountResult> call = service.fetchLiveStatistics(params.getMapNotNull());
        LivePraiseCountResult response = CallExecutor.executeRequest(LivePraiseCountResult.class, call);
        return response;
    }


    public LiveReportListResult getLiveReportList(LiveReportParams params) {
        // TextUtils.isEmpty treats both null and "" as empty. Without a JSON path the typed API is
        // used; otherwise the path's raw body is parsed.
        if (TextUtils.isEmpty(params.getJsonPath())) {
            Call<LiveReportListResult> call = service.fetchLiveReportList(params.getMapNotNull());
            LiveReportListResult response = CallExecutor.executeRequest(LiveReportListResult.class, call);
            return response;
        } else{
            Call<ResponseBody> apiCall = service.fetchBaseUrlPayload(params.getJsonPath());
            try {
                LiveReportListResult response = NewsResponseParser.parseLiveReportList(apiCall.execute());
                return response;
            } catch (IOException e) {
                e.printStackTrace();
                return new LiveReportListResult();
            }
        }
    }

    /**
     * 直播预约
     */
    public DoAdvanceResult doAdvance(DoAdvanceParams params) {
        // Typed call to submitLiveAdvanceSync; cancelAdvance below takes the same params type.
        Call<DoAdvanceResult> call = service.submitLiveAdvanceSync(params.getMapNotNull());
        DoAdvanceResult response = CallExecutor.executeRequest(DoAdvanceResult.class, call);
        return response;
    }

    /**
     * 取消直播预约
     */
    public DoAdvanceResult cancelAdvance(DoAdvanceParams params) {
        // Typed call to cancelLiveAdvance, built from the same DoAdvanceParams map as doAdvance.
        Call<DoAdvanceResult> call = service.cancelLiveAdvance(params.getMapNotNull());
        DoAdvanceResult response = CallExecutor.executeRequest(DoAdvanceResult.class, call);
        return response;
    }

    /**
     * 增加访问量
     */
    public CommonResponse addVisitCount(AddVisitCountParams params) {
        // Typed call to recordLiveReadCount; the response is returned unchanged.
        Call<CommonResponse> call = service.recordLiveReadCount(params.getMapNotNull());
        CommonResponse response = CallExecutor.executeRequest(CommonResponse.class, call);
        return response;
    }

    public GetAdvanceCountResponse getAdvanceCount() {
        // Like getDefaultContentList, this sends only a new CommonParams map and no caller input.
        Call<GetAdvanceCountResponse> call = service.fetchAdvanceCount(new CommonParams().getMapNotNull());
        GetAdvanceCountResponse response = CallExecutor.executeRequest(GetAdvanceCountResponse.class, call);
        return response;

    }

    /**
     * 获取列表页接口
     */
    public NewsContentResult getNewsContentPage(NewsContentListParams params){
        Call<ResponseBody> apiCall;
        // When isRequestJson is true, the JSON path is fetched and the params map is not sent.
        // Both routes share the same parser and IOException fallback.
        if(params.isRequestJson()) {
            apiCall = service.fetchBaseUrlStats(params.getJsonPath());
        } else {
            apiCall = service.fetchContentListRaw(params.getMapNotNull());
        }
        try {
            NewsContentResult result = NewsResponseParser.parseContentResponse(apiCall.execute());
            return result;
        } catch (IOException e) {
            e.printStackTrace();
            return new NewsContentResult();
        }
    }

    /**
     * 获取详情页接口
     */
    public NewsDetailResult getNewsDetail(NewsDetailParams params) {
        // Starting from an empty result means that content types matching no branch, and any
        // IOException, still return a non-null object.
        NewsDetailResult result = new NewsDetailResult();
        try {
            int contentType = params.getContentType();
            if (params.isRequestJson()) {
                // In the JSON-path route the content type is not used to pick an endpoint. It is
                // only handed to parseLiveDetail.
                Call<ResponseBody> apiCall = service.fetchBaseUrlListing(params.getJsonPath());
                result = NewsResponseParser.parseLiveDetail(apiCall.execute(), contentType);
            } else if(contentType <= 6
                    || contentType == 8
                    || contentType == 9
                    || contentType == 10) {
                // This branch covers every type up to 6, including 0 and negatives, and also 8, 9
                // and 10. Type 11 or higher matches neither branch and returns the empty result
                // without a request.
                Call<ResponseBody> apiCall = service.fetchContentDetail(params.getMapNotNull());
                result = NewsResponseParser.parseArticleDetail(apiCall.execute(), contentType);

            } else if (contentType == 7) {
                // Type 7 uses its own endpoint but the same article parser as the branch above.
                Call<ResponseBody> apiCall = service.fetchLiveDetail(params.getMapNotNull());
                result = NewsResponseParser.parseArticleDetail(apiCall.execute(), contentType);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 增加分享次数
     */
    public CommonResponse addShareCount(AddShareCountParams params) {
        Call<CommonResponse> call = service.addShareCountSync(params.getMapNotNull());
        CommonResponse commonResponse = CallExecutor.executeRequest(CommonResponse.class, call);
        return commonResponse;
    }

    /**
     *  增加阅读量
     */
    public CommonResponse addReadCount(AddReadCountParams params) {
        CommonResponse commonResponse = new CommonResponse();
        try {
            // Types "8", "9" and "10" are compared as strings, so "08" or " 8" would take the
            // other route. A null type would fail at the first equals call.
            if (params.getType().equals(String.valueOf(8)) ||
                    params.getType().equals(String.valueOf(9)) ||
                    params.getType().equals(String.valueOf(10))) {
                // Passes a fixed host as the first argument, as getEntryDetail does.
                service.recordReadCountByUrl("https://activity.newsportal.example/", params.getMapNotNull()).execute();
            } else {
                service.recordReadCountSync(params.getMapNotNull()).execute();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The server's reply is never read, so the returned CommonResponse is the freshly made one
        // whether or not the request succeeded.
        return commonResponse;
    }

    /**
     *  点赞话题或文章
     */
    public NewsPraiseBean addNewsPraise(NewsAddPraiseParams params) {
        Call<NewsPraiseBean> call = service.addPraise(params.getMapNotNull());
        // Typed call to addPraise; the result is returned as is.
        NewsPraiseBean newsPraiseBean = CallExecutor.executeRequest(NewsPraiseBean.class, call);
        return newsPraiseBean;
    }

    /**
     *  取消点赞话题或文章
     */
    public NewsPraiseBean addNewsPraiseAlt(NewsAddPraiseParams params) {
        Call<NewsPraiseBean> call = service.deletePraise(params.getMapNotNull());
        // Uses the same params type as addNewsPraise but calls deletePraise.
        NewsPraiseBean newsPraiseBean = CallExecutor.executeRequest(NewsPraiseBean.class, call);
        return newsPraiseBean;
    }

    /**
     * 收藏话题或文章
     */
    public NewsCollectBean addCollect(AddCollectParams params) {
        Call<NewsCollectBean> call = service.collectContent(params.getMapNotNull());
        // Typed call to collectContent; cancelCollect above calls deleteCollect.
        NewsCollectBean newsCollectBean = CallExecutor.executeRequest(NewsCollectBean.class, call);
        return newsCollectBean;
    }

    /**
     * 获取话题附属音频接口
     */
    public NewsContentResult getTopicAudioAround(GetTopicAudioAroundParams params) {

        // Sends the params map to fetchTopicAudioContents and parses the body as a content list,
        // returning an empty result on IOException.
        Call<ResponseBody> call = service.fetchTopicAudioContents(params.getMapNotNull());
        try {
            NewsContentResult result = NewsResponseParser.parseContentResponse(call.execute());
            return result;
        } catch (IOException e) {
            e.printStackTrace();
            return new NewsContentResult();
        }
    }

    /**
     * 添加评论
     */
    public AddCommentResponse addComment(AddCommentParams params) {
        Call<AddCommentResponse> call = service.addComment(params.getMapNotNull());
        // Typed call to addComment; the response is returned without a fallback.
        AddCommentResponse newsDetailBean = CallExecutor.executeRequest(AddCommentResponse.class, call);
        return newsDetailBean;
    }

    /**
     * 点赞普通评论
     */
    public CommentPraiseBean praiseComment(NormalCommentPraiseParams params) {
        Call<CommentPraiseBean> call = service.addCommentPraise(params.getMapNotNull());
        // The same params type serves praiseComment and cancelCommentPraise; only the endpoint
        // differs.
        CommentPraiseBean newsDetailBean = CallExecutor.executeRequest(CommentPraiseBean.class, call);
        return newsDetailBean;
    }

    /**
     * 取消点赞普通评论
     */
    public CommentPraiseBean cancelCommentPraise(NormalCommentPraiseParams params) {
        Call<CommentPraiseBean> call = service.removeCommentPraiseSync(params.getMapNotNull());
        // Typed call to removeCommentPraiseSync with the same map as praiseComment.
        CommentPraiseBean newsDetailBean = CallExecutor.executeRequest(CommentPraiseBean.class, call);
        return newsDetailBean;
    }

    /**
     * 获取新闻版本信息，任一版本号非零即视为成功
     */
    public NewsVersionResponse getNewsVersion(NewsVersionParams params) {
        // Requests the params' JSON path rather than a query map.
        Call<NewsVersionResponse> call = service.fetchNewsVersionSync(params.getJsonPath());
        NewsVersionResponse response = CallExecutor.executeRequest(NewsVersionResponse.class, call);
        // getC, getS and getL are read as numbers here. If all three are 0, the response is
        // returned without statusOK being called.
        if (response.getC() != 0 || response.getS() != 0 || response.getL() != 0) {
            response.statusOK();
        }
        return response;
    }

    /**
     * 获取推荐新闻，非空参数拼接为查询串
     */
    public NewsContentResult getRecommendedNews(NewsRecommParams params) {
        // Uses getMap rather than getMapNotNull, so entries may hold null or empty values. The
        // loop below skips those.
        HashMap<String, String> tempMap = params.getMap();
        StringBuilder builder = new StringBuilder("https://recom.partner.example/recom");
        // When the map has entries but every value is empty, the URL ends with a bare "?".
        if (tempMap != null && tempMap.size() > 0) {
            builder.append("?");
            // Tracks whether a pair has been written, so "&" goes only between pairs. For {a=1,
            // b="", c=2} the result is "?a=1&c=2", in HashMap iteration order.
            boolean hasWrite = false;
            for (String key : tempMap.keySet()) {
                String tempValue = tempMap.get(key);
                if (!TextUtils.isEmpty(tempValue)) {
                    if (hasWrite) {
                        builder.append("&");
                    }
                    builder.append(key);
                    builder.append("=");
                    builder.append(tempValue);
                    hasWrite = true;
                }
            }
        }
        // The full URL is requested as is and the body is read by parseRecommendResult rather than
        // the shared content-list parser.
        Call<ResponseBody> call = service.fetchBaseUrlData(builder.toString());
        try {
            NewsContentResult result = NewsResponseParser.parseRecommendResult(call.execute());
            return result;
        } catch (IOException e) {
            e.printStackTrace();
            return new NewsContentResult();
        }
    }


    /**
     * 增加点赞数量
     */
    public CommonResponse addPraiseCount(AddPraiseCountParams params) {
        Call<CommonResponse> call = service.addPraiseCount(params.getMapNotNull());
        // Typed call to addPraiseCount; the response is returned as is.
        CommonResponse commonResponse = CallExecutor.executeRequest(CommonResponse.class, call);
        return commonResponse;
    }

    /**
     * 增加积分
     */
    public AddIntegralResponse addIntegral(AddIntegralParam params) {
        Call<AddIntegralResponse> call = service.addIntegralEvent(params.getMapNotNull());
        // Typed call to addIntegralEvent; the response is returned as is.
        AddIntegralResponse commonResponse = CallExecutor.executeRequest(AddIntegralResponse.class, call);
        return commonResponse;
    }

    /**
     * 获取当前用户点赞和收藏接口
     */
    public PraisedCollectedResponse getPraisedCollected(CommonParams params) {
        Call<PraisedCollectedResponse> call = service.fetchPraisesAndCollects(params.getMapNotNull());
        // Typed call to fetchPraisesAndCollects using the caller's CommonParams map.
        PraisedCollectedResponse commonResponse = CallExecutor.executeRequest(PraisedCollectedResponse.class, call);
        return commonResponse;
    }

    /**
     * 获取频道全部内容，"other" 来源时走 JX 站点
     */
    public NewsContentResult getChannelAllContents(GetChannelAllContentsParams params) {
        Call<ResponseBody> call = null;
        // "other".equals(...) yields false for a null channel source instead of throwing. Both
        // conditions must hold for the request to go through a NewsApi built by
        // JXSiteRetrofitManager rather than through service.
        if (AppConfigUtils.isJXSite()&& "other".equals(params.getChannelSource())) {
            call = JXSiteRetrofitManager.getInstance().create(NewsApi.class).fetchChannelAllContents(params.getMapNotNull());
        } else {
            // Both branches call the same fetchChannelAllContents method and differ only in which
            // Retrofit instance builds it.
            call = service.fetchChannelAllContents(params.getMapNotNull());
        }
        try {
            return NewsResponseParser.parseContentResponse(call.execute());
        } catch (IOException e) {
            e.printStackTrace();
            return new NewsContentResult();
        }
    }
    /**
     * 按类型搜索直播
     */
    public NewsContentResult searchLiveType(SearchLiveTypeParams params){
        // Sends the params map to searchLiveByCode and parses the body as a content list,
        // returning an empty result on IOException.
        Call<ResponseBody> apiCall = service.searchLiveByCode(params.getMapNotNull());
        try {
            return NewsResponseParser.parseContentResponse(apiCall.execute());
        } catch (IOException e) {
            e.printStackTrace();
            return new NewsContentResult();
        }
    }

    /**
     * 获取频道内容
     */
    public NewsContentResult getChannelContents(GetChannelAllContentsParams params) {
        // Same params type as getChannelAllContents, but it always uses service and calls
        // searchContentV2.
        Call<ResponseBody> call = service.searchContentV2(params.getMapNotNull());
        try {
            return NewsResponseParser.parseContentResponse(call.execute());
        } catch (IOException e) {
            e.printStackTrace();
            return new NewsContentResult();
        }
    }

    /**
     * 获取频道内容
     */
    public NewsContentResult getChannelContentsAlt(GetChannelAllContentsParams params) {
        // Identical to getChannelContents except that it calls searchContentV3.
        Call<ResponseBody> call = service.searchContentV3(params.getMapNotNull());
        try {
            return NewsResponseParser.parseContentResponse(call.execute());
        } catch (IOException e) {
            e.printStackTrace();
            return new NewsContentResult();
        }
    }

    /**
     * 获取直播 IM 地址
     */
    public ALImAddrResponse getLiveImAddr(LiveImAddrParams params){
        // Typed call to fetchImRequestAddress; the response is returned as is.
        Call<ALImAddrResponse> getLiveImAddr = service.fetchImRequestAddress(params.getMapNotNull());
        ALImAddrResponse alImAddrResponse = CallExecutor.executeRequest(ALImAddrResponse.class, getLiveImAddr);
        return alImAddrResponse;
    }

    /**
     * 获取直播用户签名
     */
    public NewsLiveUserSigBean getLiveUserSign(LiveUserSignParams params){
        // Typed call to fetchLiveUserConfig; the response is returned as is.
        Call<NewsLiveUserSigBean> getLiveImAddr = service.fetchLiveUserConfig(params.getMapNotNull());
        NewsLiveUserSigBean alImAddrResponse = CallExecutor.executeRequest(NewsLiveUserSigBean.class, getLiveImAddr);
        return alImAddrResponse;
    }

    /**
     * 获取视频新闻列表
     */
    public NewsVideoListResult getVideoNews(VideoNewsParams params){
        // Typed call to fetchVideoListByChannel, returned as is.
        Call<NewsVideoListResult> videoNewsParamsCall = service.fetchVideoListByChannel(params.getMapNotNull());
        NewsVideoListResult response = CallExecutor.executeRequest(NewsVideoListResult.class, videoNewsParamsCall);
        return response;
    }

    /**
     * 获取推荐视频列表
     */
    public NewsContentResult getRecommendVideoList(RecommendVideoListParam params) {
        // Sends the params map to fetchVideoList and parses the raw body as a content list.
        Call<ResponseBody> apiCall = service.fetchVideoList(params.getMapNotNull());
        try {
            NewsContentResult response = NewsResponseParser.parseContentResponse(apiCall.execute());
            return response;
        } catch (IOException e) {
            e.printStackTrace();
            return new NewsContentResult();
        }
    }

    public NewsContentResult getNewsRecommendData(GetNewsRecommmentDataParams getNewsRecommmentDataParams){
        // Passes an empty first argument with the params map, and falls back to an empty result on
        // IOException.
        Call<ResponseBody> apiCall = service.fetchPersonalizedContentList("",getNewsRecommmentDataParams.getMapNotNull());
        try {
            NewsContentResult response = NewsResponseParser.parseContentResponse(apiCall.execute());
            return response;
        } catch (IOException e) {
            e.printStackTrace();
            return new NewsContentResult();
        }
    }

    public OtherSiteResult getOtherSiteConfig(OtherSiteParams params) {
        // The URL is built from the theme base URL, "/json/config/", the getOtherSite value and
        // "/site.sitejson". The site value is inserted into the path unchanged.
        Call<OtherSiteResult> call = service.fetchOtherSite(AppThemeInstance.getInstance().getAppTheme().getBaseUrl()+"/json/config/"+params.getOtherSite()+"/site.sitejson");
        OtherSiteResult response = CallExecutor.executeRequest(OtherSiteResult.class, call);
        // statusOK is called only when a response object came back; a null response is returned as
        // null.
        if (response != null) {
            response.statusOK();
        }
        return response;
    }

    public GetArticlesTxtInfoResponse getArticlesTxtInfo(GetArticlesTxtInfoParams params){
        // Typed call to fetchArticlesTxtInfo; the response is returned as is.
        Call<GetArticlesTxtInfoResponse> call = service.fetchArticlesTxtInfo(params.getMapNotNull());
        GetArticlesTxtInfoResponse response = CallExecutor.executeRequest(GetArticlesTxtInfoResponse.class, call);
        return response;
    }

    public PopNewsBean getPopNews(PopNewsParams params){
        // Fetches the URL from getJsonUrl and parses it with parsePopNews, returning a new
        // PopNewsBean on IOException.
        Call<ResponseBody> call = service.fetchBaseUrlRecord(params.getJsonUrl());
        try {
            return NewsResponseParser.parsePopNews(call.execute());
        } catch (IOException e) {
            e.printStackTrace();
            return new PopNewsBean();
        }
    }

    /**
     * 获取直播赠送打赏配置
     */
    public LiveGiftRewardConfigResponse getLiveGiftRewardConfig(LiveIdParam params) {
        // Typed call to fetchGiftRewardConfig, keyed by the live id params.
        Call<LiveGiftRewardConfigResponse> call = service.fetchGiftRewardConfig(params.getMapNotNull());
        LiveGiftRewardConfigResponse response = CallExecutor.executeRequest(LiveGiftRewardConfigResponse.class, call);
        return response;
    }

    /**
     * 直播赠送打赏
     */
    public SendGiftResponse sendLiveGift(NewsLiveSendGiftParams params) {
        // Typed call to giveLivePresent; the response is returned as is.
        Call<SendGiftResponse> call = service.giveLivePresent(params.getMapNotNull());
        SendGiftResponse response = CallExecutor.executeRequest(SendGiftResponse.class, call);
        return response;
    }

    /**
     * 获取广告列表
     */
    public ADListResponse getAdList(LiveAdListParams params){
            // getAdDetail requests the same getJsonUrl through the same endpoint. Only the parser
            // decides whether the body is read as a list or as a single ad.
            Call<ResponseBody> call = service.fetchBaseUrlRaw(params.getJsonUrl());
            try {
                return NewsResponseParser.parseAdList(call.execute());
            } catch (IOException e) {
                e.printStackTrace();
                return new ADListResponse();
            }
    }

    /**
     * 获取广告详情
     */
    public ADDetailResponse getAdDetail(LiveAdListParams params) {
        // Reads the body with parseAdDetail and returns a new ADDetailResponse on IOException.
        Call<ResponseBody> call = service.fetchBaseUrlRaw(params.getJsonUrl());
        try {
            return NewsResponseParser.parseAdDetail(call.execute());
        } catch (IOException e) {
            e.printStackTrace();
            return new ADDetailResponse();
        }
    }

    /**
     * 获取报道列表
     */
    public LiveReportListResult getReportList(ReportParams params) {
        // Same routing as getLiveReportList: an empty or null JSON path uses the typed
        // fetchNoLiveReportList, and otherwise the path's body is parsed with parseLiveReportList.
        if (TextUtils.isEmpty(params.getJsonPath())) {
            Call<LiveReportListResult> call = service.fetchNoLiveReportList(params.getMapNotNull());
            LiveReportListResult response = CallExecutor.executeRequest(LiveReportListResult.class, call);
            return response;
        } else{
            Call<ResponseBody> apiCall = service.fetchBaseUrlResult(params.getJsonPath());
            try {
                LiveReportListResult response = NewsResponseParser.parseLiveReportList(apiCall.execute());
                return response;
            } catch (IOException e) {
                e.printStackTrace();
                return new LiveReportListResult();
            }
        }
    }

    /**
     * 添加直播评论
     */
    public CommonResponse addLiveComment(AddLiveCommentParams params) {
        // Typed call to submitLiveComment; the response is returned as is.
        Call<CommonResponse> call = service.submitLiveComment(params.getMapNotNull());
        CommonResponse response = CallExecutor.executeRequest(CommonResponse.class, call);
        return response;
    }

    /**
     * 直播点赞
     */
    public NewsPraiseBean addLivePraise(LiveAddPraiseParams params) {
        // Typed call to addLivePraise; addLivePraiseAlt below takes the same params.
        Call<NewsPraiseBean> call = service.addLivePraise(params.getMapNotNull());
        NewsPraiseBean newsPraiseBean = CallExecutor.executeRequest(NewsPraiseBean.class, call);
        return newsPraiseBean;
    }

    public NewsPraiseBean addLivePraiseAlt(LiveAddPraiseParams params) {
        // Same params as addLivePraise, but calls deleteLivePraise.
        Call<NewsPraiseBean> call = service.deleteLivePraise(params.getMapNotNull());
        NewsPraiseBean newsPraiseBean = CallExecutor.executeRequest(NewsPraiseBean.class, call);
        return newsPraiseBean;
    }

    public NewsContentResult searchNewsByClassify(ClassifySearchNewsParam params) {
        // Sends the params map to searchContentV2Sync and parses the body as a content list,
        // returning an empty result on IOException.
        Call<ResponseBody> apiCall = service.searchContentV2Sync(params.getMapNotNull());
        try {
            NewsContentResult newsContentResult = NewsResponseParser.parseContentResponse(apiCall.execute());
            return newsContentResult;
        } catch (IOException e) {
            e.printStackTrace();
            return new NewsContentResult();
        }
    }

    public NewsContentResult searchNews(SearchNewsParams params) {
        // Sends the params map to searchContent and parses the body as a content list, returning
        // an empty result on IOException.
        Call<ResponseBody> apiCall = service.searchContent(params.getMapNotNull());
        try {
            NewsContentResult newsContentResult = NewsResponseParser.parseContentResponse(apiCall.execute());
            return newsContentResult;
        } catch (IOException e) {
            e.printStackTrace();

            return new NewsContentResult();

        }
    }

    public NewsLiveProgramResponse getLiveProgram(NewsLiveProgramParams getLiveProgramParams) {
        // Typed call to fetchChannelLivingProgram; the response is returned as is.
        Call<NewsLiveProgramResponse> call = service.fetchChannelLivingProgram(getLiveProgramParams.getMapNotNull());
        NewsLiveProgramResponse liveProgramResponse = CallExecutor.executeRequest(NewsLiveProgramResponse.class, call);
        return liveProgramResponse;
    }

    public NewsContentResult getRelatedContent(RelatedContentParams relatedContentParams) {
        // Sends the params map to fetchRelatedContent and parses the body as a content list,
        // returning an empty result on IOException.
        Call<ResponseBody> apiCall = service.fetchRelatedContent(relatedContentParams.getMapNotNull());
        try {
            NewsContentResult response = NewsResponseParser.parseContentResponse(apiCall.execute());
            return response;
        } catch (IOException e) {
            e.printStackTrace();
            return new NewsContentResult();
        }
    }

    public NewsContentResult getStickyTaskContent(){
        // Requests a fixed absolute URL with no params and parses it as a content list.
        Call<ResponseBody> call = service.fetchBaseUrlDocument("https://linkage.localnews.example/json/linkage/stickyTask.linkageContentjson");
        try {
            return NewsResponseParser.parseContentResponse(call.execute());
        } catch (IOException e) {
            e.printStackTrace();
            return new NewsContentResult();
        }
    }

    public long getStickyVersion(){
        // Parses the body with the content-list parser and returns only its version field.
        Call<ResponseBody> call = service.fetchBaseUrlContent("https://linkage.localnews.example/json/linkage/stickyVersion.stickyVersionJson");
        try {
            return NewsResponseParser.parseContentResponse(call.execute()).getVersion();
        } catch (IOException e) {
            e.printStackTrace();
            // A failed request gives version 0.
            return 0;
        }
    }

    /**
     * 按站点编码获取新闻
     */
    public NewsContentResult getNewsBySiteCode(GetNewsBySiteCodeParams params){
        // Sends the params map to fetchSiteChannelListSync and parses the body as a content list,
        // returning an empty result on IOException.
        Call<ResponseBody> apiCall = service.fetchSiteChannelListSync(params.getMapNotNull());
        try {
            return NewsResponseParser.parseContentResponse(apiCall.execute());
        } catch (IOException e) {
            e.printStackTrace();
            return new NewsContentResult();
        }
    }

    public NewsContentResult getRelatedRecommList(GetRelatedRecomListParams params) {
        // Wraps the incoming params in RelatedListParams and sends its getMap result, not a
        // not-null map, with an empty first argument.
        Call<ResponseBody> apiCall = service.fetchRelatedContentList("",new RelatedListParams(params).getMap());
        try {
            NewsContentResult response = NewsResponseParser.parseContentResponse(apiCall.execute());
            return response;
        } catch (IOException e) {
            e.printStackTrace();
            return new NewsContentResult();
        }
    }

    /**
     * 获取子评论
     */
    public CommentListResult getChildCommentList(GetChildCommentListParams params){
        // Typed call to fetchChildComments; the response is returned as is.
        Call<CommentListResult> call = service.fetchChildComments(params.getMapNotNull());
        CommentListResult response = CallExecutor.executeRequest(CommentListResult.class, call);
        return response;
    }
    public CommentListResult getFirstCommentList(GetFirstCommentListParams params){
        // Typed call to fetchFirstCommentList; it returns the same result type as
        // getChildCommentList.
        Call<CommentListResult> call = service.fetchFirstCommentList(params.getMapNotNull());
        CommentListResult response = CallExecutor.executeRequest(CommentListResult.class, call);
        return response;
    }

    /**
     * 获取话题信息
     */
    public NewsContentResult getTopicInfo(TopicInfoParams getHotSearchTagParams) {
        // Sends the params map to fetchTopicInfo and parses the body as a content list, returning
        // an empty result on IOException.
        Call<ResponseBody> apiCall = service.fetchTopicInfo(getHotSearchTagParams.getMapNotNull());
        try {
            NewsContentResult response = NewsResponseParser.parseContentResponse(apiCall.execute());
            return response;
        } catch (IOException e) {
            e.printStackTrace();
            return new NewsContentResult();
        }
    }
    /**
     * 获取样式卡片新闻
     */
    public NewsContentResult getStyleCardNews(NewsStyleCardParams getNewsStyleCardParams) {
        // getStyleCardNewsAlt below takes the same params but calls
        // fetchStyleCardListByChannelRaw.
        Call<ResponseBody> apiCall = service.fetchStyleCardListRaw(getNewsStyleCardParams.getMapNotNull());
        try {
            NewsContentResult response = NewsResponseParser.parseContentResponse(apiCall.execute());
            return response;
        } catch (IOException e) {
            e.printStackTrace();
            return new NewsContentResult();
        }
    }

    /**
     * 获取样式卡片新闻
     */
    public NewsContentResult getStyleCardNewsAlt(NewsStyleCardParams params) {
        // Sends the same map as getStyleCardNews to the by-channel endpoint.
        Call<ResponseBody> call = service.fetchStyleCardListByChannelRaw(params.getMapNotNull());
        try {
            return NewsResponseParser.parseContentResponse(call.execute());
        } catch (IOException e) {
            e.printStackTrace();
            return new NewsContentResult();
        }
    }

    public NewsContentResult getStyleCardJson(NewsStyleCardParams params){
        // Requests the path from getStyleCardJsonPath instead of sending the params map.
        Call<ResponseBody> call = service.fetchBaseUrlJson(params.getStyleCardJsonPath());
        try {
            NewsContentResult result = NewsResponseParser.parseContentResponse(call.execute());
            return result;
        } catch (IOException e) {
            e.printStackTrace();
            return new NewsContentResult();
        }
    }


    public NewsContentResult getStyleCardContents(StyleCardContentsParams params) {
        // Creating a Retrofit Call sends nothing until execute is called, so replacing it below
        // for type 5 issues only one request.
        Call<ResponseBody> call = service.fetchStyleCardContentList(params.getMapNotNull());
        // Style card type 5 is fetched through fetchTopicInfo, the endpoint getTopicInfo uses;
        // every other type uses fetchStyleCardContentList.
        if(params.getStyleCardType() == 5){
            call = service.fetchTopicInfo(params.getMapNotNull());
        }
        try {
            NewsContentResult response = NewsResponseParser.parseContentResponse(call.execute());
            return response;
        } catch (IOException e) {
            e.printStackTrace();
            return new NewsContentResult();
        }
    }

    public SurveyDetailResult getSurveyDetail(SurveyDetailParams params) {
        // Passes a fixed host as the first argument, as getEntryDetail does.
        Call<SurveyDetailResult> call = service.fetchSurveyDetail("https://activity.newsportal.example/",params.getMapNotNull());
        SurveyDetailResult response = CallExecutor.executeRequest(SurveyDetailResult.class, call);
        return response;
    }

    public VoteDetailResult getVoteDetail(VoteDetailParams params) {
        // Uses the same fixed host and call shape as getSurveyDetail.
        Call<VoteDetailResult> call = service.fetchVoteDetail("https://activity.newsportal.example/",params.getMapNotNull());
        VoteDetailResult response = CallExecutor.executeRequest(VoteDetailResult.class, call);
        return response;
    }

    public NewsContentResult getRecommNews(RecommNewsParams params) {
        // Sends the params map to fetchRecommendContentList and parses the body as a content list.
        Call<ResponseBody> call = service.fetchRecommendContentList(params.getMapNotNull());
        try {
            NewsContentResult result = NewsResponseParser.parseContentResponse(call.execute());
            return result;
        } catch (IOException e) {
            e.printStackTrace();
            return new NewsContentResult();
        }
    }

    public NewsContentResult getRecommNewsAlt(RecommNewsParams params) {
        // Same params as getRecommNews, but calls fetchTopContentList.
        Call<ResponseBody> call = service.fetchTopContentList(params.getMapNotNull());
        try {
            return NewsResponseParser.parseContentResponse(call.execute());
        } catch (IOException e) {
            e.printStackTrace();
            return new NewsContentResult();
        }
    }


}
