/*
 * Turns Retrofit responses and raw JSON strings from news, live, ad, shop and version endpoints
 * into the app's result and bean objects. Most endpoint parsers follow one shape. On an HTTP
 * success they read the body once, deserialize it whole or from its "data" member, and call
 * statusOK. On an HTTP failure they copy the error body text and status code and clear _success.
 * Every kind of feed item ends in parseNewsItem, which reads the common fields and picks a bean by
 * contentType, while parseNewsList walks a named array and keeps the non-null items. Style cards
 * (contentType 20) fan out to the card parsers, which can call back into parseNewsItem and
 * parseNewsList for nested lists; all methods are static and hold no state between calls.
 */
package com.dravator.basic.dao.utils;

import android.text.TextUtils;

import app.json.JsonUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dravator.basic.dao.model.response.allive.GiftListResponse;
import com.dravator.basic.dao.model.response.allive.QueryFansRankResponse;
import com.dravator.basic.dao.model.response.allive.ShopBean;
import com.dravator.basic.dao.model.response.allive.ShopListResponse;
import com.dravator.basic.dao.model.response.live.ADDetailResponse;
import com.dravator.basic.dao.model.response.live.ADListResponse;
import com.dravator.basic.dao.model.response.live.LiveActivityBaseResult;
import com.dravator.basic.dao.model.response.live.LiveCommentListResult;
import com.dravator.basic.dao.model.response.live.LiveReportListResult;
import com.dravator.basic.dao.model.response.live.NewsLiveBean;
import com.dravator.basic.dao.model.response.main.SplashADResult;
import com.dravator.basic.dao.model.response.main.VersionUpdateResult;
import com.dravator.basic.dao.model.response.news.ArticleDetailResult;
import com.dravator.basic.dao.model.response.news.CityInfoPortBean;
import com.dravator.basic.dao.model.response.news.LeaderCardBean;
import com.dravator.basic.dao.model.response.news.LifeCircleTopicBean;
import com.dravator.basic.dao.model.response.news.LiveNewBean;
import com.dravator.basic.dao.model.response.news.MultiTvChannelBean;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsDetailResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.NewsItemUrlBean;
import com.dravator.basic.dao.model.response.news.NewsMultiChannelCityPlateListBean;
import com.dravator.basic.dao.model.response.news.NewsRecommBean;
import com.dravator.basic.dao.model.response.news.PhotoCarouselCardBean;
import com.dravator.basic.dao.model.response.news.PhotoCarouselChannelBean;
import com.dravator.basic.dao.model.response.news.PopNewsBean;
import com.dravator.basic.dao.model.response.news.RadioTelevisionBean;
import com.dravator.basic.dao.model.response.news.SourceData;
import com.dravator.basic.dao.model.response.news.StyleCardActivityBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;
import com.dravator.basic.dao.model.response.news.TelevisionRadioProgramBean;
import com.dravator.basic.dao.model.response.news.UarDataBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.model.response.subscribe.SubscribeBean;
import com.dravator.basic.dao.model.response.subscribe.SubscribeQABean;
import com.dravator.basic.dao.model.response.topic.NewsTopicBean;
import com.dravator.basic.dao.model.response.topic.TopicDetailResult;
import com.dravator.basic.dao.model.response.user.MiniProgramBean;
import com.dravator.basic.dao.model.response.user.ServiceBean;
import com.dravator.module_uar.bean.response.UarBaseResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import retrofit2.Response;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import collection.CollectionUtils;

public class NewsResponseParser {

