/*
 * Declares Retrofit endpoints of the shoot service for adding and listing items and their
 * comments. All of them return Calls that send nothing until executed or enqueued.
 */
package app.api;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.response.shot.CommentResponse;
import com.dravator.basic.dao.model.response.shot.ShotBean;
import com.dravator.basic.dao.model.response.shot.ShotListResoponse;

import java.util.HashMap;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ShootApi {

    /**
     * This is the only method here without form encoding: the caller's RequestBody is sent as
     * built, so its content type and encoding are set by the caller.
     */
    @POST("shootapi/api/shoot/addShoot")
    Call<CommonResponse> addShoot(@Body RequestBody params);

    /**
     * getShootCommentList and getMyShootCommentList differ only in path; both decode into
     * CommentResponse.
     */
    @POST("shootapi/api/shoot/getShootCommentList")
    @FormUrlEncoded
    Call<CommentResponse> getShootCommentList(@FieldMap HashMap<String, String> params);

    @POST("shootapi/api/shoot/getMyShootList")
    @FormUrlEncoded
    Call<ShotListResoponse> getMyShootList(@FieldMap HashMap<String, String> params);

    @POST("shootapi/api/shoot/getMyShootCommentList")
    @FormUrlEncoded
    Call<CommentResponse> getMyShootCommentList(@FieldMap HashMap<String, String> params);

    @POST("shootapi/api/shoot/getShootList")
    @FormUrlEncoded
    Call<ShotListResoponse> getShootList(@FieldMap HashMap<String, String> params);

    /**
     * This decodes a single ShotBean, while the two list methods share ShotListResoponse.
     */
    @POST("shootapi/api/shoot/getShootDetail")
    @FormUrlEncoded
    Call<ShotBean> getShootDetail(@FieldMap HashMap<String, String> params);

    @POST("shootapi/api/shoot/addShootComment")
    @FormUrlEncoded
    Call<CommonResponse> addShootComment(@FieldMap HashMap<String, String> params);
}
