/*
 * Acts as a single facade over many remote and local data sources for the news client: most
 * methods simply forward a params object to one sub-manager and return its response, while a few
 * add caching, ordering or result patching on top. The shared LocalDataManager holds cached lists
 * with a save time and version, and loadWithCache, loadStickyNews, getCarouselList and
 * getStyleCard decide from those whether to serve the cache or go to NewsRemoteDataSource. The
 * constructor creates the cache and the news, burst, paper, paipai and txLive managers at once, so
 * the methods that read those fields directly can rely on them; the other sub-managers are created
 * on first use through their getters. Page 1 of a cached list must be loaded before later pages,
 * because later pages are sliced out of the list stored during the page 1 load.
 */
package com.dravator.basic.dao.manager;

import android.content.Context;
import android.text.TextUtils;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.model.params.allive.NewsLiveSendGiftParams;
import com.dravator.basic.dao.model.params.alrecord.CreatALPaipaiParams;
import com.dravator.basic.dao.model.params.alrecord.GetMyPaipaiParams;
import com.dravator.basic.dao.model.params.alrecord.PublishPaipaiParams;
import com.dravator.basic.dao.model.params.alrecord.UploadFileParams;
import com.dravator.basic.dao.model.params.burst.BurstDetailParams;
import com.dravator.basic.dao.model.params.burst.MyBurstParams;
import com.dravator.basic.dao.model.params.burst.UploadBurstInfoParams;
import com.dravator.basic.dao.model.params.live.AddLiveCommentParams;
import com.dravator.basic.dao.model.params.live.DoAdvanceParams;
import com.dravator.basic.dao.model.params.live.LiveCommentListParams;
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
import com.dravator.basic.dao.model.params.news.GetNewsBySiteCodeParams;
import com.dravator.basic.dao.model.params.news.GetNewsRecommmentDataParams;
import com.dravator.basic.dao.model.params.news.LiveAddPraiseParams;
import com.dravator.basic.dao.model.params.news.LiveImAddrParams;
import com.dravator.basic.dao.model.params.news.LiveUserSignParams;
import com.dravator.basic.dao.model.params.news.NewsAddPraiseParams;
import com.dravator.basic.dao.model.params.news.NewsContentListParams;
import com.dravator.basic.dao.model.params.news.NewsDetailParams;
import com.dravator.basic.dao.model.params.news.NewsLiveProgramParams;
import com.dravator.basic.dao.model.params.news.NewsPropertiesParams;
import com.dravator.basic.dao.model.params.news.NewsRecommParams;
import com.dravator.basic.dao.model.params.news.NewsStyleCardParams;
import com.dravator.basic.dao.model.params.news.NormalCommentPraiseParams;
import com.dravator.basic.dao.model.params.news.OtherSiteParams;
import com.dravator.basic.dao.model.params.news.RecommNewsParams;
import com.dravator.basic.dao.model.params.news.RecommendVideoListParam;
import com.dravator.basic.dao.model.params.news.RelatedContentParams;
import com.dravator.basic.dao.model.params.news.SearchNewsParams;
import com.dravator.basic.dao.model.params.news.ShortVideoParams;
import com.dravator.basic.dao.model.params.news.StyleCardContentsParams;
import com.dravator.basic.dao.model.params.news.SurveyDetailParams;
import com.dravator.basic.dao.model.params.news.TopicInfoParams;
import com.dravator.basic.dao.model.params.news.VideoNewsParams;
import com.dravator.basic.dao.model.params.news.VoteDetailParams;
import com.dravator.basic.dao.model.params.paper.PaperArticleInfoParams;
import com.dravator.basic.dao.model.params.paper.PaperPeriodParams;
import com.dravator.basic.dao.model.params.subscribe.CommonParams;
import com.dravator.basic.dao.model.params.subscribe.FollowListParams;
import com.dravator.basic.dao.model.params.subscribe.GetTopicAudioAroundParams;
import com.dravator.basic.dao.model.params.subscribe.HotListParams;
import com.dravator.basic.dao.model.params.subscribe.SearchLiveTypeParams;
import com.dravator.basic.dao.model.params.txlive.GetLiveCommentParams;
import com.dravator.basic.dao.model.params.txlive.GetLiveDetailParams;
import com.dravator.basic.dao.model.params.txlive.GetLiveListParams;
import com.dravator.basic.dao.model.params.txlive.GetUserImInfoParams;
import com.dravator.basic.dao.model.params.user.MyCommentsParams;
import com.dravator.basic.dao.model.response.allive.ALImAddrResponse;
import com.dravator.basic.dao.model.response.allive.SendGiftResponse;
import com.dravator.basic.dao.model.response.alrecord.CreatPaipaiResponse;
import com.dravator.basic.dao.model.response.alrecord.InputFileResponse;
import com.dravator.basic.dao.model.response.alrecord.MediaUploadResponse;
import com.dravator.basic.dao.model.response.burst.BurstDetailResult;
import com.dravator.basic.dao.model.response.burst.MyBurstResult;
import com.dravator.basic.dao.model.response.live.DoAdvanceResult;
import com.dravator.basic.dao.model.response.live.GetAdvanceCountResponse;
import com.dravator.basic.dao.model.response.live.LiveCommentListResult;
import com.dravator.basic.dao.model.response.live.LivePraiseCountResult;
import com.dravator.basic.dao.model.response.live.LiveReportListResult;
import com.dravator.basic.dao.model.response.live.NewsLiveBean;
import com.dravator.basic.dao.model.response.live.NewsLiveListResult;
import com.dravator.basic.dao.model.response.live.NewsLiveUserSigBean;
import com.dravator.basic.dao.model.response.main.NewsVersionResponse;
import com.dravator.basic.dao.model.response.main.RunTypeJsonResponse;
import com.dravator.basic.dao.model.response.news.AddCommentResponse;
import com.dravator.basic.dao.model.response.news.AddIntegralResponse;
import com.dravator.basic.dao.model.response.news.ArticleDetailResult;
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
import com.dravator.basic.dao.model.response.news.NewsPropertiesResult;
import com.dravator.basic.dao.model.response.news.NewsVideoListResult;
import com.dravator.basic.dao.model.response.news.OtherSiteResult;
import com.dravator.basic.dao.model.response.news.PopNewsBean;
import com.dravator.basic.dao.model.response.news.PraisedCollectedResponse;
import com.dravator.basic.dao.model.response.news.ShortVideoBindDataResult;
import com.dravator.basic.dao.model.response.news.SurveyDetailResult;
import com.dravator.basic.dao.model.response.news.TimeStampResult;
import com.dravator.basic.dao.model.response.news.VoteDetailResult;
import com.dravator.basic.dao.model.response.paper.PaperArticleResult;
import com.dravator.basic.dao.model.response.paper.PaperLastPeriodResult;
import com.dravator.basic.dao.model.response.paper.PaperPeriodResult;
import com.dravator.basic.dao.model.response.practice.NewsLiveProgramResponse;
import com.dravator.basic.dao.model.response.subscribe.CommentPraiseBean;
import com.dravator.basic.dao.model.response.subscribe.MediaCommentListResponse;
import com.dravator.basic.dao.model.response.topic.TopicDetailResult;
import com.dravator.basic.dao.model.response.txlive.CommentListResponse;
import com.dravator.basic.dao.model.response.txlive.LiveDetailResponse;
import com.dravator.basic.dao.model.response.txlive.TxLiveListResponse;
import com.dravator.basic.dao.model.response.txlive.UserImInfoResponse;

