/*
 * Wraps the MainApi service for channel lists, site info, app config, exams, points, prizes,
 * leader news, splash ads, version checks and file downloads. Most methods run one blocking call
 * and return the parsed result. Channel lists have their own flow: getChannelList hands cached
 * requests to resolveChannelList, which copies version and JSON path from channelsJson into the
 * params. It then compares them with recentChannels and returns either the cached list or the
 * result of syncChannelList. channelsJson is filled only by getSiteInfo(false), so that call must
 * come first for the lookup to happen. syncChannelList fetches through loadChannelList, then saves
 * the list and the recent-channel record to the local cache.
 */
package com.dravator.basic.dao.manager;

import android.content.Context;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.model.params.main.ChannelInfoParams;
import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.params.main.LeaderDetailParams;
import com.dravator.basic.dao.model.params.main.LeaderNewsContentListParams;
import com.dravator.basic.dao.model.params.main.LeaderNewsContentParams;
import com.dravator.basic.dao.model.params.main.OpenAppParams;
import com.dravator.basic.dao.model.params.main.RequestSplashADParam;
import com.dravator.basic.dao.model.params.main.VersionUpdateParams;
import com.dravator.basic.dao.model.params.subscribe.CommonParams;
import com.dravator.basic.dao.model.params.user.AutologinUrlParams;
import com.dravator.basic.dao.model.params.user.ExamListParams;
import com.dravator.basic.dao.model.params.user.ExamParams;
import com.dravator.basic.dao.model.params.user.IntegralDetailParams;
import com.dravator.basic.dao.model.params.user.IntegralRuleParams;
import com.dravator.basic.dao.model.params.user.PrizeListParam;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.config.AppConfigBean;
import com.dravator.basic.dao.model.response.integral.IntegralDaysTaskResponse;
import com.dravator.basic.dao.model.response.integral.IntegralDetailBaseResponse;
import com.dravator.basic.dao.model.response.integral.IntegralRuleResponse;
import com.dravator.basic.dao.model.response.main.ChannelInfoResponse;
import com.dravator.basic.dao.model.response.main.ChannelJson;
import com.dravator.basic.dao.model.response.main.DownloadResponse;
import com.dravator.basic.dao.model.response.main.LeaderDetailBean;
import com.dravator.basic.dao.model.response.main.RequestSiteInfoResult;
import com.dravator.basic.dao.model.response.main.SplashADResult;
import com.dravator.basic.dao.model.response.main.VersionUpdateResult;
import com.dravator.basic.dao.model.response.main.WebStyleVersionResult;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.user.AutoLoginUrlResult;
import com.dravator.basic.dao.model.response.user.ExamDetailBean;
import com.dravator.basic.dao.model.response.user.ExamListBean;
import com.dravator.basic.dao.model.response.user.ExamScoreListBean;
import com.dravator.basic.dao.model.response.user.ExamSpecialListBean;
import com.dravator.basic.dao.model.response.user.PersonalIntegralResponse;
import com.dravator.basic.dao.model.response.user.PrizeListResponse;
import com.dravator.basic.dao.utils.ChannelUtil;
import com.dravator.basic.dao.utils.FileDownloader;
import com.dravator.basic.dao.utils.NewsResponseParser;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.api.CallExecutor;
import app.api.MainApi;
import retrofit2.Call;
import retrofit2.Response;
import okhttp3.ResponseBody;

public class ChannelManager extends BaseManager<MainApi> {

    /**
     * Channel descriptors from the last network site-info fetch. Null until getSiteInfo(false)
     * runs, and resolveChannelList skips its lookup while it is null.
     */
    public List<ChannelJson> channelsJson;
    /**
     * Local store for channel lists, the recent-channel list, site info and app config.
     */
    public LocalDataManager cache;
    /**
     * Channels synced before, each with its version. updateRecentChannel moves the newest entry to
     * the end and writes the whole list back to the cache.
     */
    public List<ChannelJson> recentChannels;

    /**
     * A null list from the store becomes an empty one, so later code can iterate and add to it
     * without null checks.
     */
    public ChannelManager(Context context, LocalDataManager sp) {
        super(context, MainApi.class);
        cache = sp;
        recentChannels = sp.getChannels();
        if (recentChannels == null) {
            recentChannels = new ArrayList<>();
        }
    }

