/*
 * Loads topic and topic-channel content from TopicApi and turns the raw JSON bodies into
 * TopicDetailJsonResponse and related beans, using org.json and NewsResponseParser. Requests run
 * synchronously through Call.execute, so every fetch blocks the calling thread. loadTopicDetail
 * keeps the first detail response in firstPage, and loadTopicPage stores detail responses in
 * pageCache keyed by topic id. Pages 2 to 5 are sliced from that stored list by paginate, while
 * later pages are fetched from the server and merged into a clone of firstPage. loadTopicPage
 * reads firstPage for pages above 5, and for pages 2 to 5 when the cache has no entry, so
 * loadTopicDetail must have filled it first.
 */
package com.dravator.basic.dao.manager;

import android.content.Context;
import android.text.TextUtils;

import com.dravator.basic.dao.model.params.news.TopicChannelArticleParams;
import com.dravator.basic.dao.model.params.news.TopicChildrenArticleParams;
import com.dravator.basic.dao.model.params.news.TopicListParams;
import com.dravator.basic.dao.model.params.topic.TopicArticleParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.topic.TopicChannelArticleListResponse;
import com.dravator.basic.dao.model.response.topic.TopicChannelBean;
import com.dravator.basic.dao.model.response.topic.TopicDetailJsonResponse;
import com.dravator.basic.dao.model.response.topic.TopicDetailResult;
import com.dravator.basic.dao.utils.NewsResponseParser;

