/*
 * Declares Retrofit endpoints under the showlive path for the live list, detail, playback
 * comments, posting a comment and fetching a user signature. Each one is a form-encoded POST built
 * from a string map and parsed into its own model.
 */
package app.api;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.response.txlive.CommentListResponse;
import com.dravator.basic.dao.model.response.txlive.LiveDetailResponse;
import com.dravator.basic.dao.model.response.txlive.TxLiveListResponse;
import com.dravator.basic.dao.model.response.txlive.UserImInfoResponse;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ShowLiveApi {

    @FormUrlEncoded
    @POST("mpapi/api/mp/showlive/getShowLiveList")
    Call<TxLiveListResponse> getShowLiveList(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("mpapi/api/mp/showlive/getPlayBackComment")
    Call<CommentListResponse> getPlayBackComment(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("mpapi/api/mp/showlive/getShowLiveDetail")
    Call<LiveDetailResponse> getShowLiveDetail(@FieldMap HashMap<String, String> params);

    /**
     * Shares the name addComment with MpApi but posts to the showlive path. The two are separate
     * interfaces, so the names do not clash.
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/showlive/addComment")
    Call<CommonResponse> addComment(@FieldMap HashMap<String, String> params);

    /**
     * Parsed into UserImInfoResponse.
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/showlive/getUserSig")
    Call<UserImInfoResponse> getUserSig(@FieldMap HashMap<String, String> params);

}