    /**
     * Tries a JSON channel file first, then falls back to the parameter-based endpoints. A reply
     * from the JSON path is returned early only when its _responseCode is 200. For example, with
     * code "news" and no path, a file URL is built from "news". If that does not return 200, and
     * pid and jsonPath are both empty, getChildChannels is queried instead.
     */
    private ChannelListResult loadChannelList(ChannelListParams params) {
        ChannelListResult channelListResult;
        String jsonPath = params.getJsonPath();
        // An explicit jsonPath takes priority; a path is built from the code only when no path was
        // given.
        if (TextUtils.isEmpty(jsonPath) && !TextUtils.isEmpty(params.getCode())) {
            jsonPath = String.format("https://site.example/json/channel/%s.channeljson", params.getCode());
        }
        //使用JsonPath通道列表接口
        if (!TextUtils.isEmpty(jsonPath)) {
            channelListResult = CallExecutor.executeRequest(ChannelListResult.class, service.loadChannelList(jsonPath));
            if (channelListResult != null && channelListResult._responseCode == 200) {
                channelListResult.statusOK();
                return channelListResult;
            }
        }

        //使用pid获取二级栏目
        if (!TextUtils.isEmpty(params.getPid())) {
            // This checks the params' own jsonPath, not the local one. A path built from the code
            // is not fetched again here, but an explicit path that failed above is requested once
            // more.
            if (TextUtils.isEmpty(params.getJsonPath())) {
                channelListResult = CallExecutor.executeRequest(ChannelListResult.class, service.getChannelList(params.getMapNotNull()));
            } else {
                channelListResult = CallExecutor.executeRequest(ChannelListResult.class, service.loadChannelList(params.getJsonPath()));
                // For the JSON-path reply, a non-empty id is the only condition under which it is
                // marked with statusOK().
                if (!TextUtils.isEmpty(channelListResult.getId()))
                    channelListResult.statusOK();
            }
        }
        //无pid时获取子栏目列表
        else {
            if (TextUtils.isEmpty(params.getJsonPath())) {
                channelListResult = CallExecutor.executeRequest(ChannelListResult.class, service.getChildChannels(params.getMapNotNull()));
                // Children are moved into the list field and then cleared, so callers read the
                // channels from getList in every branch.
                if (channelListResult.getChildren() != null) {
                    channelListResult.setList(channelListResult.getChildren());
                    channelListResult.setChildren(null);
                }
            } else {
                channelListResult = CallExecutor.executeRequest(ChannelListResult.class, service.fetchChannelListCall(params.getJsonPath()));
                // As in the pid branch, only a reply with a non-empty id is marked with
                // statusOK().
                if (!TextUtils.isEmpty(channelListResult.getId())) {
                    channelListResult.statusOK();
                }
            }
        }

        return channelListResult;
    }

    public WebStyleVersionResult getWebStyleVersion() {
        // The result is marked with statusOK() only when it carries a non-empty version string v.
        WebStyleVersionResult versionResult = CallExecutor.executeRequest(WebStyleVersionResult.class, service.getWebStyleVersion());
        if (versionResult != null && !TextUtils.isEmpty(versionResult.getV())) {
            versionResult.statusOK();
        }
        return versionResult;
    }

    /**
     * 上次使用的通道id，用于判断该通道是否已有缓存数据
     */
    public final void updateRecentChannel(ChannelListParams params, ChannelListResult response) {
        // The entry takes its id, alias and version from the response and its path from the
        // params. If an equal entry already exists (per ChannelJson.equals), it is removed and the
        // new one appended. This moves the entry to the end with the fresh version.
        ChannelJson json = new ChannelJson(response.getId(), response.getAlias(), params.getJsonPath(), response.getVersion());
        if (!recentChannels.contains(json)) {
            recentChannels.add(json);
        } else {
            recentChannels.remove(json);
            recentChannels.add(json);
        }
        // The whole list is persisted on every update, not just the changed entry.
        cache.saveChannels(recentChannels);
    }

    /**
     * Uses the same prize endpoint as getPrizeList but parses the reply into the generic
     * BaseResponse. It passes a fixed base URL with the params map.
     */
    public BaseResponse getPrizeListBase(PrizeListParam param) {
        return CallExecutor.executeRequest(BaseResponse.class, service.getMyLotteryPrizes("https://api.example/", param.getMapNotNull()));
    }