import app.api.TopicApi;
import app.json.JsonUtils;
import retrofit2.Call;
import retrofit2.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TopicManager extends BaseManager<TopicApi> {

    /**
     * Detail responses from loadTopicPage's page-1 fetch, keyed by topic id; created lazily there
     * and dropped by clearCache.
     */
    public HashMap<String, TopicDetailJsonResponse> pageCache;
    /**
     * Last detail fetched by loadTopicDetail: the source list for its pages 2 to 5, and the
     * template cloned for server-fetched pages in both load methods.
     */
    public TopicDetailJsonResponse firstPage;

    public TopicManager(Context context) {
        super(context, TopicApi.class);
    }

    /**
     * Empties and nulls the cache and always returns true; afterwards loadTopicPage for pages 2 to
     * 5 falls back to a clone of firstPage until a page-1 call refills the cache.
     */
    public boolean clearCache() {
        if (pageCache != null) {
            pageCache.clear();
        }
        pageCache = null;
        return true;
    }

    /**
     * Builds one TopicChannelBean per channelList entry, copying each scalar field only when its
     * key is present and parsing every contentList item with NewsResponseParser.parseNewsItem. A
     * missing channelList or contentList key makes getJSONArray throw JSONException, which the
     * callers here catch and report as _success = false.
     */
    public final List<TopicChannelBean> parseChannelList(JSONObject jsonObject) throws JSONException {

        JSONArray jsonArray = jsonObject.getJSONArray("channelList");
        if (jsonArray != null) {
            List<TopicChannelBean> channels = new ArrayList<>();
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jo = (JSONObject) jsonArray.get(i);
                TopicChannelBean bean = new TopicChannelBean();
                if(jo.has("groupDesc"))
                bean.setGroupDesc(jo.getString("groupDesc"));
                if(jo.has("id"))
                bean.setId(jo.getString("id"));
                if(jo.has("name"))
                bean.setName(jo.getString("name"));
                if(jo.has("topicid"))
                bean.setTopicid(jo.getString("topicid"));
                if(jo.has("groupJsonUrl"))
                bean.setGroupJsonUrl(jo.getString("groupJsonUrl"));
                if(jo.has("topicGroupType"))
                bean.setTopicGroupType(jo.getInt("topicGroupType"));
                if(jo.has("version"))
                bean.setVersion(jo.getLong("version"));


                // Unlike the fields above, contentList is required for every channel.
                JSONArray ja = jo.getJSONArray("contentList");
                List<NewsItemBean> list = new ArrayList<>();
                for (int j = 0; j < ja.length(); j++) {
                    JSONObject newJObject = ja.getJSONObject(j);
                    NewsItemBean newsItemBean = NewsResponseParser.parseNewsItem(newJObject);
                    list.add(newsItemBean);
                }
                bean.setContentList(list);
                channels.add(bean);
            }
            return channels;

        }


        return null;

    }

    /**
     * Converts a raw channel-article response. On HTTP success it reads status, msg and
     * channelList; on HTTP failure it stores the error body text and status code and marks
     * failure. IO and JSON errors are logged, not thrown.
     */
    public final TopicChannelArticleListResponse parseChannelArticleList(Response<ResponseBody> response) {
        TopicChannelArticleListResponse channelArticleListResponse = new TopicChannelArticleListResponse();
        try {


            if (response.isSuccessful()) {
                String json = response.body().string();
                // Success is marked before parsing and cleared again if the JSON turns out to be
                // malformed.
                channelArticleListResponse._success = true;
                JSONObject jsonObject = new JSONObject(json);
                if (jsonObject.has("status")) {
                    channelArticleListResponse.status = jsonObject.getInt("status");
                }
                if (jsonObject.has("msg")) {
                    channelArticleListResponse.msg = jsonObject.getString("msg");
                }

                // channelList is parsed only when present, so a successful body without it leaves
                // the list unset.
                if (jsonObject.has("channelList")) {
                    channelArticleListResponse.setChannelList(parseChannelList(jsonObject));
                }


            } else {
                // The error body is kept as text next to _responseCode so the caller can inspect
                // the server's message.
                channelArticleListResponse._response = response.errorBody().string();
                channelArticleListResponse._responseCode = response.code();
                channelArticleListResponse._success = false;
            }

        } catch (JSONException e) {
            e.printStackTrace();
            channelArticleListResponse._success = false;
        } catch (IOException e) {
            e.printStackTrace();
        }

        return channelArticleListResponse;
    }

    /**
     * Fetches a topic group's article page through getTopicContents and lets NewsResponseParser
     * parse it; if execute throws IOException, an empty NewsContentResult is returned instead.
     */
    public NewsContentResult fetchChildrenArticles(TopicChildrenArticleParams newsParams) {

        Call<ResponseBody> call = service.getTopicContents(newsParams.getMapNotNull());

        try {

            Response<ResponseBody> response = call.execute();
            return NewsResponseParser.parseContentResponse(response);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return new NewsContentResult();
    }

    /**
     * Same pattern against getTopicChannels; loadTopicDetail uses it for pages above 5.
     */
    public NewsContentResult fetchArticles(TopicArticleParams topicArticleParams) {
        Call<ResponseBody> call = service.getTopicChannels(topicArticleParams.getMapNotNull());
        try {
            Response<ResponseBody> response = call.execute();
            return NewsResponseParser.parseContentResponse(response);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return new NewsContentResult();
    }

    /**
     * Runs the channel-content request and parses it with parseChannelArticleList; an IOException
     * from execute yields an empty response object.
     */
    public TopicChannelArticleListResponse fetchChannelArticles(TopicChannelArticleParams params) {
        Call<ResponseBody> call = service.getTopicChannelContentList(params.getMapNotNull());
        try {
            Response<ResponseBody> response = call.execute();

            return parseChannelArticleList(response);

        } catch (IOException e) {
            e.printStackTrace();
        }

        return new TopicChannelArticleListResponse();
    }

    /**
     * Page 1 always refetches the detail JSON, stores it under the topic id, replacing any earlier
     * entry, and returns its first slice.
     */
    public TopicDetailJsonResponse loadTopicPage(TopicArticleParams topicArticleParams) {


        if (topicArticleParams.getPageNum() == 1) {
            TopicDetailJsonResponse result = fetchTopicDetail(topicArticleParams);
            if (pageCache == null) {
                pageCache = new HashMap<>();
            }

            pageCache.put(topicArticleParams.getTopicId(), result);

            return paginate(topicArticleParams, result);
        }

        // pages up to 5 are cut from the cached detail JSON, later pages come from the server
        if (topicArticleParams.getPageNum() <= 5) {
            TopicDetailJsonResponse result = pageCache != null ? pageCache.get(topicArticleParams.getTopicId()) : null;
            if (result != null) {
                return paginate(topicArticleParams, result);
            } else {
                // With no cache entry, a clone of firstPage is returned whole, not sliced by
                // pageNum.
                return (TopicDetailJsonResponse) firstPage.clone();
            }

        } else {
            // Pages above 5 go through fetchChildrenArticles, with the topic id as the group id
            // and paging and version passed through.
            TopicChildrenArticleParams params = new TopicChildrenArticleParams();
            params.setGroupId(topicArticleParams.getTopicId());
            params.setPageNum(topicArticleParams.getPageNum());
            params.setPageSize(topicArticleParams.getPageSize());
            params.setVersion(topicArticleParams.getVersion());

            NewsContentResult result = fetchChildrenArticles(params);
            // firstPage supplies the fields other than the list; only the list and paging counters
            // come from the server result, and from its empty NewsContentResult if the request
            // failed.
            TopicDetailJsonResponse jsonResponse = (TopicDetailJsonResponse) firstPage.clone();
            jsonResponse.setContentList(result.getList());
            jsonResponse.setTotal(result.getTotal());
            jsonResponse.setPageNum(result.getPageNum());
            jsonResponse.setPageSize(result.getPageSize());
            jsonResponse.setPages(result.getPages());
            return jsonResponse;
        }

    }

    /**
     * Fetches the detail JSON at getDetailJsonPath through getBaseUrl and parses it with
     * parseTopicDetail; an IOException from execute returns an empty TopicDetailJsonResponse.
     */
    public TopicDetailJsonResponse fetchTopicDetail(TopicArticleParams topicArticleParams) {
        Call<ResponseBody> call = service.getBaseUrl(topicArticleParams.getDetailJsonPath());
        try {
            Response<ResponseBody> response = call.execute();
            return parseTopicDetail(response);

        } catch (IOException e) {
            e.printStackTrace();
        }
        return new TopicDetailJsonResponse();
    }


    /**
     * Fetches the topic list and fills status, msg and the content list parsed from the "list"
     * key; HTTP, IO and JSON failures are reported through _success = false rather than thrown.
     */
    public TopicDetailJsonResponse fetchTopicList(TopicListParams params) {
        TopicDetailJsonResponse topicDetailJsonResponse = new TopicDetailJsonResponse();

        Call<ResponseBody> call = service.getTopicList(params.getMapNotNull());
        try {
            Response<ResponseBody> response = call.execute();

            if (response.isSuccessful()) {
                // statusOK is set before the body is read; an IOException or JSONException
                // after this point clears it again.
                topicDetailJsonResponse.statusOK();
                String json = response.body().string();


                JSONObject jsonObject = new JSONObject(json);
                if (jsonObject.has("status")) {
                    topicDetailJsonResponse.status = jsonObject.getInt("status");
                }
                if (jsonObject.has("msg")) {
                    topicDetailJsonResponse.msg = jsonObject.getString("msg");
                }
                if (jsonObject.has("list")) {
                    // NewsResponseParser.parseTopicList reparses the raw JSON string instead of
                    // reusing jsonObject.
                    topicDetailJsonResponse.setContentList(NewsResponseParser.parseTopicList(json, "list"));
                }
            } else {
                topicDetailJsonResponse._response = response.errorBody().string();
                topicDetailJsonResponse._responseCode = response.code();
                topicDetailJsonResponse._success = false;
            }

        } catch (JSONException e) {
            e.printStackTrace();
            topicDetailJsonResponse._success = false;
        } catch (IOException e) {
            e.printStackTrace();
            topicDetailJsonResponse._success = false;
        }


        return topicDetailJsonResponse;
    }


    /**
     * Parses the full detail JSON; scalar fields, topicDetail, channelList, carouselList and
     * dataList are each read only when their key exists. statusOK is called before the body is
     * read, and HTTP, IO and JSON failures set _success = false.
     */
    public final TopicDetailJsonResponse parseTopicDetail(Response<ResponseBody> response) {
        TopicDetailJsonResponse topicDetailJsonResponse = new TopicDetailJsonResponse();

        try {
            if (response.isSuccessful()) {
                topicDetailJsonResponse.statusOK();
                String json = response.body().string();


                JSONObject jsonObject = new JSONObject(json);
                if (jsonObject.has("status")) {
                    topicDetailJsonResponse.status = jsonObject.getInt("status");
                }
                if (jsonObject.has("msg")) {
                    topicDetailJsonResponse.msg = jsonObject.getString("msg");
                }
                if (jsonObject.has("contentType")) {
                    topicDetailJsonResponse.setContentType(jsonObject.getInt("contentType"));
                }
                if (jsonObject.has("isHasChild")) {
                    topicDetailJsonResponse.setHasChild(jsonObject.getBoolean("isHasChild"));
                }
                if (jsonObject.has("total")) {
                    topicDetailJsonResponse.setTotal(jsonObject.getInt("total"));
                }

                if (jsonObject.has("jsonSize")) {
                    topicDetailJsonResponse.setJsonSize(jsonObject.getInt("jsonSize"));
                }

                if (jsonObject.has("topicDetail")) {
                    JSONObject tdo = jsonObject.getJSONObject("topicDetail");
                    // If fromJsonSafely returns null, that null is stored and carouselList is
                    // skipped. Otherwise the nested carouselList is reparsed with
                    // NewsResponseParser and replaces the list set on the result.
                    TopicDetailResult topicDetailResult = JsonUtils.fromJsonSafely(tdo.toString(), TopicDetailResult.class);
                    if (topicDetailResult!=null && tdo.has("carouselList")) {
                        List<NewsItemBean> carouseList = NewsResponseParser.parseNewsList(jsonObject.getString("topicDetail"), "carouselList");
                        topicDetailResult.setCarouselList(carouseList);
                    }
                    topicDetailJsonResponse.setTopicDetail(topicDetailResult);

                }
                if (jsonObject.has("channelList")) {
                    List<TopicChannelBean> channels = parseChannelList(jsonObject);
                    topicDetailJsonResponse.setChannelList(channels);
                }
                if (jsonObject.has("carouselList")) {
                    List<NewsItemBean> carouseList = NewsResponseParser.parseNewsList(json, "carouselList");
                    topicDetailJsonResponse.setCarouseList(carouseList);
                }
                // dataList is the full content list that paginate later slices. jsonSize is
                // overwritten with its length, so the jsonSize key read above survives only when
                // dataList is absent; jsonSize 40 with 25 dataList items ends at 25.
                if (jsonObject.has("dataList")) {
                    List<NewsItemBean> contentList = NewsResponseParser.parseNewsList(json, "dataList");
                    topicDetailJsonResponse.setContentList(contentList);
                    topicDetailJsonResponse.setJsonSize(contentList.size());
                }
            } else {
                topicDetailJsonResponse._response = response.errorBody().string();
                topicDetailJsonResponse._responseCode = response.code();
                topicDetailJsonResponse._success = false;
            }

        } catch (JSONException e) {
            e.printStackTrace();
            topicDetailJsonResponse._success = false;
        } catch (IOException e) {
            e.printStackTrace();
            topicDetailJsonResponse._success = false;
        }

        return topicDetailJsonResponse;
    }

    /**
     * A fresh fetch happens on page 1, when nothing is stored, when the stored detail has no
     * topicDetail, or when its id differs from the requested topic id; TextUtils.equals counts two
     * nulls as equal.
     */
    public TopicDetailJsonResponse loadTopicDetail(TopicArticleParams topicArticleParams) {


        if (topicArticleParams.getPageNum() == 1 || firstPage == null || firstPage.getTopicDetail() == null || !TextUtils.equals(topicArticleParams.getTopicId(), firstPage.getTopicDetail().getId())) {
            firstPage = fetchTopicDetail(topicArticleParams);
            // A detail with children is returned whole. Otherwise the requested page is cut from
            // its list, so a first call with pageNum 3 and page size 10 fetches the detail and
            // returns items 20 to 29.
            if (firstPage.isHasChild()) {
                return firstPage;
            } else {
                return paginate(topicArticleParams, firstPage);
            }
        } else {
            // Pages 2 to 5 reuse the stored list; pages above 5 come from fetchArticles with the
            // same params, merged into a clone of firstPage.
            if (topicArticleParams.getPageNum() <= 5) {
                return paginate(topicArticleParams, firstPage);
            } else {
                NewsContentResult result = fetchArticles(topicArticleParams);
                TopicDetailJsonResponse jsonResponse = (TopicDetailJsonResponse) firstPage.clone();
                jsonResponse.setContentList(result.getList());
                jsonResponse.setTotal(result.getTotal());
                jsonResponse.setPageNum(result.getPageNum());
                jsonResponse.setPageSize(result.getPageSize());
                jsonResponse.setPages(result.getPages());
                return jsonResponse;
            }
        }
    }

    /**
     * Returns a clone of result whose content list holds only the requested page, with pageNum and
     * pageSize set. Bounds are clamped to the list size: with 25 items and pageSize 10, page 3
     * gives subList(20, 25), which is 5 items, and page 4 gives an empty subList(25, 25). pageNum
     * must be at least 1, because 0 makes the start negative and subList throws. The content list
     * must be non-null.
     */
    public final TopicDetailJsonResponse paginate(TopicArticleParams topicArticleParams, TopicDetailJsonResponse result) {

        TopicDetailJsonResponse paginateResponse = (TopicDetailJsonResponse) result.clone();
        int pageNum = topicArticleParams.getPageNum();
        int pageSize = topicArticleParams.getPageSize();
        List<NewsItemBean> paginateList = new ArrayList<>();
        List<NewsItemBean> totalList = paginateResponse.getContentList();
        // The slice is copied into a new ArrayList, so the page holds its own list rather than a
        // subList view onto the clone's list.
        paginateList.addAll(totalList.subList(Math.min((pageNum - 1) * pageSize, totalList.size()), Math.min(pageNum * pageSize, totalList.size())));
        paginateResponse.setContentList(paginateList);
        paginateResponse.setPageNum(pageNum);
        paginateResponse.setPageSize(pageSize);
        return paginateResponse;
    }
}