import app.api.CallExecutor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Forwarding methods return whatever the sub-manager returns; only the caching helpers and
 * getNewsDetail change a result before handing it back.
 */
public final class NewsDataManager extends BaseManager {

    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully constructed
     * instance to other threads.
     */
    public static volatile NewsDataManager instance;
    /**
     * Becomes true after the first successful loadRunTypeJson call; nothing in this class sets it
     * back to false.
     */
    public boolean runTypeLoaded;
    public ChannelManager liveManager;
    public PoliticsManager alManager;
    public CommunityManager userManager;
    public HotSearchManager commentManager;
    public MaterialManager mainManager;
    public RtfManager subscribeManager;
    public TopicManager shareManager;
    public SubscribeMediaManager followManager;
    public MediaManager mediaManager;
    public ShotManager topicManager;
    public NewsRemoteDataSource newsManager;
    public BurstManager burstManager;
    public PaperManager paperManager;
    public AlrecordManager paipaiManager;
    public LiveManager2 txLiveManager;
    public PracticeManager recordManager;
    public LiveManager audioManager;
    public LocalDataManager cacheManager;

    /**
     * Creates the cache first because getLiveManager later passes it to ChannelManager, then
     * creates the five sub-managers that the forwarding methods below read directly from their
     * fields without going through a getter.
     */
    public NewsDataManager(Context context) {
        super(context);
        this.cacheManager = new LocalDataManager(context);
        getNewsManager();
        getBurstManager();
        getPaperManager();
        getPaipaiManager();
        getTxLiveManager();
    }

