package app.api;

import java.util.HashMap;

import lx.d_2;
import okhttp3.ResponseBody;
import px.FieldMap;
import px.FormUrlEncoded;
import px.GET;
import px.POST;
import px.QueryMap;
import px.i_2;

/**
 * Topic endpoints. Every response is a raw ResponseBody for the caller to parse.
 */
public interface TopicApi {

    @GET("contentapi/api/topic/getTopicContents")
    d_2<ResponseBody> getTopicContents(@QueryMap HashMap<String, String> params);

    @GET("contentapi/api/topic/getTopicChannels")
    d_2<ResponseBody> getTopicChannels(@QueryMap HashMap<String, String> params);


    /**
     * The leading slash makes this path start from the host root, so any path segment in the base
     * URL is dropped. The other entries here resolve relative to it.
     */
    @GET("/contentapi/api/topic/getTopicChannelContentList")
    d_2<ResponseBody> getTopicChannelContentList(@QueryMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("contentapi/api/topic/getTopicList")
    d_2<ResponseBody> getTopicList(@FieldMap HashMap<String, String> params);


    /**
     * The "BaseUrlName" value is sent as a header. The path is the host root.
     */
    @GET("/")
    d_2<ResponseBody> getBaseUrl(@i_2("BaseUrlName") String baseUrl);

}