    /**
     * Derives the file name from the URL and saves the file under destDir. Success depends only on
     * getting a non-null File. On failure the result has _success false, code -500 and a message
     * meaning "download failed".
     */
    public DownloadResponse downloadFile(String destDir, String url, RetrofitManager.DownloadCallback callback) {
        String fileName = FileDownloader.getFileNameFromUrl(url);
        File downloadedFile = new FileDownloader(context).downloadFile(url, destDir, fileName);
        if (downloadedFile != null) {
            DownloadResponse downloadResponse = new DownloadResponse();
            downloadResponse.statusOK();
            return downloadResponse;
        } else {
            DownloadResponse downloadResponse = new DownloadResponse();
            downloadResponse._success = false;
            downloadResponse._responseCode = -500;
            downloadResponse._response = "下载失败";
            return downloadResponse;
        }
    }

    /**
     * Downloads the URLs one after another. On the first failure it stops and returns that
     * failure; otherwise it returns the response for the last URL. For example, with three URLs
     * where the second fails, the third is never tried. A null or empty list returns a fresh
     * DownloadResponse in its default state.
     */
    public DownloadResponse downloadFromAnyUrl(final String destDir,
                                               List<String> downloadPaths,
                                               RetrofitManager.DownloadCallback callback) {
        DownloadResponse response = new DownloadResponse();
        if (downloadPaths == null || downloadPaths.isEmpty()) {
            return response;
        }

        // 依次下载，遇到失败即返回
        for (String downloadUrl : downloadPaths) {
            response = downloadFile(destDir, downloadUrl, callback);
            if (!response._success) {
                return response;
            }
        }
        return response;
    }

    public ChannelListResult getChannelList(ChannelListParams params) {
        // Without cache use, the list comes straight from the network and is neither saved nor
        // recorded in recentChannels.
        if (!params.isUseCache()) {
            return loadChannelList(params);
        }
        return resolveChannelList(params, true);
    }

    /**
     * First it completes the params from channelsJson. An entry whose code equals the params code,
     * or whose id equals the pid, supplies version, jsonPath and code, and the scan stops there.
     * For other entries, the longCode is split on "-". If any piece equals the entry's code, only
     * the version is copied and the scan continues. For example, longCode "a-b" and entry code "b"
     * set the version, but a later exact code match overrides it.
     */
    public ChannelListResult resolveChannelList(ChannelListParams params, boolean useCache) {
        if (channelsJson != null) {
            for (ChannelJson json : channelsJson) {
                if (TextUtils.equals(json.getCode(), params.getCode()) || TextUtils.equals(json.getId(), params.getPid())) {
                    params.setVersion(json.getVersion());
                    params.setJsonPath(json.getJsonPath());
                    params.setCode(json.getCode());
                    break;
                } else if (!TextUtils.isEmpty(params.getLongCode())) {
                    String[] longCodes = TextUtils.split(params.getLongCode(), "-");
                    if (longCodes != null) {
                        for (String item : longCodes) {
                            if (TextUtils.equals(item, json.getCode())) {
                                params.setVersion(json.getVersion());
                                break;
                            }
                        }
                    }
                }
            }
        }

        // With no recent channels there is no cached list to trust, so it syncs.
        if (recentChannels.size() == 0) {
            return syncChannelList(params);
        }

        // The first recent entry whose code or id matches decides the outcome. The cache is used
        // only when its version is at least the requested one and the requested version is not 0.
        // For example, stored 5 and requested 5 uses the cache; requested 6 or 0 triggers a sync.
        // If the cache read returns null, it syncs as well.
        for (ChannelJson last : recentChannels) {
            if ((last.getCode() != null && TextUtils.equals(last.getCode(), params.getCode())) || (last.getId() != null && TextUtils.equals(last.getId(), params.getPid()))) {
                if (last.getVersion() >= params.getVersion() && params.getVersion() != 0) {
                    ChannelListResult result = cache.getChannelList(params);
                    result = result == null ? syncChannelList(params) : result;
                    return result;
                } else {
                    return syncChannelList(params);
                }
            }
        }
        // No recent entry matches this channel, so it fetches and syncs.
        return syncChannelList(params);
    }

    public ExamDetailBean getExamDetail(ExamParams params) {
        // The exam and prize calls pass a fixed base URL and the params map.
        return CallExecutor.executeRequest(ExamDetailBean.class, service.getExamDetail("https://api.example/", params.getMapNotNull()));
    }