    /**
     * The first caller's context builds the instance; contexts passed on later calls are ignored
     * once the instance exists.
     */
    public static NewsDataManager getInstance(Context context) {
        if (instance == null) {
            synchronized (NewsDataManager.class) {
                if (instance == null) {
                    instance = new NewsDataManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * The only lazy getter that locks, using ChannelManager.class as the monitor with a second
     * null check inside; it is also the only one that shares the cache manager with the
     * sub-manager it creates.
     */
    public ChannelManager getLiveManager() {
        if (liveManager == null) {
            synchronized (ChannelManager.class) {
                if (liveManager == null) {
                    liveManager = new ChannelManager(context, cacheManager);
                }
            }
        }
        return liveManager;
    }

    /**
     * This and the following getters create their sub-manager on the first call and reuse it after
     * that, with no locking.
     */
    public PracticeManager getRecordManager() {
        if (recordManager == null) {
            recordManager = new PracticeManager(context);
        }
        return recordManager;
    }

    public LiveManager getAudioManager() {
        if (audioManager == null) {
            audioManager = new LiveManager(context);
        }
        return audioManager;
    }

    public CommunityManager getUserManager() {
        if (userManager == null) {
            userManager = new CommunityManager(context);
        }
        return userManager;
    }

    public HotSearchManager getCommentManager() {
        if (commentManager == null) {
            commentManager = new HotSearchManager(context);
        }
        return commentManager;
    }

    public RtfManager getSubscribeManager() {
        if (subscribeManager == null) {
            subscribeManager = new RtfManager(context);
        }
        return subscribeManager;
    }

    public TopicManager getShareManager() {
        if (shareManager == null) {
            shareManager = new TopicManager(context);
        }
        return shareManager;
    }

    /**
     * Returns the ShotManager stored in the field named topicManager.
     */
    public ShotManager getShotManager() {
        if (topicManager == null) {
            topicManager = new ShotManager(context);
        }
        return topicManager;
    }

    public MaterialManager getMainManager() {
        if (mainManager == null) {
            mainManager = new MaterialManager(context);
        }
        return mainManager;
    }

    public MediaManager getMediaManager() {
        if (mediaManager == null) {
            mediaManager = new MediaManager(context);
        }
        return mediaManager;
    }

    public PoliticsManager getAlManager() {
        if (alManager == null) {
            alManager = new PoliticsManager(context);
        }
        return alManager;
    }

    public AlrecordManager getPaipaiManager() {
        if (paipaiManager == null) {
            paipaiManager = new AlrecordManager(context);
        }
        return paipaiManager;
    }

    public BurstManager getBurstManager() {
        if (burstManager == null) {
            burstManager = new BurstManager(context);
        }
        return burstManager;
    }


    public PaperManager getPaperManager() {
        if (paperManager == null) {
            paperManager = new PaperManager(context);
        }
        return paperManager;
    }

    public LiveManager2 getTxLiveManager() {
        if (txLiveManager == null) {
            txLiveManager = new LiveManager2(context);
        }
        return txLiveManager;
    }

    /**
     * Already filled by the constructor, so this normally just returns the existing instance;
     * getRecommendNews goes through it while most other methods use the field directly.
     */
    public NewsRemoteDataSource getNewsManager() {
        if (newsManager == null) {
            newsManager = new NewsRemoteDataSource(context);
        }
        return newsManager;
    }

    public SubscribeMediaManager getFollowManager() {
        if (followManager == null) {
            followManager = new SubscribeMediaManager(context);
        }
        return followManager;
    }

    /**
     * Uses the txLive AddLiveCommentParams type, unlike addLiveComment further down, which takes
     * the live package's params and goes to the news source.
     */
    public CommonResponse addTxLiveComment(com.dravator.basic.dao.model.params.txlive.AddLiveCommentParams params) {
        return txLiveManager.addLiveComment(params);
    }


    /**
     * Builds the result locally and marks it successful without any request; the params are not
     * read.
     */
    public NewsPropertiesResult getNewsProperties(NewsPropertiesParams params) {
        NewsPropertiesResult result = new NewsPropertiesResult();
        result.statusOK();
        return result;
    }

    public NewsVideoListResult getVideoNews(VideoNewsParams params) {
        return newsManager.getVideoNews(params);
    }

    public CommonResponse uploadBurstInfo(UploadBurstInfoParams params, RetrofitManager.UploadCallback callback) {
        return burstManager.uploadBurstInfo(params, callback);
    }

    public BurstDetailResult getBurstDetail(BurstDetailParams params) {
        return burstManager.getBurstDetail(params);
    }

    public MyBurstResult getMyBursts(MyBurstParams params) {
        return burstManager.getMyBurst(params);
    }

    /**
     * getServerTimeStamp, getTimeStamp and getLocalTimeStamp each call a different timestamp
     * method on the news source (V2, plain and V3).
     */
    public TimeStampResult getServerTimeStamp() {
        return newsManager.getTimeStampV2();
    }

    public TimeStampResult getTimeStamp() {
        return newsManager.getTimeStamp();
    }

    public PaperArticleResult getPaperArticle(PaperArticleInfoParams params) {
        return paperManager.getPaperArticle(params);
    }

    public PaperPeriodResult getPaperPeriod(PaperPeriodParams params) {
        return paperManager.getPaperPeriod(params);
    }

    public PaperLastPeriodResult getLastPaperPeriod() {
        return paperManager.getLastPaperPeriod();
    }

    public LiveDetailResponse getLiveDetail(GetLiveDetailParams params) {
        return txLiveManager.getLiveDetail(params);
    }

    //直播列表
    public TxLiveListResponse getLiveList(GetLiveListParams params) {
        return txLiveManager.getLiveList(params);
    }

    //直播评论
    public CommentListResponse getTxLiveComments(GetLiveCommentParams params) {
        return txLiveManager.getLiveComments(params);
    }

    public UserImInfoResponse getUserImInfo(GetUserImInfoParams params) {
        return txLiveManager.getUserImInfo(params);
    }

    public CreatPaipaiResponse createPaipai(CreatALPaipaiParams params) {
        return paipaiManager.createPaipai(params);
    }

    public NewsContentResult getMyPaipai(GetMyPaipaiParams params) {
        return paipaiManager.fetchMyPaipai(params);
    }

    public CommonResponse publishPaipai(PublishPaipaiParams params) {
        return paipaiManager.publishPaipai(params);
    }

    public InputFileResponse uploadPaipaiFile(UploadFileParams params) {
        return paipaiManager.uploadFileAsInput(params);
    }

    public MediaUploadResponse uploadPaipaiMedia(UploadFileParams params) {
        return paipaiManager.uploadMedia(params);
    }

    public InputFileResponse uploadInputFile(UploadFileParams params) {
        return paipaiManager.uploadInputFile(params);
    }

    /**
     * Returns the cached sticky list if it is less than five minutes old and its nonzero version
     * matches the sticky version the news source reports; otherwise fetches, orders and re-caches
     * the list.
     */
    public NewsContentResult loadStickyNews(boolean pullRefresh) {
        NewsContentResult localResult = cacheManager.getStickyNews();
        // 300000 ms is five minutes; a cached version of 0 never counts as valid, so such an entry
        // always leads to a fetch.
        if (localResult != null && System.currentTimeMillis() - localResult.getSaveTime() <= 300000L
                && localResult.getVersion() == newsManager.getStickyVersion() && localResult.getVersion() != 0L) {
            return localResult;
        }
        // On failure the fetched result is returned as it is and the cache is left unchanged.
        NewsContentResult stickyResult = newsManager.getStickyTaskContent();
        if (stickyResult._success) {
            stickyResult.setSaveTime(System.currentTimeMillis());
            // Null beans are dropped, every kept bean is tagged with sign type 1, and beans with a
            // sort value are ordered ascending ahead of the unsorted ones, which keep their server
            // order.
            if (stickyResult.getList() != null && !stickyResult.getList().isEmpty()) {
                List<NewsItemBean> sortedData = new ArrayList<>();
                List<NewsItemBean> tempData = new ArrayList<>();

                for (NewsItemBean bean : stickyResult.getList()) {
                    if (bean != null) {
                        bean.setSignType(1);
                        if (bean.sort == null)
                            tempData.add(bean);
                        else
                            sortedData.add(bean);
                    }
                }
                // For sort values 3, null and 1 the result is [1, 3] followed by the null-sort
                // bean.
                Collections.sort(sortedData, (o1, o2) -> compareBySort(o1, o2));
                sortedData.addAll(tempData);
                stickyResult.setList(sortedData);
            }
            // Saves the reordered list together with its new save time, so the five-minute check
            // above measures from this fetch.
            cacheManager.saveStickyNews(stickyResult);
        }
        return stickyResult;
    }

    /**
     * Ascending comparator that subtracts the two getSort values; a negative result puts o1 first.
     */
    public static int compareBySort(NewsItemBean o1, NewsItemBean o2) {
        return o1.getSort() - o2.getSort();
    }

    /**
     * Chooses the carousel endpoint by priority: a non-empty JSON path wins, then a non-empty site
     * code, and otherwise the default list request.
     */
    public final NewsContentResult loadRemoteCarouselData(CarouseListParams params) {
        NewsContentResult carouselResult = null;
        if (!TextUtils.isEmpty(params.getCarouselJsonPath())) {
            carouselResult = newsManager.getCarouselListByPath(params);
        } else if (!TextUtils.isEmpty(params.getSiteCode())) {
            carouselResult = newsManager.getCarouselListV2(params);
        } else {
            carouselResult = newsManager.getCarouselList(params);
        }
        // Only successful results are timestamped and cached; a failed result goes back to the
        // caller without touching the cache.
        if (carouselResult._success) {
            carouselResult.setSaveTime(System.currentTimeMillis());
            // When the server sends no version, the requested version is stored instead so that
            // getCarouselList's version comparison can match this entry next time.
            if (carouselResult.getVersion() == 0) {
                carouselResult.setVersion(params.getVersion());
            }
            cacheManager.saveCarouselList(params, carouselResult);
        }
        return carouselResult;
    }

    /**
     * Same endpoint priority and caching rules as loadRemoteCarouselData, applied to style cards.
     */
    public final NewsContentResult loadRemoteStyleCard(NewsStyleCardParams params) {
        NewsContentResult styleCardResult = null;
        if (!TextUtils.isEmpty(params.getStyleCardJsonPath())) {
            styleCardResult = newsManager.getStyleCardJson(params);
        } else if (!TextUtils.isEmpty(params.getSiteCode())) {
            styleCardResult = newsManager.getStyleCardNewsAlt(params);
        } else {
            styleCardResult = newsManager.getStyleCardNews(params);
        }
        if (styleCardResult._success) {
            styleCardResult.setSaveTime(System.currentTimeMillis());
            if (styleCardResult.getVersion() == 0) {
                styleCardResult.setVersion(params.getVersion());
            }
            cacheManager.saveStyleCards(params, styleCardResult);
        }
        return styleCardResult;
    }

    public NewsContentResult getNewsContentList(NewsContentListParams params) {
        return newsManager.getNewsContentList(params);
    }

    /**
     * Loads the channel list through loadWithCache keyed by channel id, then on page 1 optionally
     * puts the sticky news in front.
     */
    public NewsContentResult getStickyNewsContentList(final NewsContentListParams params) {
        // JSON mode is switched on only when a JSON path is present; the fallback below switches
        // it off again.
        params.setRequestJson(!TextUtils.isEmpty(params.getJsonPath()));
        NewsContentResult newsResult = loadWithCache(params.getPageSize(), new ContentLoader() {
            @Override
            public NewsContentResult load() {
                return newsManager.getNewsContentList(params);
            }

            // Called by loadWithCache when a later page is not in the cache, so the following
            // remote load uses the non-JSON request.
            @Override
            public void onFallback() {
                params.setRequestJson(false);
            }

            // Channel id is the cache key, so requests for the same channel share one cached list
            // whatever their other params.
            @Override
            public String getKey() {
                return params.getChannelId();
            }
        }, params.getPageNum(), params.isPullRefresh(), params.getVersion());

        // Sticky items are added after loadWithCache has cut page 1 to pageSize, so page 1 can
        // hold more than pageSize items: 20 channel items plus 3 sticky items give 23.
        if (params.isRequestStickyNews()) {
            if (params.getPageNum() == 1) {
                NewsContentResult stickyResult = loadStickyNews(params.isPullRefresh());
                if (stickyResult._success && stickyResult.getList() != null && !stickyResult.getList().isEmpty()) {
                    // Forced to true so a page showing only sticky items still reports success
                    // after the channel load failed.
                    newsResult._success = true;
                    if (newsResult.getList() == null) newsResult.setList(new ArrayList<>());
                    newsResult.getList().addAll(0, stickyResult.getList());
                    // Adds the sticky count to the total so that a total of 100 with 3 sticky
                    // items becomes 103.
                    newsResult.setTotal(newsResult.getTotal() + stickyResult.getList().size());
                }
            }
        }
        return newsResult;
    }

    /**
     * Goes remote when there is no cache, the entry is older than five minutes, the requested
     * version differs from the cached one, or the requested version is 0; otherwise serves the
     * cached carousel.
     */
    public NewsContentResult getCarouselList(CarouseListParams params) {
        NewsContentResult localResult = cacheManager.getCarouselList(params);
        if (localResult == null || System.currentTimeMillis() - localResult.getSaveTime() > 300000L
                || params.getVersion() != localResult.getVersion() || params.getVersion() == 0) {
            return loadRemoteCarouselData(params);
        }
        return localResult;
    }

    /**
     * Unlike getCarouselList, the version is compared only on pull-to-refresh because && binds
     * tighter than ||: a cached entry under five minutes old is served on a normal load even if
     * versions differ, but on pull refresh a mismatch or version 0 forces a remote load.
     */
    public NewsContentResult getStyleCard(NewsStyleCardParams params) {
        NewsContentResult localResult = cacheManager.getStyleCards(params);
        if (localResult == null || System.currentTimeMillis() - localResult.getSaveTime() > 300000L
                || params.isPullRefresh() && (params.getVersion() != localResult.getVersion() || params.getVersion() == 0)) {
            return loadRemoteStyleCard(params);
        }
        return localResult;
    }

    public AddCommentResponse addComment(AddCommentParams params) {
        return newsManager.addComment(params);
    }

    public AddIntegralResponse addIntegral(AddIntegralParam param) {
        return newsManager.addIntegral(param);
    }

    public CollectListResult getCollectList(CollectListParams param) {
        return newsManager.getCollectList(param);
    }

    public PraisedCollectedResponse getPraisedCollected(CommonParams params) {
        return newsManager.getPraisedCollected(params);
    }

    public NewsCollectBean addCollect(AddCollectParams param) {
        return newsManager.addCollect(param);
    }

    public NewsCollectBean cancelCollect(CancelCollectParams params) {
        return newsManager.cancelCollect(params);
    }

    public CommentListResult getCommentList(CommentListParams params) {
        return newsManager.getCommentList(params);
    }

    public CommentListResult getFirstCommentList(GetFirstCommentListParams params) {
        return newsManager.getFirstCommentList(params);
    }

    public CommentListResult getChildComments(GetChildCommentListParams params) {
        return newsManager.getChildCommentList(params);
    }

    /**
     * Sends the request to cancelCommentPraise on the news source.
     */
    public CommentPraiseBean likeComment(NormalCommentPraiseParams params) {
        return newsManager.cancelCommentPraise(params);
    }

    public CommentPraiseBean praiseComment(NormalCommentPraiseParams params) {
        return newsManager.praiseComment(params);
    }

    /**
     * On success the bean gets the id from the request, so the caller can tell which item the
     * praise belongs to.
     */
    public NewsPraiseBean addNewsPraise(NewsAddPraiseParams params) {
        NewsPraiseBean praise = newsManager.addNewsPraise(params);
        if (praise != null && praise.isSuccess()) {
            praise.setId(params.getId());
        }
        return praise;
    }

    /**
     * Same id stamping as addNewsPraise, but through the news source's alternate praise request.
     */
    public NewsPraiseBean addNewsPraiseV2(NewsAddPraiseParams params) {
        NewsPraiseBean praise = newsManager.addNewsPraiseAlt(params);
        if (praise != null && praise.isSuccess()) {
            praise.setId(params.getId());
        }
        return praise;
    }

    /**
     * Runs the request synchronously through CallExecutor, which maps the response into
     * CommentListResult; getMyMediaComments below does the same with a different service call and
     * response type.
     */
    public CommentListResult getMyComments(MyCommentsParams params) {
        // This reads the media manager's service through getMediaManager, which creates it if needed.
        return CallExecutor.executeRequest(CommentListResult.class, getMediaManager().service.getAtMeCommentList(params.getMapNotNull()));
    }

    public MediaCommentListResponse getMyMediaComments(MyCommentsParams params) {
        return CallExecutor.executeRequest(MediaCommentListResponse.class, getMediaManager().service.getMediaCommentForMe(params.getMapNotNull()));
    }

    /**
     * Fetches the detail, patches the praise count, then makes sure the sub-result that matches
     * the content type is never null.
     */
    public NewsDetailResult getNewsDetail(NewsDetailParams params) {
        NewsDetailResult result = newsManager.getNewsDetail(params);
        // If the user has praised the item but the server reports 0 praises, the count shown
        // becomes 1; any other count is kept.
        if (result != null && result.getArticleDetailResult() != null) {
            result.getArticleDetailResult().setPraiseCount(result.getArticleDetailResult().getIsPraise() == 1 && result.getArticleDetailResult()
                    .getPraiseCount() == 0 ? 1 : result.getArticleDetailResult().getPraiseCount());
        }
        int type = params.getContentType();
        // Types 1 to 5 and 8 to 10 get the article result, 6 the topic result, 7 the live result,
        // and every other value (0, negatives, above 10) the comment list result; each missing one
        // is filled with an instance built with false.
        if (type > 0 && type < 6 || type >= 8 && type <= 10) {
            if (result.getArticleDetailResult() == null)
                result.setArticleDetailResult(new ArticleDetailResult(false));
        } else if (type == 6) {
            if (result.getTopicDetailResult() == null)
                result.setTopicDetailResult(new TopicDetailResult(false));
        } else if (type == 7) {
            if (result.getLiveDetailResult() == null)
                result.setLiveDetailResult(new NewsLiveBean(false));
        } else {
            if (result.getCommentListResult() == null)
                result.setCommentListResult(new CommentListResult(false));
        }
        return result;
    }

    public CommonResponse addPraiseCount(AddPraiseCountParams params) {
        return newsManager.addPraiseCount(params);
    }

    public CommonResponse addReadCount(AddReadCountParams params) {
        return newsManager.addReadCount(params);
    }

    public CommonResponse addShareCount(AddShareCountParams params) {
        return newsManager.addShareCount(params);
    }

    public DoAdvanceResult doAdvance(DoAdvanceParams params) {
        return newsManager.doAdvance(params);
    }

    /** Cancels a live booking (CancelAdvanceLogic). */
    public DoAdvanceResult doAdvanceOther(DoAdvanceParams params) {
        return newsManager.cancelAdvance(params);
    }

    public GetAdvanceCountResponse getAdvanceCount() {
        return newsManager.getAdvanceCount();
    }

    public NewsLiveProgramResponse getNewsLiveProgram(NewsLiveProgramParams param) {
        return newsManager.getLiveProgram(param);
    }

    public NewsContentResult getDefaultNewsContent() {
        return newsManager.getDefaultContentList();
    }

    public SurveyDetailResult getSurveyDetail(SurveyDetailParams params) {
        return newsManager.getSurveyDetail(params);
    }

    public VoteDetailResult getVoteDetail(VoteDetailParams params) {
        return newsManager.getVoteDetail(params);
    }

    public EntryDetailResult getEntryDetail(EntryDetailParams params) {
        return newsManager.getEntryDetail(params);
    }

    public CloudEntryListResult getCloudEntryList(CloudEntryListParams params) {
        return newsManager.getCloudEntryList(params);
    }

    /**
     * Shared list cache by page: page 1 may refresh from remote and is cut to pageSize, later
     * pages are slices of the full list cached under loader.getKey(), and pages the cache cannot
     * cover are loaded remotely after onFallback.
     */
    public final NewsContentResult loadWithCache(int pageSize, ContentLoader loader, int pageNum, boolean
            pullRefresh, long remoteVersion) {
        NewsContentResult result = null;
        // Only page 1 looks at freshness and version; later pages never refresh the cache.
        if (pageNum == 1) {
            long now = System.currentTimeMillis();
            long time = cacheManager.getTimeValue(loader.getKey());
            NewsContentResult localResult = cacheManager.getNewsContent(loader.getKey());
            // A remoteVersion of 0 always forces a load, so getNewsBySiteCode, getHotList and
            // getFollowList, which pass 0, always fetch page 1 from remote.
            if (localResult == null ||
                    now - time > 300000L ||
                    remoteVersion != localResult.getVersion() || remoteVersion == 0
            ) {
                // On success the full, uncut list is saved with the current time, which is what
                // lets later pages be sliced from the cache.
                result = loader.load();
                if (result._success) {
                    cacheManager.saveTimeValue(loader.getKey(), now);
                    cacheManager.saveNewsContent(loader.getKey(), result);
                } else {
                    // A failed load falls back to any cached content, even stale or of another
                    // version; with no cache the failed result is returned.
                    result = localResult != null ? localResult : result;
                }
            } else {
                result = localResult;
            }
            List<NewsItemBean> items = result.getList();

            if (items != null && !items.isEmpty()) {
                int fromIndex = 0;
                // With pageSize 20 and 35 items page 1 shows items 0 to 19; with 12 items it shows
                // all 12. subList returns a view backed by the original list.
                int toIndex = pageSize > items.size() ? items.size() : pageSize;
                result.setList(items.subList(fromIndex, toIndex));
            }
        } else {
            int presetPages = 0;
            // Later pages read the full list that page 1 stored under the same key.
            result = cacheManager.getNewsContent(loader.getKey());
            List<NewsItemBean> items = result.getList();
            // Page 3 with pageSize 20 starts at index 40; the end is clamped to the list size, so
            // 50 items give the slice 40 to 49.
            int fromIndex = pageSize * (pageNum - 1);

            // When the start index lies past the cached items (page 3 of 20 with only 40 items),
            // the slice is skipped and the remote load below is used instead.
            if (items != null && !items.isEmpty() && items.size() > fromIndex) {
                int toIndex = fromIndex + pageSize;
                toIndex = Math.min(fromIndex + pageSize, items.size());
                result.setList(items.subList(fromIndex, toIndex));
            } else {
                if (result.getJsonPresetSize() != 0)
                    presetPages = (result.getJsonPresetSize() - items.size()) / pageSize;

                // onFallback runs before load so the loader can change its request, as
                // getStickyNewsContentList does by turning off JSON mode.
                loader.onFallback();
                result = loader.load();
            }
        }
        return result;
    }

    //直播打赏
    public SendGiftResponse sendLiveGift(NewsLiveSendGiftParams params) {
        return newsManager.sendLiveGift(params);
    }

    //直播是上传评论
    public CommonResponse addLiveComment(AddLiveCommentParams params) {
        return newsManager.addLiveComment(params);
    }

    //直播点赞
    public NewsPraiseBean addLivePraiseDirect(LiveAddPraiseParams params) {
        return newsManager.addLivePraiseAlt(params);
    }

    //直播列表
    public NewsLiveListResult getLiveListResult(RequestLiveListParams params) {
        return newsManager.getLiveList(params);
    }

    public LivePraiseCountResult getLivePraiseCount(LivePraiseCountParams params) {
        return newsManager.getLivePraiseCount(params);
    }

    public NewsContentResult getChannelAllContents(GetChannelAllContentsParams params) {
        return newsManager.getChannelAllContents(params);
    }


    public NewsContentResult getChannelContentsBySite(GetChannelAllContentsParams params) {
        return newsManager.getChannelContentsAlt(params);
    }

    public NewsContentResult getChannelContents(GetChannelAllContentsParams params){
        return newsManager.getChannelContents(params);
    }
    /**
     * Same page and sticky merge flow as getStickyNewsContentList, but with version 0, so page 1
     * is always fetched from remote and the cache only serves later pages or failures.
     */
    public NewsContentResult getNewsBySiteCode(GetNewsBySiteCodeParams params) {
        NewsContentResult newsResult = loadWithCache(params.getPageSize(), new ContentLoader() {
            @Override
            public NewsContentResult load() {
                return newsManager.getNewsBySiteCode(params);
            }

            // No fallback change, so a later page missing from the cache repeats the same remote
            // request.
            @Override
            public void onFallback() {

            }

            // The key joins channel code and site code directly, so codes "a1" + "b" and "a" +
            // "1b" would both give "a1b".
            @Override
            public String getKey() {
                return params.getChannelCode() + params.getSiteCode();
            }
        }, params.getPageNum(), params.isPullRefresh(), 0);

        if (params.isRequestStickyNews()) {
            if (params.getPageNum() == 1) {
                NewsContentResult stickyResult = loadStickyNews(params.isPullRefresh());
                if (stickyResult._success && stickyResult.getList() != null && !stickyResult.getList().isEmpty()) {
                    newsResult._success = true;
                    if (newsResult.getList() == null) newsResult.setList(new ArrayList<>());
                    newsResult.getList().addAll(0, stickyResult.getList());
                    newsResult.setTotal(newsResult.getTotal() + stickyResult.getList().size());
                }
            }
        }
        return newsResult;
    }

    public NewsLiveUserSigBean getLiveUserSign(LiveUserSignParams params){
        return newsManager.getLiveUserSign(params);
    }

    public LiveReportListResult getLiveReport(ReportParams params) {
        return newsManager.getReportList(params);
    }

    public LiveCommentListResult getLiveComments(LiveCommentListParams params) {
        return newsManager.getLiveCommentList(params);
    }

    public ALImAddrResponse getLiveImAddr(LiveImAddrParams params) {
        return newsManager.getLiveImAddr(params);
    }

    public GetArticlesTxtInfoResponse getArticlesTxtInfo(GetArticlesTxtInfoParams params) {
        return newsManager.getArticlesTxtInfo(params);
    }

    public NewsContentResult getAudioList(GetAudioListParams params) {
        return newsManager.getAudioList(params);
    }

    public NewsContentResult getAlreadyPraisedVideos(AlreadyPraiseVideoListParams params) {
        return newsManager.getPraisedVideoList(params);
    }

    //直播点赞
    public NewsPraiseBean addLivePraise(LiveAddPraiseParams params) {
        return newsManager.addLivePraise(params);
    }

    public ShortVideoBindDataResult getShortVideos(ShortVideoParams params) {
        return newsManager.getShortVideoList(params);
    }

    public NewsContentResult searchNewsByClassify(ClassifySearchNewsParam param) {
        return newsManager.searchNewsByClassify(param);
    }

    public NewsContentResult getRecommendVideoList(RecommendVideoListParam param) {
        return newsManager.getRecommendVideoList(param);
    }

    public NewsContentResult searchNews(SearchNewsParams params) {
        return newsManager.searchNews(params);
    }

    public NewsContentResult getRecommendNews(GetNewsRecommmentDataParams params) {
        return getNewsManager().getNewsRecommendData(params);
    }

    public NewsContentResult getRelatedContent(RelatedContentParams params) {
        return newsManager.getRelatedContent(params);
    }

    /**
     * Hot lists can bypass the cache entirely or go through loadWithCache with version 0.
     */
    public NewsContentResult getHotList(HotListParams params) {
        // The key is the class's simple name, so every cached hot list request shares one cache
        // entry whatever its params.
        final String key = HotListParams.class.getSimpleName();
        // Without caching each page is fetched directly and nothing is stored.
        if (!params.isNeedCache()) {
            return getFollowManager().fetchHotList(params);
        }
        return loadWithCache(params.getPageSize(), new ContentLoader() {

            @Override
            public NewsContentResult load() {
                return getFollowManager().fetchHotList(params);
            }

            @Override
            public void onFallback() {

            }

            @Override
            public String getKey() {
                return key;
            }
        }, params.getPageNum(), params.isPullRefresh(), 0);
    }

    //我的订阅
    public NewsContentResult getFollowList(FollowListParams params) {
        // As with the hot list, one fixed key means all follow list requests share one cached
        // entry; with version 0 page 1 is always fetched again.
        final String key = FollowListParams.class.getSimpleName();
        return loadWithCache(params.getPageSize(), new ContentLoader() {
            @Override
            public NewsContentResult load() {
                return getFollowManager().fetchFollowList(params);
            }

            @Override
            public void onFallback() {

            }

            @Override
            public String getKey() {
                return key;
            }
        }, params.getPageNum(), params.isPullRefresh(), 0);
    }

    public NewsContentResult getRecommendedNews(NewsRecommParams params) {
        return newsManager.getRecommendedNews(params);
    }

    public LiveReportListResult doLiveReport(LiveReportParams params){
        return newsManager.getLiveReportList(params);
    }

    public NewsContentResult searchLiveType(SearchLiveTypeParams params){
        return newsManager.searchLiveType(params);
    }

    public NewsVersionResponse getNewsVersion(NewsVersionParams params){
        return newsManager.getNewsVersion(params);
    }

    public OtherSiteResult getOtherSite(OtherSiteParams params){
        return newsManager.getOtherSiteConfig(params);
    }

    public NewsContentResult getRecommNews(RecommNewsParams params){
        return newsManager.getRecommNews(params);
    }

    public NewsContentResult getRecommNewsList(RecommNewsParams params){
        return newsManager.getRecommNewsAlt(params);
    }

    public PopNewsBean getPopNews(PopNewsParams params){
        return newsManager.getPopNews(params);
    }

    /**
     * Only a successful response sets runTypeLoaded; failures leave the flag as it was.
     */
    public RunTypeJsonResponse loadRunTypeJson(){
        RunTypeJsonResponse response = newsManager.getRunTypeJson();
        if (response._success) {
            runTypeLoaded = true;
        }
        return response;
    }

    public CommonResponse reportFirstInstallation(FirstInstallationParams params) {
        return newsManager.submitFirstInstallation(params);
    }

    public NewsContentResult getTopicInfo(TopicInfoParams params){
        return newsManager.getTopicInfo(params);
    }

    public NewsContentResult getTopicAudioAround(GetTopicAudioAroundParams params){
        return newsManager.getTopicAudioAround(params);
    }

    public NewsContentResult getStyleCardContents(StyleCardContentsParams params){
        return newsManager.getStyleCardContents(params);
    }

    public TimeStampResult getLocalTimeStamp(){
        return newsManager.getTimeStampV3();
    }
    /**
     * Callback used by loadWithCache: getKey names the cache entry, load performs the remote
     * request, and onFallback is called just before a remote load for a page the cache cannot
     * serve.
     */
    public interface ContentLoader {
        NewsContentResult load();

        void onFallback();

        String getKey();
    }
}
