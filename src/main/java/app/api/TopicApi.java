/*
 * Declares topic endpoints under contentapi that mostly return raw bodies. It also has a root
 * request whose only input is a header.
 */
package app.api;

import java.util.HashMap;

import retrofit2.Call;
import okhttp3.ResponseBody;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Header;

public interface TopicApi {

    @GET("contentapi/api/topic/getTopicContents")
    Call<ResponseBody> getTopicContents(@QueryMap HashMap<String, String> params);

    @GET("contentapi/api/topic/getTopicChannels")
    Call<ResponseBody> getTopicChannels(@QueryMap HashMap<String, String> params);


    /**
     * The leading slash resolves the path against the host root, dropping any path segment of the
     * base URL.
     */
    @GET("/contentapi/api/topic/getTopicChannelContentList")
    Call<ResponseBody> getTopicChannelContentList(@QueryMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("contentapi/api/topic/getTopicList")
    Call<ResponseBody> getTopicList(@FieldMap HashMap<String, String> params);


    /**
     * Requests the host root. The argument is sent only as a header named BaseUrlName.
     */
    @GET("/")
    Call<ResponseBody> getBaseUrl(@Header("BaseUrlName") String baseUrl);

}