    public ExamListBean getExamList(ExamListParams params) {
        return CallExecutor.executeRequest(ExamListBean.class, service.getExamList("https://api.example/", params.getMapNotNull()));
    }

    public ExamSpecialListBean getExamSpecialList(ExamParams params) {
        return CallExecutor.executeRequest(ExamSpecialListBean.class, service.getExamSpecialList("https://api.example/", params.getMapNotNull()));
    }

    public IntegralRuleResponse getIntegralRule(IntegralRuleParams params) {
        return CallExecutor.executeRequest(IntegralRuleResponse.class, service.getIntegralRule(params.getMapNotNull()));
    }

    public LeaderDetailBean getLeaderDetail(LeaderDetailParams params) {
        return CallExecutor.executeRequest(LeaderDetailBean.class, service.getLeaderDetail(params.getMapNotNull()));
    }

    /**
     * The app's package name picks the endpoint. One fixed package uses the label search with the
     * params map directly. Every other package asks for the label content list with label code
     * "leader", the params' label code as value, and the same paging.
     */
    public NewsContentResult getLeaderNewsContent(LeaderNewsContentParams params) {
        Call<ResponseBody> call;
        if (TextUtils.equals(context.getPackageName(), "net.dravator.qdnz")) {
            call = service.searchContentByLabel(params.getMapNotNull());
        } else {
            LeaderNewsContentListParams leaderNewsContentListParams = new LeaderNewsContentListParams();
            leaderNewsContentListParams.setLabelCodes("leader");
            leaderNewsContentListParams.setLabelVals(params.getLabelCode());
            leaderNewsContentListParams.setPageNum(params.getPageNum());
            leaderNewsContentListParams.setPageSize(params.getPageSize());
            call = service.getLabelContentList(leaderNewsContentListParams.getMapNotNull());
        }
        try {
            // The raw body is parsed by NewsResponseParser rather than by CallExecutor.
            return NewsResponseParser.parseContentResponse(call.execute());
        } catch (IOException e) {
            e.printStackTrace();
        }

        // On an IOException the caller gets an empty NewsContentResult, never null.
        return new NewsContentResult();
    }

    public PersonalIntegralResponse getPersonalIntegral() {
        // CommonParams carries no request-specific fields here; only its default map is sent.
        return CallExecutor.executeRequest(PersonalIntegralResponse.class, service.getPersonalIntegral(new CommonParams().getMapNotNull()));
    }

    public PrizeListResponse getPrizeList(PrizeListParam param) {
        return CallExecutor.executeRequest(PrizeListResponse.class, service.getMyLotteryPrizes("https://api.example/", param.getMapNotNull()));
    }

    public ExamScoreListBean getExamScoreList(ExamListParams params) {
        // The score list is read from the getExamSampleList endpoint.
        return CallExecutor.executeRequest(ExamScoreListBean.class, service.getExamSampleList("https://api.example/", params.getMapNotNull()));
    }

    /**
     * The network is always queried first, and the local cache is then read for the same params.
     * The cached list wins when its version is non-zero and at least the remote version; in that
     * case nothing is saved. For example, cached 7 and remote 7 returns the cache, while cached 6
     * and remote 7 goes on with the remote list.
     */
    public final ChannelListResult syncChannelList(ChannelListParams params) {
        ChannelListResult response = loadChannelList(params);
        ChannelListResult cachedChannelList = cache.getChannelList(params);
        ChannelListResult result  = response;
        if (cachedChannelList != null && cachedChannelList.getVersion() != 0 && cachedChannelList.getVersion() >= response.getVersion()) {
            result = cachedChannelList;
        } else {
            // With a cached copy and local sort enabled, the remote list is merged with the local
            // order and recorded as recent. This branch does not check response._success and does
            // not call saveChannelList.
            if (cachedChannelList != null && params.isUseLocalSort()) {
                result = ChannelUtil.mergeLocalAndRemote(context, params, result);
                updateRecentChannel(params, result);
            } else if (response._success) {
                cache.saveChannelList(params, result);
                updateRecentChannel(params, result);
            }
        }
        return result;
    }

    public AppConfigBean getAppConfig() {
        AppConfigBean response = CallExecutor.executeRequest(AppConfigBean.class, service.getClientTemplate(new CommonParams().getMapNotNull()));
        // A successful fetch refreshes the cached config. On failure, the cached config is
        // returned in its place.
        if (response._success) {
            cache.saveAppConfig(response);
        } else {
            response = cache.getAppConfig();
        }
        return response;
    }

