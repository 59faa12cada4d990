package app.api;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.response.txlive.CommentListResponse;
import com.dravator.basic.dao.model.response.txlive.LiveDetailResponse;
import com.dravator.basic.dao.model.response.txlive.TxLiveListResponse;
import com.dravator.basic.dao.model.response.txlive.UserImInfoResponse;

import java.util.HashMap;

import lx.d_2;
import px.FieldMap;
import px.FormUrlEncoded;
import px.POST;

/**
 * Endpoints for show lives. All are form-encoded POSTs under mpapi showlive.
 */
public interface ShowLiveApi {

    @FormUrlEncoded
    @POST("mpapi/api/mp/showlive/getShowLiveList")
    d_2<TxLiveListResponse> getShowLiveList(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("mpapi/api/mp/showlive/getPlayBackComment")
    d_2<CommentListResponse> getPlayBackComment(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("mpapi/api/mp/showlive/getShowLiveDetail")
    d_2<LiveDetailResponse> getShowLiveDetail(@FieldMap HashMap<String, String> params);

    /**
     * Same method name as MpApi.addComment but a different path. Callers choose the path by the
     * interface they use.
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/showlive/addComment")
    d_2<CommonResponse> addComment(@FieldMap HashMap<String, String> params);

    /**
     * Returns UserImInfoResponse, the user signature bean for the live IM features.
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/showlive/getUserSig")
    d_2<UserImInfoResponse> getUserSig(@FieldMap HashMap<String, String> params);

}
