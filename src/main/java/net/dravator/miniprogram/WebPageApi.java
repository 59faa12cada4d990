/*
 * Retrofit service for a GET to any full URL with caller headers; @Streaming leaves the body
 * unbuffered so it can be read as a stream.
 */
package net.dravator.miniprogram;

import java.util.Map;

import okhttp3.ResponseBody;

import io.reactivex.Flowable;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Url;
import retrofit2.http.Streaming;
import retrofit2.Response;
public interface WebPageApi {
    @GET
    @Streaming
    Flowable<Response<ResponseBody>> get(@Url String str, @HeaderMap Map<String, String> map);
}