    public AutoLoginUrlResult getAutoLoginUrl(AutologinUrlParams params) {
        AutoLoginUrlResult response = new AutoLoginUrlResult();

        // The body is kept as a raw string, with no parsing. statusOK() is called only for a
        // successful HTTP status.
        Call<ResponseBody> responseBody = service.getAutoLoginUrl(
                params.getMapNotNull());
        try {
            Response<ResponseBody> responseFuture = responseBody.execute();
            if (responseFuture.isSuccessful()) {
                response.statusOK();
                response.setResponseStr(responseFuture.body().string());
            }
        } catch (IOException e) {
            // On an IOException the caller gets the default AutoLoginUrlResult created above.
            e.printStackTrace();
        }
        return response;
    }

    public ChannelInfoResponse getChannelInfo(ChannelInfoParams params) {
        return CallExecutor.executeRequest(ChannelInfoResponse.class, service.getChannelInfo(params.getMapNotNull()));
    }

    public IntegralDetailBaseResponse getIntegralDetail(IntegralDetailParams params) {
        return CallExecutor.executeRequest(IntegralDetailBaseResponse.class, service.getIntegralDetails(params.getMapNotNull()));
    }

    public IntegralDaysTaskResponse getIntegralDaysTask() {
        return CallExecutor.executeRequest(IntegralDaysTaskResponse.class, service.getIntegralDaysTasks(new CommonParams().getMapNotNull()));
    }

    public CommonResponse openApp(OpenAppParams params) {
        // The report runs through executeQuietly, and a new CommonResponse is returned whatever
        // the outcome.
        CallExecutor.executeQuietly(service.reportAppOpen(params.getMapNotNull()));
        return new CommonResponse();
    }

    public CommonResponse requestCommon(CommonParams params) {
        // The common params are posted to the subscribeMember endpoint.
        return CallExecutor.executeRequest(CommonResponse.class, service.subscribeMember(params.getMapNotNull()));
    }

    public RequestSiteInfoResult getSiteInfo(boolean useCache) {
        // The cache-only path makes no request and leaves channelsJson as it was; with nothing
        // cached it returns an empty result.
        if (useCache) {
            RequestSiteInfoResult result = cache.getSiteInfo();
            return result == null ? new RequestSiteInfoResult() : result;
        }

        // The static site JSON is tried first and accepted only when it has a non-empty id.
        // Otherwise the site-info API is called with common params.
        RequestSiteInfoResult siteInfoResult = CallExecutor.executeRequest(RequestSiteInfoResult.class, service.fetchSiteInfo("https://site.example/json/config/site.sitejson"));
        if (!TextUtils.isEmpty(siteInfoResult.getId())) {
            siteInfoResult.statusOK();
        }
        if (!siteInfoResult._success) {
            siteInfoResult = CallExecutor.executeRequest(RequestSiteInfoResult.class, service.getSiteInfo(new CommonParams().getMapNotNull()));
        }
        if (siteInfoResult._success) {
            cache.saveSiteInfo(siteInfoResult);
        }
        // channelsJson is set from whichever result came back, even an unsuccessful one.
        channelsJson = siteInfoResult.getChannelsJson();
        return siteInfoResult;
    }

    public SplashADResult getSplashAd(RequestSplashADParam param) {
        // Fetches the raw body at the given JSON URL and parses it with NewsResponseParser. An
        // IOException yields an empty SplashADResult.
        Call<ResponseBody> call = service.fetchRawBodyCall(param.getJsonUrl());
        try {
            return NewsResponseParser.parseSplashAd(call.execute());
        } catch (IOException e) {
            e.printStackTrace();
        }
        return new SplashADResult();
    }

    public VersionUpdateResult getVersionUpdate(VersionUpdateParams params) {
        // Same pattern as the splash ad, but through fetchBodyFromBaseUrl. An IOException yields
        // an empty VersionUpdateResult.
        Call<ResponseBody> call = service.fetchBodyFromBaseUrl(params.getJsonUrl());
        try {
            return NewsResponseParser.parseVersionUpdate(call.execute());
        } catch (IOException e) {
            e.printStackTrace();
        }
        return new VersionUpdateResult();
    }
}