    /**
     * Builds the envelope parseNewsItem expects for a bare item object. The whole object goes
     * under "data" as a JSON string, and only id, contentId and contentType are copied to the top
     * level. Flags such as isDisable, isTop or channelId on obj are therefore not seen by
     * parseNewsItem. Returns null when obj has no "id", when contentType is missing (it becomes 0,
     * which parseNewsItem rejects), or when any step throws.
     */
    public static NewsItemBean newsItemFromJson(JSONObject obj) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("data", obj.toString());
            if(obj.has("id")){
                jsonObject.put("id", obj.getString("id"));
                if(obj.has("contentId")){
                    jsonObject.put("contentId", obj.getString("contentId"));
                }
                jsonObject.put("contentType", obj.has("contentType") ? obj.getInt("contentType") : 0);
                return parseNewsItem(jsonObject);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Reads the recommendation endpoint, which wraps its items in result_list and signals success
     * with recomandStatus equal to 1 rather than with the HTTP code. Each entry becomes a
     * NewsItemBean that carries its NewsRecommBean, so callers keep the recommendation metadata. A
     * missing recomandStatus or result_list key throws JSONException, which yields the fixed
     * parse-error message with code 0.
     */
    public static NewsContentResult parseRecommendResult(Response<ResponseBody> apiResponse) {
        NewsContentResult newsContentResult = new NewsContentResult();
        if (apiResponse.isSuccessful()) {
            try {
                String body = apiResponse.body().string();
                JSONObject json = new JSONObject(body);
                List<NewsItemBean> recommentResultList = new ArrayList<>();
                json.toString();
                int recomandStatus = json.getInt("recomandStatus");
                JSONArray jsonArray = json.getJSONArray("result_list");
                if (recomandStatus == 1) {
                    if(jsonArray!= null && jsonArray.length() > 0){
                        for (int i = 0; i < jsonArray.length(); i++) {
                            // Each result_list entry must be a JSON object; getJSONObject throws
                            // otherwise, and the catch below turns that into the parse-error
                            // result for the whole page.
                            JSONObject itemJsonObject = jsonArray.getJSONObject(i);
                            JSONObject jsonObject = null;
                            // nativeData holds the full feed item when the service has one. A
                            // blank or whitespace-only string is treated as absent, so the entry
                            // falls to the placeholder path below.
                            if(itemJsonObject.has("nativeData")){
                                String nativeStr = itemJsonObject.getString("nativeData");
                                if(!TextUtils.isEmpty(nativeStr) && !TextUtils.isEmpty(nativeStr.trim())){
                                    jsonObject = itemJsonObject.getJSONObject("nativeData");
                                }
                            }
                            // The whole entry, including nativeData, is mapped onto
                            // NewsRecommBean, which is then attached to whichever item is built.
                            NewsRecommBean newsRecomm = new Gson().fromJson(itemJsonObject.toString(), NewsRecommBean.class);
                            NewsItemBean item;
                            if (jsonObject != null) {
                                // parseNewsItem returns null for disabled, id-less or unsupported
                                // items. Those entries are dropped, not replaced by a placeholder.
                                item = parseNewsItem(jsonObject);
                                if (item != null) {
                                    item.setNewsRecommBean(newsRecomm);
                                }
                            } else {
                                // Entries without native data become placeholders with contentType
                                // 999, an id taken from the recommendation's itemId, and no
                                // content bean. Example: an entry with itemId "a1" and empty
                                // nativeData yields an item with id "a1", type 999 and only the
                                // NewsRecommBean set.
                                item = new NewsItemBean();
                                item.setId(newsRecomm.getItemId());
                                item.setContentType(999);
                                item.setNewsRecommBean(newsRecomm);
                            }
                            if (item != null) {
                                recommentResultList.add(item);
                            }
                        }
                    }
                    // Success is reported even when result_list is empty; the result then holds an
                    // empty list.
                    newsContentResult.statusOK();
                    newsContentResult.setList(recommentResultList);
                } else {
                    // A status other than 1 copies errorMessage. If that key is absent, getString
                    // throws and the catch below replaces it with the fixed parse-error message.
                    newsContentResult._response = json.getString("errorMessage");
                    newsContentResult._responseCode = 0;
                    newsContentResult._success = false;
                }
            } catch (JSONException e) {
                // JSON and IO failures share the same fixed message and code 0, so the result does
                // not show which one occurred.
                newsContentResult._response = "大数据接口数据解析异常";
                newsContentResult._responseCode = 0;
                newsContentResult._success = false;
            } catch (IOException e) {
                newsContentResult._response = "大数据接口数据解析异常";
                newsContentResult._responseCode = 0;
                newsContentResult._success = false;
            }
        } else {
            // On an HTTP failure, the error text is the error body content.
            // The code is the HTTP status.
            try {
                newsContentResult._response = apiResponse.errorBody().string();
            } catch (IOException e) {
                // If reading the error body fails, _response keeps its default while the HTTP code
                // and _success are still set below.
                e.printStackTrace();
            }
            newsContentResult._responseCode = apiResponse.code();
            newsContentResult._success = false;
        }
        return newsContentResult;
    }

    /**
     * Maps the whole body onto PopNewsBean. When deserialization gives null, a fresh bean without
     * statusOK is returned. Any exception, including one from reading the error body, is printed,
     * and the bean is returned as it stands at that point.
     */
    public static PopNewsBean parsePopNews(Response<ResponseBody> apiResponse) {
        PopNewsBean popNewsBean = new PopNewsBean();
        try {
            if (apiResponse.isSuccessful()) {
                String body = apiResponse.body().string();
                popNewsBean = JsonUtils.fromJsonSafely(body, PopNewsBean.class);
                if (popNewsBean != null) {
                    popNewsBean.statusOK();
                } else {
                    popNewsBean = new PopNewsBean();
                }
            } else {
                popNewsBean._response = apiResponse.errorBody().string();
                popNewsBean._responseCode = apiResponse.code();
                popNewsBean._success = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return popNewsBean;
    }

    /**
     * Wraps each element of the listName array as a topic item with contentType 6, the
     * NewsTopicBean inside, and the topic's id copied to the item. An empty data string or a
     * missing key gives an empty list; malformed JSON throws JSONException to the caller.
     */
    public static List<NewsItemBean> parseTopicList(String data, String listName) throws JSONException {
        List<NewsItemBean> newsList = new ArrayList<>();
        if (TextUtils.isEmpty(data)) {
            return newsList;
        }
        JSONObject json = new JSONObject(data);
        JSONArray jsonArray;
        if (json.has(listName)) {
            jsonArray = json.getJSONArray(listName);
            if (jsonArray != null) {
                JSONObject jsonObject;
                for (int i = 0; i < jsonArray.length(); i++) {
                    // Each element is cast to JSONObject, so a non-object element throws
                    // ClassCastException, which this method does not catch.
                    jsonObject = (JSONObject) jsonArray.get(i);
                    NewsTopicBean newsItem = JsonUtils.fromJson2(jsonObject.toString(), NewsTopicBean.class);
                    // The nested carouselList and coverList are re-parsed from the element's own
                    // text with parseNewsList, so they hold NewsItemBean lists built by
                    // parseNewsItem rather than the raw shape Gson would give.
                    if (jsonObject.has("carouselList")) {
                        newsItem.setCarouselList(parseNewsList(jsonObject.toString(), "carouselList"));
                    }
                    if (jsonObject.has("coverList")) {
                        newsItem.setCoverList(parseNewsList(jsonObject.toString(), "coverList"));
                    }
                    if (newsItem != null) {
                        NewsItemBean itemBean = new NewsItemBean();
                        itemBean.setTopicBean(newsItem);
                        itemBean.setContentType(6);
                        itemBean.setId(newsItem.getId());
                        newsList.add(itemBean);
                    }
                }
            }
        }
        return newsList;
    }

    /**
     * Reads the topic from the item's own "data" member and fills its carouselList, coverList and
     * timeLineList through parseNewsList on that same text. Returns null when there is no "data"
     * key; parseNewsItem stores that null as the topic.
     */
    public static NewsTopicBean parseTopicBean(JSONObject json) throws JSONException {
        NewsTopicBean item = null;
        if (json.has("data")) {
            String response = json.getString("data");
            item = JsonUtils.fromJson2(response, NewsTopicBean.class);
            item.setCarouselList(parseNewsList(response, "carouselList"));
            item.setCoverList(parseNewsList(response, "coverList"));
            item.setTimeLineList(parseNewsList(response, "timeLineList"));
        }
        return item;

    }

    /**
     * Unwraps a UarBaseResponse whose result field is itself a JSON string holding paging fields
     * and a "list" array. Empty input, or a wrapper that maps to null, returns a bare
     * NewsContentResult with default fields.
     */
    public static NewsContentResult parseUarResult(String data) {
        NewsContentResult newsContentResult = new NewsContentResult();
        if (TextUtils.isEmpty(data)) {
            return newsContentResult;
        }
        UarBaseResponse uarBaseResponse = JsonUtils.fromJsonSafely(data, UarBaseResponse.class);
        if (uarBaseResponse == null) {
            return newsContentResult;
        }
        try {
            // A failed wrapper copies its message and code instead of parsing result.
            if (uarBaseResponse._success) {
                JSONObject json = new JSONObject(uarBaseResponse.getResult());
                if (json.has("status")) {
                    newsContentResult.status = json.getInt("status");
                }
                if (json.has("msg")) {
                    newsContentResult.msg = json.getString("msg");
                }
                if (json.has("pages")) {
                    newsContentResult.setPages(json.getInt("pages"));
                }
                if (json.has("pageNum")) {
                    newsContentResult.setPageNum(json.getInt("pageNum"));
                }
                if (json.has("pageSize")) {
                    newsContentResult.setPageSize(json.getInt("pageSize"));
                }
                if (json.has("version")) {
                    // version is read as a long; the other paging fields are ints, and each is
                    // optional.
                    newsContentResult.setVersion(json.getLong("version"));
                }
                if (json.has("total")) {
                    newsContentResult.setTotal(json.getInt("total"));
                }
                // _success is set before the list is parsed. A JSONException from parseNewsList
                // therefore leaves a successful result with paging fields but no list.
                newsContentResult._success = true;
                List<NewsItemBean> newsList = parseNewsList(uarBaseResponse.getResult(), "list");
                newsContentResult.setList(newsList);
            } else {
                newsContentResult._response = uarBaseResponse._response;
                newsContentResult._responseCode = uarBaseResponse._responseCode;
                newsContentResult._success = false;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return newsContentResult;
    }

    /**
     * The version data sits two levels down, under "data" and then "android". "data" is read with
     * getString and parsed again, and getString gives the JSON text for a nested object, so the
     * member may arrive either as an object or as a string holding JSON.
     */
    public static VersionUpdateResult parseVersionUpdate(Response<ResponseBody> jsonObjectApiResponse) {
        VersionUpdateResult versionResult = new VersionUpdateResult();
        try {
            if (jsonObjectApiResponse.isSuccessful()) {
                String body = jsonObjectApiResponse.body().string();
                JSONObject json = new JSONObject(body);
                if (json.has("data")) {
                    json = new JSONObject(json.getString("data"));
                    // Without an "android" key, the initial empty result is still non-null, so it
                    // is marked statusOK with no version fields. Without "data" at all, the fresh
                    // result is returned without statusOK.
                    if (json.has("android")) {
                        versionResult = JsonUtils.fromJsonSafely(json.getString("android"), VersionUpdateResult.class);
                    }
                    if (versionResult != null) {
                        versionResult.statusOK();
                    } else {
                        versionResult = new VersionUpdateResult();
                    }
                }
            } else {
                versionResult._response = jsonObjectApiResponse.errorBody().string();
                versionResult._responseCode = jsonObjectApiResponse.code();
                versionResult._success = false;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return versionResult;
    }

    /**
     * The body is expected to be a top-level JSON array. The anonymous TypeToken subclass keeps
     * the List<ShopBean> element type for Gson. statusOK is called whatever Gson returns,
     * including null for an empty body.
     */
    public static ShopListResponse parseShopList(Response<ResponseBody> apiResponse) {
        ShopListResponse shopListResponse = new ShopListResponse();
        try {
            if (apiResponse.isSuccessful()) {
                String body = apiResponse.body().string();
                Gson gson = new Gson();
                List<ShopBean> shopBeans = gson.fromJson(body, new TypeToken<List<ShopBean>>() {
                }.getType());
                shopListResponse.setList(shopBeans);
                shopListResponse.statusOK();
            } else {
                shopListResponse._response = apiResponse.errorBody().string();
                shopListResponse._responseCode = apiResponse.code();
                shopListResponse._success = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return shopListResponse;
    }

    /**
     * The whole body maps onto the response class. If Gson returns null for an empty body, a
     * fresh response without statusOK is returned.
     */
    public static QueryFansRankResponse parseFansRank(Response<ResponseBody> apiResponse) {
        QueryFansRankResponse fansRankResponse = new QueryFansRankResponse();
        try {
            if (apiResponse.isSuccessful()) {
                String body = apiResponse.body().string();
                Gson gson = new Gson();
                fansRankResponse = gson.fromJson(body, QueryFansRankResponse.class);
                if (fansRankResponse != null) {
                    fansRankResponse.statusOK();
                } else {
                    fansRankResponse = new QueryFansRankResponse();
                }
            } else {
                fansRankResponse._response = apiResponse.errorBody().string();
                fansRankResponse._responseCode = apiResponse.code();
                fansRankResponse._success = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return fansRankResponse;
    }

    /**
     * Drops items older than 48 hours, but only when SiteConfigHelper.isVariantX() returns true;
     * otherwise the same list comes back unchanged. The window is 24 * 2 * 60 * 60 * 1000 =
     * 172,800,000 ms, which fits in an int before widening to long. Example: an item published 50
     * hours ago is 180,000,000 ms old and is removed, while one published 47 hours ago stays.
     */
    public static List<NewsItemBean> filterRecentNews(List<NewsItemBean> newsList) {
        if (SiteConfigHelper.isVariantX()) {
            long currentTimeStamp = System.currentTimeMillis();
            List<NewsItemBean> newsItemBeans = CollectionUtils.filter(newsList, newsItemBean -> isWithinRange(currentTimeStamp, 24 * 2 * 60 * 60 * 1000, newsItemBean));
            return newsItemBeans;
        }
        return newsList;
    }

    /**
     * The list is set to an empty ArrayList first, so the loop can add to getList(), and an error
     * or a missing "list" key still leaves a non-null list.
     */
    public static GiftListResponse parseGiftList(Response<ResponseBody> jsonObjectApiResponse) {
        GiftListResponse giftListResponse = new GiftListResponse();
        giftListResponse.setList(new ArrayList<>());
        try {
            if (jsonObjectApiResponse.isSuccessful()) {
                String body = jsonObjectApiResponse.body().string();
                JSONObject json = new JSONObject(body);
                JSONArray jsonArray;
                Gson gson = new Gson();
                if (json.has("list")) {
                    jsonArray = json.getJSONArray("list");
                    int i = 0;
                    while (i < jsonArray.length()) {
                        // Each array element is turned back into text and mapped to GiftBean one
                        // at a time.
                        giftListResponse.getList().add(gson.fromJson(jsonArray.get(i).toString(),
                                GiftListResponse.GiftBean.class));
                        i++;
                    }
                }
                // status 200 and _success are set directly rather than through statusOK. If an
                // element fails to parse, the catch below leaves the gifts read so far and
                // _success at its default.
                giftListResponse.status = 200;
                giftListResponse._success = true;
            } else {
                giftListResponse._response = jsonObjectApiResponse.errorBody().string();
                giftListResponse._responseCode = jsonObjectApiResponse.code();
                giftListResponse._success = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return giftListResponse;
    }

    /**
     * Compares the gap between now and the item's parsed publish time with range, both in
     * milliseconds. A publish time later than now gives a negative gap, so for any non-negative
     * range such items count as within range.
     */
    public static Boolean isWithinRange(long currentTimeStamp, long range, NewsItemBean bean) {
        String publishTime = bean.getPublishTime();
        long timestamp = DateUtils2.parseTimestamp(publishTime);
        boolean isWithinRange = currentTimeStamp - timestamp <= range;
        return isWithinRange;
    }

    /**
     * Maps the whole body onto ADDetailResponse. A null mapping leaves a fresh response without
     * statusOK.
     */
    public static ADDetailResponse parseAdDetail(Response<ResponseBody> responseBodyApiResponse) {
        ADDetailResponse adDetail = new ADDetailResponse();
        try {
            if (responseBodyApiResponse.isSuccessful()) {
                String body = responseBodyApiResponse.body().string();
                ADDetailResponse response = JsonUtils.fromJsonSafely(body, ADDetailResponse.class);
                if (response != null) {
                    response.statusOK();
                    adDetail = response;
                } else {
                    adDetail = new ADDetailResponse();
                }
            } else {
                adDetail._response = responseBodyApiResponse.errorBody().string();
                adDetail._responseCode = responseBodyApiResponse.code();
                adDetail._success = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return adDetail;
    }
    /**
     * The splash data sits under "data". Without that key, or when it maps to null, a fresh result
     * without statusOK is returned. Only JSON and IO exceptions are caught here, so any other
     * runtime exception reaches the caller.
     */
    public static SplashADResult parseSplashAd(Response<ResponseBody> responseBodyApiResponse) {
        SplashADResult splashADResult = new SplashADResult();
        try {
            if (responseBodyApiResponse.isSuccessful()) {
                String body = responseBodyApiResponse.body().string();
                JSONObject jsonObject = new JSONObject(body);
                if(jsonObject.has("data")){
                    String data = jsonObject.getString("data");
                    SplashADResult response = JsonUtils.fromJsonSafely(data, SplashADResult.class);
                    if (response != null) {
                        response.statusOK();
                        splashADResult = response;
                    } else {
                        splashADResult = new SplashADResult();
                    }
                }
            } else {
                splashADResult._response = responseBodyApiResponse.errorBody().string();
                splashADResult._responseCode = responseBodyApiResponse.code();
                splashADResult._success = false;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }catch (IOException e){
            e.printStackTrace();
        }
        return splashADResult;
    }

    /**
     * Same whole-body pattern as parseAdDetail, here for ADListResponse.
     */
    public static ADListResponse parseAdList(Response<ResponseBody> responseBodyApiResponse) {
        ADListResponse adListResponse = new ADListResponse();
        try {
            if (responseBodyApiResponse.isSuccessful()) {
                String body = responseBodyApiResponse.body().string();
                ADListResponse response = JsonUtils.fromJsonSafely(body, ADListResponse.class);
                if (response != null) {
                    response.statusOK();
                    adListResponse = response;
                } else {
                    adListResponse = new ADListResponse();
                }
            } else {
                adListResponse._response = responseBodyApiResponse.errorBody().string();
                adListResponse._responseCode = responseBodyApiResponse.code();
                adListResponse._success = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return adListResponse;
    }


    //解析轮播图卡片
    public static List<PhotoCarouselCardBean> parsePhotoCarouselCards(String homeList, String carouselList) throws JSONException {
        // Builds one card per element of the carouselList array. sourceType chooses how data is
        // read: 1 is a news item, 2 a channel reference, and 3 a jump URL. Other values keep only
        // the cover and source fields. Empty input returns an empty list, and malformed JSON
        // throws to the caller.
        List<PhotoCarouselCardBean> list = new ArrayList<>();
        if (TextUtils.isEmpty(homeList)) {
            return list;
        }
        JSONObject json = new JSONObject(homeList);
        if (json.has(carouselList)) {
            JSONArray jsonArray = json.getJSONArray(carouselList);
            JSONObject jsonObject;
            for (int i = 0; i < jsonArray.length(); i++) {
                jsonObject = (JSONObject) jsonArray.get(i);
                if (jsonObject != null) {
                    PhotoCarouselCardBean mPhotoCarouselCardBean = new PhotoCarouselCardBean();
                    mPhotoCarouselCardBean.setCoverImg(jsonObject.optString("coverImg"));
                    // The small cover image comes from the key "mCoverImg_s", unlike coverImg
                    // above.
                    mPhotoCarouselCardBean.setCoverImg_s(jsonObject.optString("mCoverImg_s"));
                    mPhotoCarouselCardBean.setSourceType(jsonObject.optInt("sourceType"));
                    // The card's sourceData falls back to an empty SourceData, so the card holds a
                    // non-null value. The local variable can still be null, which the URL fallback
                    // below checks.
                    SourceData sourceData = JsonUtils.fromJsonSafely(jsonObject.optString("sourceData"), SourceData.class);
                    if (sourceData != null) {
                        mPhotoCarouselCardBean.setSourceData(sourceData);
                    } else {
                        mPhotoCarouselCardBean.setSourceData(new SourceData());
                    }
                    String data = jsonObject.optString("data");
                    switch (mPhotoCarouselCardBean.getSourceType()) {
                        case 1:  //sourceType=1,data为一个新闻的详情信息
                            // The detail object is wrapped in the envelope parseNewsItem expects,
                            // with id, contentId and contentType lifted to the top. When a key is
                            // absent, opt returns null and put with null removes the key, so a
                            // detail without id makes parseNewsItem return null. If data is not
                            // valid JSON, the JSONException ends the whole call.
                            JSONObject dataJsonObj = new JSONObject(data);
                            JSONObject newsItemJsonObj = new JSONObject();
                            newsItemJsonObj.put("data", dataJsonObj);
                            newsItemJsonObj.put("id", dataJsonObj.opt("id"));
                            newsItemJsonObj.put("contentId", dataJsonObj.opt("contentId"));
                            newsItemJsonObj.put("contentType", dataJsonObj.opt("contentType"));
                            NewsItemBean newsItemBean = parseNewsItem(newsItemJsonObj);
                            mPhotoCarouselCardBean.setNewsItemBean(newsItemBean);
                            break;
                        case 2:  //sourceType=2,data为“频道”的相关信息
                            PhotoCarouselChannelBean photoCarouselChannelBean = JsonUtils.fromJsonSafely(data, PhotoCarouselChannelBean.class);
                            if (photoCarouselChannelBean != null) {
                                mPhotoCarouselCardBean.setChannelCode(photoCarouselChannelBean.getChannelCode());
                                mPhotoCarouselCardBean.setChannelId(photoCarouselChannelBean.getChannelId());
                                mPhotoCarouselCardBean.setJsonPath(photoCarouselChannelBean.getJsonPath());
                                mPhotoCarouselCardBean.setTitle(photoCarouselChannelBean.getTitle());
                            } else {
                                // A channel reference that cannot be mapped leaves empty strings,
                                // so readers get "" rather than null.
                                mPhotoCarouselCardBean.setChannelCode("");
                                mPhotoCarouselCardBean.setChannelId("");
                                mPhotoCarouselCardBean.setJsonPath("");
                                mPhotoCarouselCardBean.setTitle("");
                            }
                            break;
                        case 3:  // 3 为跳页(data为跳页URL)
                            NewsItemUrlBean newsItemUrlBean = JsonUtils.fromJsonSafely(data, NewsItemUrlBean.class);
                            // The URL is taken from data first, then from sourceData, and
                            // otherwise set to an empty string.
                            if (newsItemUrlBean != null) {
                                mPhotoCarouselCardBean.setUrl(newsItemUrlBean.getUrl());
                            } else {
                                if (sourceData != null) {
                                    mPhotoCarouselCardBean.setUrl(sourceData.getUrl());
                                } else {
                                    mPhotoCarouselCardBean.setUrl("");
                                }
                            }
                            break;
                        default:
                            break;
                    }
                    list.add(mPhotoCarouselCardBean);
                }
            }
        }
        return list;
    }

    //解析城市通频道卡片，卡片中可以包括数据和其他频道的链接
    public static List<PhotoCarouselCardBean> parseCityPlateCards(String homeList, String carouselList) throws JSONException {
        // City plate cards carry display settings plus content chosen by resourceType. 2 maps data
        // to a plate list, 4 only copies channelName into title, and any other value reads a
        // channel reference with its items. Empty input gives an empty list.
        List<PhotoCarouselCardBean> list = new ArrayList<>();
        if (TextUtils.isEmpty(homeList)) {
            return list;
        }
        JSONObject json = new JSONObject(homeList);
        if (json.has(carouselList)) {
            JSONArray jsonArray = json.getJSONArray(carouselList);
            JSONObject jsonObject;
            for (int i = 0; i < jsonArray.length(); i++) {
                jsonObject = (JSONObject) jsonArray.get(i);
                if (jsonObject != null) {
                    PhotoCarouselCardBean mPhotoCarouselCardBean = new PhotoCarouselCardBean();
                    mPhotoCarouselCardBean.setCoverImg(jsonObject.optString("coverImg"));
                    mPhotoCarouselCardBean.setCoverImg_s(jsonObject.optString("mCoverImg_s"));

                    mPhotoCarouselCardBean.setSourceType(jsonObject.optInt("sourceType"));

                    // showStyle, resourceType and showMore default to 0 through optInt when
                    // absent, and channelName and channelUrl default to "" through optString.
                    mPhotoCarouselCardBean.setShowStyle(jsonObject.optInt("showStyle"));
                    mPhotoCarouselCardBean.setResourceType(jsonObject.optInt("resourceType"));
                    mPhotoCarouselCardBean.setShowMore(jsonObject.optInt("showMore"));
                    mPhotoCarouselCardBean.setChannelName(jsonObject.optString("channelName"));
                    mPhotoCarouselCardBean.setChannelUrl(jsonObject.optString("channelUrl"));

                    String data = jsonObject.optString("data");
                    if (mPhotoCarouselCardBean.getResourceType() == 2) {
                        NewsMultiChannelCityPlateListBean newsMultiChannelCityPlateListBean =
                                JsonUtils.fromJsonSafely(data, NewsMultiChannelCityPlateListBean.class);
                        if (newsMultiChannelCityPlateListBean != null) {
                            mPhotoCarouselCardBean.setCityPlateList(newsMultiChannelCityPlateListBean);
                        } else {
                            mPhotoCarouselCardBean.setCityPlateList(new NewsMultiChannelCityPlateListBean());
                        }
                    } else if (mPhotoCarouselCardBean.getResourceType() == 4) {
                        // resourceType 4 takes its title from channelName and ignores data.
                        mPhotoCarouselCardBean.setTitle(mPhotoCarouselCardBean.getChannelName());
                    } else {  //data为“频道”的相关信息
                        PhotoCarouselChannelBean photoCarouselChannelBean = JsonUtils.fromJsonSafely(data, PhotoCarouselChannelBean.class);
                        if (photoCarouselChannelBean != null) {
                            mPhotoCarouselCardBean.setChannelCode(photoCarouselChannelBean.getChannelCode());
                            mPhotoCarouselCardBean.setChannelId(photoCarouselChannelBean.getChannelId());
                            mPhotoCarouselCardBean.setJsonPath(photoCarouselChannelBean.getJsonPath());
                            mPhotoCarouselCardBean.setTitle(photoCarouselChannelBean.getTitle());

                            List<NewsItemBean> itemBeanList;
                            // Topic channels (resourceType 3) parse their list as topic items
                            // through parseTopicList; the others go through parseNewsList.
                            if (mPhotoCarouselCardBean.getResourceType() == 3) {  //如果是专题
                                itemBeanList = parseTopicList(data, "list");
                            } else {
                                itemBeanList = parseNewsList(data, "list");
                            }

                            // Lists are trimmed to five items when showStyle is 2 and the channel
                            // is not a topic, and to three otherwise. Example: eight items with
                            // showStyle 2 and resourceType 1 give subList(0, 5); the same items
                            // with resourceType 3 give subList(0, 3). subList returns a view
                            // backed by itemBeanList, not a copy.
                            if (mPhotoCarouselCardBean.getShowStyle() == 2 && mPhotoCarouselCardBean.getResourceType() != 3) {  //showStyle为2并且不是专题
                                mPhotoCarouselCardBean.setList(itemBeanList.subList(0, Math.min(itemBeanList.size(), 5)));
                            } else {
                                mPhotoCarouselCardBean.setList(itemBeanList.subList(0, Math.min(itemBeanList.size(), 3)));
                            }
                        } else {
                            mPhotoCarouselCardBean.setChannelCode("");
                            mPhotoCarouselCardBean.setChannelId("");
                            mPhotoCarouselCardBean.setJsonPath("");
                            mPhotoCarouselCardBean.setTitle("");
                        }
                    }
                    list.add(mPhotoCarouselCardBean);
                }
            }
        }
        return list;
    }

    //解析生活圈卡片
    public static List<LifeCircleTopicBean> parseLifeCircleTopics(String homeList, String carouselList) throws JSONException {
        // Keeps only topicId and topicName per element; absent keys become empty strings through
        // optString.
        List<LifeCircleTopicBean> list = new ArrayList<>();
        if (TextUtils.isEmpty(homeList)) {
            return list;
        }
        JSONObject json = new JSONObject(homeList);
        if (json.has(carouselList)) {
            JSONArray jsonArray = json.getJSONArray(carouselList);
            JSONObject jsonObject;
            for (int i = 0; i < jsonArray.length(); i++) {
                jsonObject = (JSONObject) jsonArray.get(i);
                if (jsonObject != null) {
                    LifeCircleTopicBean lifeCircleTopicBean = new LifeCircleTopicBean();
                    lifeCircleTopicBean.setTopicId(jsonObject.optString("topicId"));
                    lifeCircleTopicBean.setTopicName(jsonObject.optString("topicName"));
                    list.add(lifeCircleTopicBean);
                }
            }
        }
        return list;
    }

    //解析活动卡片
    public static List<StyleCardActivityBean> parseActivityCards(String activitiesList, String carouselList) throws JSONException {
        // Each element becomes an activity card with its five fields read as strings. optString
        // gives "" for absent keys, so none of these fields is null.
        List<StyleCardActivityBean> list = new ArrayList<>();
        if (TextUtils.isEmpty(activitiesList)) {
            return list;
        }
        JSONObject json = new JSONObject(activitiesList);
        if (json.has(carouselList)) {
            JSONArray jsonArray = json.getJSONArray(carouselList);
            JSONObject jsonObject;
            for (int i = 0; i < jsonArray.length(); i++) {
                jsonObject = (JSONObject) jsonArray.get(i);
                if (jsonObject != null) {
                    StyleCardActivityBean styleCardActivityBean = new StyleCardActivityBean();
                    styleCardActivityBean.setActivityCover(jsonObject.optString("activityCover"));
                    styleCardActivityBean.setActivityId(jsonObject.optString("activityId"));
                    styleCardActivityBean.setActivityName(jsonObject.optString("activityName"));
                    styleCardActivityBean.setActivityType(jsonObject.optString("activityType"));
                    styleCardActivityBean.setUrl(jsonObject.optString("url"));
                    list.add(styleCardActivityBean);
                }
            }
        }
        return list;
    }
    //解析主要领导卡片
    public static List<LeaderCardBean> parseLeaderCards(String leaderList, String carouselList) throws JSONException {
        // Each element is mapped whole onto LeaderCardBean. The entry is added even when
        // fromJsonSafely returns null, so the list can contain nulls. parseNewsItem calls this
        // with the key "leaderDetailStr".
        List<LeaderCardBean> list = new ArrayList<>();
        if (TextUtils.isEmpty(leaderList)) {
            return list;
        }
        JSONObject json = new JSONObject(leaderList);
        if (json.has(carouselList)) {
            JSONArray jsonArray = json.getJSONArray(carouselList);
            JSONObject jsonObject;
            for (int i = 0; i < jsonArray.length(); i++) {
                jsonObject = (JSONObject) jsonArray.get(i);
                if (jsonObject != null) {
                    LeaderCardBean leaderCardBean = JsonUtils.fromJsonSafely(jsonObject.toString(), LeaderCardBean.class);
                    list.add(leaderCardBean);
                }
            }
        }
        return list;
    }

    //解析动态图片卡片
    public static List<PhotoCarouselCardBean> parseDynamicPhotoCards(String dynamicPhotoList, String carouselList) throws JSONException {
        // Dynamic photo cards read only showData, dynamicCardType and the small cover.
        // dynamicCardType 1 is a channel reference with its first news item, 3 is a single news
        // detail, and other values keep only those fields.
        List<PhotoCarouselCardBean> list = new ArrayList<>();
        if (TextUtils.isEmpty(dynamicPhotoList)) {
            return list;
        }
        JSONObject json = new JSONObject(dynamicPhotoList);
        if (json.has(carouselList)) {
            JSONArray jsonArray = json.getJSONArray(carouselList);
            JSONObject jsonObject;
            for (int i = 0; i < jsonArray.length(); i++) {
                jsonObject = (JSONObject) jsonArray.get(i);
                if (jsonObject != null) {
                    PhotoCarouselCardBean mPhotoCarouselCardBean = new PhotoCarouselCardBean();
                    mPhotoCarouselCardBean.setShowData(jsonObject.optInt("showData"));
                    mPhotoCarouselCardBean.setDynamicCardType(jsonObject.optInt("dynamicCardType"));

                    mPhotoCarouselCardBean.setCoverImg_s(jsonObject.optString("mCoverImg_s"));

                    String data = jsonObject.optString("data");
                    switch (mPhotoCarouselCardBean.getDynamicCardType()) {
                        case 1:  // 为“频道”的相关信息
                            PhotoCarouselChannelBean photoCarouselChannelBean = JsonUtils.fromJsonSafely(data, PhotoCarouselChannelBean.class);
                            if (photoCarouselChannelBean != null) {
                                mPhotoCarouselCardBean.setChannelCode(photoCarouselChannelBean.getChannelCode());
                                mPhotoCarouselCardBean.setChannelId(photoCarouselChannelBean.getChannelId());
                                mPhotoCarouselCardBean.setJsonPath(photoCarouselChannelBean.getJsonPath());
                                mPhotoCarouselCardBean.setTitle(photoCarouselChannelBean.getTitle());

                                // The channel's "list" array is required here; a missing key
                                // throws JSONException out of the method. Only element 0 is
                                // parsed, so the card holds the channel's first item.
                                JSONObject channelDataJsonObj = new JSONObject(data);
                                JSONArray jsonArrayList = channelDataJsonObj.getJSONArray("list");
                                if (jsonArrayList.length() > 0) {
                                    mPhotoCarouselCardBean.setNewsItemBean(parseNewsItem(jsonArrayList.getJSONObject(0)));
                                }
                            } else {
                                mPhotoCarouselCardBean.setChannelCode("");
                                mPhotoCarouselCardBean.setChannelId("");
                                mPhotoCarouselCardBean.setJsonPath("");
                                mPhotoCarouselCardBean.setTitle("");
                            }
                            break;
                        case 3://为一个新闻的详情信息
                            // Uses the same envelope as sourceType 1 in parsePhotoCarouselCards,
                            // so parseNewsItem sees id, contentId and contentType at the top
                            // level.
                            JSONObject dataJsonObj = new JSONObject(data);
                            JSONObject newsItemJsonObj = new JSONObject();
                            newsItemJsonObj.put("data", dataJsonObj);
                            newsItemJsonObj.put("id", dataJsonObj.opt("id"));
                            newsItemJsonObj.put("contentId", dataJsonObj.opt("contentId"));
                            newsItemJsonObj.put("contentType", dataJsonObj.opt("contentType"));
                            NewsItemBean newsItemBean = parseNewsItem(newsItemJsonObj);
                            mPhotoCarouselCardBean.setNewsItemBean(newsItemBean);
                            break;
                        default:
                            break;
                    }
                    list.add(mPhotoCarouselCardBean);
                }
            }
        }
        return list;
    }

    public static List<MultiTvChannelBean> parseBroadcastChannels(String tvChannelList, String channelList) throws JSONException {

        // Each broadcast channel keeps its cover fields. When a "data" object exists, it also gets
        // a ChannelInfoBean with channel fields and the parsed items of data.list. A data value
        // that is not an object, or a missing list, leaves those parts unset.
        List<MultiTvChannelBean> list = new ArrayList<>();
        if (TextUtils.isEmpty(tvChannelList)) {
            return list;
        }
        JSONObject json = new JSONObject(tvChannelList);
        if (json.has(channelList)) {
            JSONArray jsonArray = json.getJSONArray(channelList);
            JSONObject jsonObject;
            for (int i = 0; i < jsonArray.length(); i++) {
                jsonObject = (JSONObject) jsonArray.get(i);
                if (jsonObject != null) {
                    MultiTvChannelBean multiTvChannelBean = new MultiTvChannelBean();
                    multiTvChannelBean.setSourceType(jsonObject.optInt("sourceType"));
                    multiTvChannelBean.setCoverImg(jsonObject.optString("coverImg"));
                    multiTvChannelBean.setmCoverImg_s(jsonObject.optString("mCoverImg_s"));

                    JSONObject jsonObject1 = jsonObject.optJSONObject("data");
                    if (jsonObject1 != null) {
                        MultiTvChannelBean.ChannelInfoBean channelInfoBean = new MultiTvChannelBean.ChannelInfoBean();
                        channelInfoBean.setChannelCode(jsonObject1.optString("channelCode"));
                        channelInfoBean.setChannelId(jsonObject1.optString("channelId"));
                        channelInfoBean.setJsonPath(jsonObject1.optString("jsonPath"));
                        channelInfoBean.setTitle(jsonObject1.optString("title"));

                        JSONArray jsonArray1 = jsonObject1.optJSONArray("list");
                        if (jsonArray1 != null) {
                            List<NewsItemBean> newsItemBeanList = new ArrayList<>();
                            for (int j = 0; j < jsonArray1.length(); j++) {
                                // List elements that parseNewsItem rejects are skipped, so the
                                // channel's list can be shorter than the array.
                                NewsItemBean newsItemBean = parseNewsItem((JSONObject) jsonArray1.get(j));
                                if (newsItemBean != null) {
                                    newsItemBeanList.add(newsItemBean);
                                }
                            }
                            channelInfoBean.setList(newsItemBeanList);
                        }
                        multiTvChannelBean.setChannelInfo(channelInfoBean);
                    }
                    list.add(multiTvChannelBean);
                }
            }
        }
        return list;
    }

    //解析城市通卡片
    public static List<CityInfoPortBean> parseCityInfoPorts(String cityInfoPortList, String carouselList) throws JSONException {
        // Same pattern as parseLeaderCards, here for CityInfoPortBean: elements are mapped whole
        // and null mappings are kept in the list.
        List<CityInfoPortBean> list = new ArrayList<>();
        if (TextUtils.isEmpty(cityInfoPortList)) {
            return list;
        }
        JSONObject json = new JSONObject(cityInfoPortList);
        if (json.has(carouselList)) {
            JSONArray jsonArray = json.getJSONArray(carouselList);
            JSONObject jsonObject;
            for (int i = 0; i < jsonArray.length(); i++) {
                jsonObject = (JSONObject) jsonArray.get(i);
                if (jsonObject != null) {
                    CityInfoPortBean cityInfoPortBean = JsonUtils.fromJsonSafely(jsonObject.toString(), CityInfoPortBean.class);
                    list.add(cityInfoPortBean);
                }
            }
        }
        return list;
    }

    /**
     * The whole body maps onto the result. A null deserialization gives a fresh result without
     * statusOK.
     */
    public static LiveCommentListResult parseLiveCommentList(Response<ResponseBody> responseBodyApiResponse) {
        LiveCommentListResult liveCommentListResult = new LiveCommentListResult();
        try {
            if (responseBodyApiResponse.isSuccessful()) {
                String body = responseBodyApiResponse.body().string();
                liveCommentListResult = JsonUtils.fromJsonSafely(body, LiveCommentListResult.class);
                if (liveCommentListResult != null) {
                    liveCommentListResult.statusOK();
                } else {
                    liveCommentListResult = new LiveCommentListResult();
                }
            } else {
                liveCommentListResult._response = responseBodyApiResponse.errorBody().string();
                liveCommentListResult._responseCode = responseBodyApiResponse.code();
                liveCommentListResult._success = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return liveCommentListResult;
    }

    /**
     * The activity lives under "data". A missing key leaves a fresh result without statusOK, and a
     * null mapping is replaced by a fresh one in the same way.
     */
    public static LiveActivityBaseResult parseLiveActivity(Response<ResponseBody> responseBodyApiResponse){
        LiveActivityBaseResult liveActivityBaseResult = new LiveActivityBaseResult();
        try {
            if (responseBodyApiResponse.isSuccessful()) {
                String body = responseBodyApiResponse.body().string();
                JSONObject jsonObject = new JSONObject(body);
                if(jsonObject.has("data")){
                    liveActivityBaseResult = JsonUtils.fromJsonSafely(jsonObject.getString("data"),LiveActivityBaseResult.class);
                    if (liveActivityBaseResult != null) {
                        liveActivityBaseResult.statusOK();
                    } else {
                        liveActivityBaseResult = new LiveActivityBaseResult();
                    }
                }

            } else {
                liveActivityBaseResult._response = responseBodyApiResponse.errorBody().string();
                liveActivityBaseResult._responseCode = responseBodyApiResponse.code();
                liveActivityBaseResult._success = false;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return liveActivityBaseResult;
    }

    /**
     * _success is set before the body is read. A body without "data", or one whose data maps to
     * null, still reports success with no live detail. statusOK and the live bean are set only
     * together.
     */
    public static NewsDetailResult parseLiveDetail(Response<ResponseBody> responseBodyApiResponse, int contentType){
        NewsDetailResult newsDetailResult = new NewsDetailResult();
        try {
            if (responseBodyApiResponse.isSuccessful()) {
                newsDetailResult._success = true;
                String body = responseBodyApiResponse.body().string();
                JSONObject jsonObject = new JSONObject(body);
                if(jsonObject.has("data")){
                    NewsLiveBean newsLiveBean = JsonUtils.fromJsonSafely(jsonObject.getString("data"),NewsLiveBean.class);
                    if(newsLiveBean != null){
                        newsDetailResult.statusOK();
                        newsDetailResult.setLiveDetailResult(newsLiveBean);
                    }
                }
            } else {
                newsDetailResult._response = responseBodyApiResponse.errorBody().string();
                newsDetailResult._responseCode = responseBodyApiResponse.code();
                newsDetailResult._success = false;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return newsDetailResult;
    }

    /**
     * Same whole-body pattern, here for LiveReportListResult.
     */
    public static LiveReportListResult parseLiveReportList(Response<ResponseBody> responseBodyApiResponse) {
        LiveReportListResult liveReportListResult = new LiveReportListResult();
        try {
            if (responseBodyApiResponse.isSuccessful()) {
                String body = responseBodyApiResponse.body().string();
                liveReportListResult = JsonUtils.fromJsonSafely(body, LiveReportListResult.class);
                if (liveReportListResult != null) {
                    liveReportListResult.statusOK();
                } else {
                    liveReportListResult = new LiveReportListResult();
                }
            } else {
                liveReportListResult._response = responseBodyApiResponse.errorBody().string();
                liveReportListResult._responseCode = responseBodyApiResponse.code();
                liveReportListResult._success = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return liveReportListResult;
    }

    /**
     * 解析主页返回数据
     *
     */
    public static MediaBean parseMedia(Response<ResponseBody> apiResponse) {
        // The body maps onto MediaBean, and relatedContentList and relatedTopicList are re-parsed
        // as NewsItemBean lists from the same text. An HTTP failure returns a fresh bean with no
        // error text or code copied. When fromJsonSafely gives null, that null is returned.
        MediaBean mediaBean = new MediaBean();
        if (apiResponse.isSuccessful()) {
            try {
                String body = apiResponse.body().string();
                mediaBean = JsonUtils.fromJsonSafely(body, MediaBean.class);
                if (mediaBean != null) {
                    mediaBean._success = true;
                    mediaBean.setRelatedContentList(parseNewsList(body,"relatedContentList"));
                    mediaBean.setRelatedTopicList(parseNewsList(body,"relatedTopicList"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return mediaBean;
    }

    public static List<NewsItemBean> parseNewsList(String data, String listName) throws JSONException {
        // Central list parser. It reads the listName array from data and passes each element to
        // parseNewsItem, keeping only non-null results. Items are dropped when disabled, without
        // id, of an unsupported contentType, or when their parsing throws. Example: three elements
        // where the second has isDisable "1" give a list of two. An empty data string or a missing
        // key gives an empty list, and malformed JSON throws.
        List<NewsItemBean> newsList = new ArrayList<>();
        if (TextUtils.isEmpty(data)) {
            return newsList;
        }
        JSONObject json = new JSONObject(data);
        JSONArray jsonArray;
        if (json.has(listName)) {
            jsonArray = json.getJSONArray(listName);
            if (jsonArray != null) {
                JSONObject jsonObject;
                for (int i = 0; i < jsonArray.length(); i++) {
                    jsonObject = (JSONObject) jsonArray.get(i);
                    NewsItemBean newsItemBean = parseNewsItem(jsonObject);
                    if (newsItemBean != null) {
                        newsList.add(newsItemBean);
                    }
                }
            }
        }
        return newsList;
    }

    /**
     * 解析正常的list数据
     *
     */
    public static NewsContentResult parseContentResponse(Response<ResponseBody> apiResponse) {
        // A 404 or a successful response with no body counts as a successful empty page, so
        // callers can show an empty list instead of an error.
        if (apiResponse.isSuccessful() && apiResponse.body() != null) {
            return parseContentBody(apiResponse.body());
        } else if (apiResponse.code() == 404 || (apiResponse.isSuccessful() && apiResponse.body() == null)) {
            NewsContentResult newsContentResult = new NewsContentResult();
            newsContentResult.statusOK();
            newsContentResult.setList(new ArrayList<>());
            return newsContentResult;
        } else {
            NewsContentResult newsContentResult = new NewsContentResult();
            try {
                // errorBody can be null. Then _response keeps its default while the code and
                // _success are still set.
                if(apiResponse.errorBody()!= null){
                    newsContentResult._response = apiResponse.errorBody().string();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            newsContentResult._responseCode = apiResponse.code();
            newsContentResult._success = false;
            return newsContentResult;
        }
    }

    /**
     * statusOK is set before parsing. A JSON or IO failure marks the result as failed, holding
     * only the fields read before the failure. All paging fields are optional.
     */
    public static NewsContentResult parseContentBody(ResponseBody body) {
        NewsContentResult newsContentResult = new NewsContentResult();
        try {
            newsContentResult.statusOK();
            String string = body.string();
            JSONObject json = new JSONObject(string);
            if (json.has("status")) {
                newsContentResult.status = json.getInt("status");
            }
            if (json.has("msg")) {
                newsContentResult.msg = json.getString("msg");
            }
            if (json.has("pages")) {
                newsContentResult.setPages(json.getInt("pages"));
            }
            if (json.has("pageNum")) {
                newsContentResult.setPageNum(json.getInt("pageNum"));
            }
            if (json.has("pageSize")) {
                newsContentResult.setPageSize(json.getInt("pageSize"));
            }
            if (json.has("version")) {
                newsContentResult.setVersion(json.getLong("version"));
            }
            if (json.has("total")) {
                newsContentResult.setTotal(json.getInt("total"));
            }
            // jsonPresetSize and channelId are read only by this parser, not by parseUarResult.
            if (json.has("jsonPresetSize")) {
                newsContentResult.setJsonPresetSize(json.getInt("jsonPresetSize"));
            }
            if (json.has("channelId")) {
                newsContentResult.setChannelId(json.getString("channelId"));
            }

            // The list is parsed last from the same text, so by the time it can fail every present
            // paging field has already been set.
            newsContentResult.setList(parseNewsList(string, "list"));
        } catch (JSONException e) {
            e.printStackTrace();
            newsContentResult.statusError();
        } catch (IOException e) {
            e.printStackTrace();
            newsContentResult.statusError();
        }

        return newsContentResult;
    }

    /**
     * Chooses the bean by contentType. Values below 6 and 8 to 10 are articles, 6 is a topic, and
     * 7 is live. Any other type leaves a successful result with no detail. _success is set true
     * before parsing, and is cleared when the body fails to parse.
     */
    public static NewsDetailResult parseArticleDetail(Response<ResponseBody> apiResponse, int contentType) {
        NewsDetailResult newsDetailResult = new NewsDetailResult();
        try {
            if (apiResponse.isSuccessful()) {
                newsDetailResult._success = true;
                String body = apiResponse.body().string();

                // Zero and negative contentType values also take the article path, since only the
                // upper bound is checked.
                if (contentType < 6 || contentType == 8 || contentType == 9 || contentType == 10) {
                    ArticleDetailResult articleDetailResult = JsonUtils.fromJsonSafely(body, ArticleDetailResult.class);
                    if (articleDetailResult != null) {
                        newsDetailResult.statusOK();
                        // Related news and related topics are rebuilt from the same body as
                        // NewsItemBean lists, replacing whatever Gson mapped for those keys.
                        articleDetailResult.setRelateNews(parseNewsList(body, "relateNews"));
                        articleDetailResult.setRelateTopic(parseNewsList(body, "relateTopic"));
                        newsDetailResult.setArticleDetailResult(articleDetailResult);
                    } else {
                        newsDetailResult._success = false;
                    }
                } else if (contentType == 6) {
                    TopicDetailResult topicDetailResult = JsonUtils.fromJsonSafely(body, TopicDetailResult.class);
                    if (topicDetailResult != null) {
                        newsDetailResult.statusOK();
                        // Topic details get their carousel and cover lists rebuilt through
                        // parseNewsList in the same way.
                        topicDetailResult.setCarouselList(parseNewsList(body, "carouselList"));
                        topicDetailResult.setCoverList(parseNewsList(body, "coverList"));
                        newsDetailResult.setTopicDetailResult(topicDetailResult);
                    } else {
                        newsDetailResult._success = false;
                    }
                } else if (contentType == 7) {
                    NewsLiveBean newsLiveBean = JsonUtils.fromJsonSafely(body, NewsLiveBean.class);
                    if (newsLiveBean != null) {
                        newsDetailResult.statusOK();
                        newsDetailResult.setLiveDetailResult(newsLiveBean);
                    } else {
                        newsDetailResult._success = false;
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            newsDetailResult._success = false;
        } catch (IOException e) {
            e.printStackTrace();
            newsDetailResult._success = false;
        }
        return newsDetailResult;
    }

    /**
     * Returns null when the object has no "id", when isDisable is "1", when contentType picks no
     * branch, or when any read throws; parseNewsList treats null as "skip this item". Common
     * fields are read from the top level, while the content bean is built from "data" when present
     * and from the object itself otherwise.
     */
    public static NewsItemBean parseNewsItem(JSONObject jsonObject) {
        try {
            NewsItemBean newsItemBean = new NewsItemBean();
            if (jsonObject.has("id")) {
                String id = jsonObject.getString("id");

                newsItemBean.setId(id);

                if (jsonObject.has("isDisable")) {
                    String isDisableString = jsonObject.getString("isDisable");
                    // Only the text "1" disables an item. A JSON number 1 also matches, because
                    // getString turns it into "1", but 1.0 becomes "1.0" and does not.
                    if (!TextUtils.isEmpty(isDisableString) && TextUtils.equals("1", isDisableString)) {
                        return null;
                    }
                }

                if (jsonObject.has("contentId")) {
                    newsItemBean.setContentId(jsonObject.getString("contentId"));
                }
                // A missing contentType becomes 0, which no branch below accepts, so such items
                // are dropped.
                int contentType = jsonObject.has("contentType") ? jsonObject.getInt("contentType") : 0;
                newsItemBean.setContentType(contentType);
                if (jsonObject.has("carouselImgUrl")) {
                    newsItemBean.setCarouselImgUrl(jsonObject.getString("carouselImgUrl"));
                }
                if (jsonObject.has("carouselColor")) {
                    String carouselColor = jsonObject.getString("carouselColor");
                    // Empty strings and the literal text "null" both count as no value, leaving
                    // the bean's default.
                    if (!TextUtils.isEmpty(carouselColor) && !carouselColor.equalsIgnoreCase("null")) {
                        newsItemBean.setCarouselColor(carouselColor);
                    }
                }
                if (jsonObject.has("carouselPicRatio")) {
                    String carouselPicRatio = jsonObject.getString("carouselPicRatio");
                    if (!TextUtils.isEmpty(carouselPicRatio) && !carouselPicRatio.equalsIgnoreCase("null")) {
                        newsItemBean.setCarouselPicRatio(carouselPicRatio);
                    }
                }

                if (jsonObject.has("channelCoverImgs")) {
                    // Any channelCoverImgs key yields a map, which stays empty when the value is
                    // not a JSON object. Each entry's value is read as a string.
                    Map<String, String> map = new HashMap<>();
                    JSONObject jsonObject1 = jsonObject.optJSONObject("channelCoverImgs");
                    if (jsonObject1 != null) {
                        Iterator<String> iterator = jsonObject1.keys();
                        while (iterator.hasNext()) {
                            String key = iterator.next();
                            map.put(key, jsonObject1.getString(key));
                        }
                    }
                    newsItemBean.setChannelCoverImgs(map);
                }

                if (jsonObject.has("isTop")) {
                    String isTopString = jsonObject.getString("isTop");
                    // Numeric flags are read as strings and passed through Double, so "1", "1.0"
                    // and 1 all give 1, and fractions are truncated: "2.7" gives 2. A non-numeric
                    // value throws NumberFormatException, which the catch below turns into a
                    // dropped item.
                    int isTop = TextUtils.isEmpty(isTopString) ? 0 : Double.valueOf(isTopString).intValue();
                    newsItemBean.setIsTop(isTop);
                }
                if (jsonObject.has("sort")) {
                    String sortString = jsonObject.getString("sort");
                    int sort = TextUtils.isEmpty(sortString) ? 0 : Double.valueOf(sortString).intValue();
                    newsItemBean.setSort(sort);
                }
                if (jsonObject.has("isFreeze")) {
                    int isFreeze;
                    String isFreezeString = jsonObject.getString("isFreeze");
                    isFreeze = TextUtils.isEmpty(isFreezeString) ? 0 : Double.valueOf(isFreezeString).intValue();
                    newsItemBean.setIsFreeze(isFreeze);
                }
                if (jsonObject.has("siteId")) {
                    newsItemBean.setSiteId(jsonObject.getString("siteId"));
                }
                if (jsonObject.has("notShowCarouseTitle")) {
                    // getBoolean accepts booleans and the strings "true" or "false". Anything else
                    // throws, and the item is dropped.
                    newsItemBean.setNotShowCarouseTitle(jsonObject.getBoolean("notShowCarouseTitle"));
                }

                if (jsonObject.has("mediaContent")) {
                    newsItemBean.setMediaContent(jsonObject.getString("mediaContent"));
                }
                if (jsonObject.has("mediaId")) {
                    newsItemBean.setMediaId(jsonObject.getString("mediaId"));
                }
                if (jsonObject.has("mediaName")) {
                    newsItemBean.setMediaName(jsonObject.getString("mediaName"));
                }
                if (jsonObject.has("mediaLogo")) {
                    newsItemBean.setMediaLogo(jsonObject.getString("mediaLogo"));
                }

                if (jsonObject.has("fixed")) {
                    newsItemBean.setFixed(jsonObject.getBoolean("fixed"));
                }

                // optString gives "" when creatorType is absent, which the media branch treats as
                // no creator type.
                String creatorType = jsonObject.optString("creatorType");

                // getString gives a nested data object as its JSON text, so response is always
                // text for the deserializing calls below.
                String response = jsonObject.has("data") ? jsonObject.getString("data") : jsonObject.toString();
                // contentType 1 to 5 and 8 to 10 both become articles built from response.
                if (contentType > 0 && contentType < 6) {//ARTICLE
                    NewsArticleBean article = JsonUtils.fromJson2(response, NewsArticleBean.class);
                    newsItemBean.setArticleBean(article);
                } else if (contentType == 6) {//TOPIC
                    // Topics are read through parseTopicBean from jsonObject's own "data" member,
                    // not from response, so a topic item without "data" stores a null topic.
                    newsItemBean.setTopicBean(parseTopicBean(jsonObject));
                } else if (contentType == 7) {//直播
                    // Type 7 fills the live bean and type 53 the separate LiveNewBean, each from
                    // response.
                    newsItemBean.setLiveBean(JsonUtils.fromJson2(response, NewsLiveBean.class));
                }else if(contentType == 53){
                    newsItemBean.setNewLiveBean(JsonUtils.fromJson2(response, LiveNewBean.class));
                } else if (contentType == 8 || contentType == 9 || contentType == 10) {
                    NewsArticleBean article = JsonUtils.fromJson2(response, NewsArticleBean.class);
                    newsItemBean.setArticleBean(article);
                } else if (contentType == 11 || contentType == 13 || contentType == 14
                        || contentType == 15 || contentType == 17 || contentType == 18) {
                    // Media types keep the outer creatorType when it is set, and take the item's
                    // id when the media bean has none.
                    MediaBean mediaBean = JsonUtils.fromJson2(response, MediaBean.class);
                    if (mediaBean != null) {
                        if (!TextUtils.isEmpty(creatorType)) {
                            mediaBean.setCreatorType(creatorType);
                        }
                        if (TextUtils.isEmpty(mediaBean.getId())) {
                            mediaBean.setId(id);
                        }
                    }
                    newsItemBean.setMediaBean(mediaBean);
                } else if (contentType == 20) {
                    // Style cards fill one list chosen by cardType, and each nested parser reads
                    // from response. Card type 1 goes through filterRecentNews, while unknown card
                    // types use the plain news list without that filter. A JSONException from any
                    // nested parser drops the whole style card item through the catch below.
                    StyleCardBean styleCardBean = JsonUtils.fromJson2(response, StyleCardBean.class);
                    int styleCardType = styleCardBean.getCardType();
                    if (styleCardType == 1) {
                        List<NewsItemBean> newsItemBeans = parseNewsList(response, "list");
                        newsItemBeans = filterRecentNews(newsItemBeans);
                        styleCardBean.setContentList(newsItemBeans);
                    } else if (styleCardType == 9) {
                        List<CityInfoPortBean> cityInfoPorts = parseCityInfoPorts(response, "list");
                        styleCardBean.setCityInfoPortBeans(cityInfoPorts);
                    } else if (styleCardType == 10 || styleCardType == 11) {
                        List<PhotoCarouselCardBean> broadphotoCarouselCards = parsePhotoCarouselCards(response, "list");
                        styleCardBean.setPhotoCarouselCardBeans(broadphotoCarouselCards);
                    } else if (styleCardType == 12) {
                        // Card type 12 reads two arrays from the same data: plate cards from
                        // "list" and photo carousel cards from "carouselList".
                        List<PhotoCarouselCardBean> channelcityPlateCards = parseCityPlateCards(response, "list");
                        List<PhotoCarouselCardBean> broadphotoCarouselCards = parsePhotoCarouselCards(response, "carouselList");
                        styleCardBean.setPhotoCarouselCardBeans(channelcityPlateCards);
                        styleCardBean.setCarouselList(broadphotoCarouselCards);
                    } else if (styleCardType == 13) {
                        List<LifeCircleTopicBean> lifeCircleTopics = parseLifeCircleTopics(response, "list");
                        styleCardBean.setLifeCircleTopicBeanList(lifeCircleTopics);
                    } else if (styleCardType == 16) {
                        List<StyleCardActivityBean> activityCards = parseActivityCards(response, "list");
                        styleCardBean.setActivityList(activityCards);
                    } else if (styleCardType == 17) {
                        // Card type 17 reads leaders from "leaderDetailStr" and carousel cards
                        // from "carouselList".
                        List<LeaderCardBean> leaderCards = parseLeaderCards(response, "leaderDetailStr");
                        List<PhotoCarouselCardBean> broadphotoCarouselCards = parsePhotoCarouselCards(response, "carouselList");
                        styleCardBean.setLeaderList(leaderCards);
                        styleCardBean.setCarouselList(broadphotoCarouselCards);
                    } else if (styleCardType == 18) {
                        List<PhotoCarouselCardBean> allLivephotoCarouselCards = parsePhotoCarouselCards(response, "list");
                        styleCardBean.setPhotoCarouselCardBeans(allLivephotoCarouselCards);
                    } else if (styleCardType == 19) {
                        List<PhotoCarouselCardBean> goodNewsphotoCarouselCards = parsePhotoCarouselCards(response, "list");
                        styleCardBean.setPhotoCarouselCardBeans(goodNewsphotoCarouselCards);
                    } else if (styleCardType == 22) {
                        List<PhotoCarouselCardBean> dynamicPhotoCards = parseDynamicPhotoCards(response, "list");
                        styleCardBean.setPhotoCarouselCardBeans(dynamicPhotoCards);
                    } else if (styleCardType == 30) {
                        List<MultiTvChannelBean> channelListBeans = parseBroadcastChannels(response, "list");
                        styleCardBean.setBroadcastBeanList(channelListBeans);
                    } else {
                        List<NewsItemBean> newsItemBeans = parseNewsList(response, "list");
                        styleCardBean.setContentList(newsItemBeans);
                    }
                    newsItemBean.setStyleCardBean(styleCardBean);
                } else if (contentType == 21) {
                    newsItemBean.setServiceBean(JsonUtils.fromJson2(response, ServiceBean.class));
                } else if (contentType == 55) {
                    newsItemBean.setMiniProgramBean(JsonUtils.fromJson2(response, MiniProgramBean.class));
                } else if (contentType == 22 || contentType == 23 || contentType == 26 || contentType == 27) {//电台/电视/FM/TV直播
                    newsItemBean.setRadioTelevisionBean(JsonUtils.fromJson2(response, RadioTelevisionBean.class));
                } else if (contentType == 24 || contentType == 25) {//电台/电视节目
                    newsItemBean.setTvRadioProgramBean(JsonUtils.fromJson2(response, TelevisionRadioProgramBean.class));
                } else if (contentType == 30) {//广电
                    UarDataBean uarDataBean = JsonUtils.fromJson2(response, UarDataBean.class);
                    newsItemBean.setUarDataBean(uarDataBean);
                } else if (contentType == 46) {//订阅
                    SubscribeBean subscribeBean = JsonUtils.fromJson2(response, SubscribeBean.class);
                    newsItemBean.setSubscribeBean(subscribeBean);
                } else if (contentType == 42) {//订阅会客厅
                    SubscribeQABean qABean = JsonUtils.fromJson2(response, SubscribeQABean.class);
                    newsItemBean.setSubscribeQABean(qABean);
                } else {//不支持的类型，直接过滤掉
                    return null;
                }

                // channelId is copied last, after the content bean is chosen, for every supported
                // type.
                if (newsItemBean != null && jsonObject.has("channelId")) {
                    newsItemBean.setChannelId(jsonObject.getString("channelId"));
                }

                return newsItemBean;
            } else {
                return null;
            }
        } catch (Exception e) {
            // Any exception ends here and the item is dropped by returning null. This includes a
            // NumberFormatException from the flags or a JSONException from nested lists.
            e.printStackTrace();
        }
        return null;
    }
}
