/*
 * Wraps the ShowLiveApi live-streaming endpoints with one synchronous method per request. Each
 * method turns its params object into a map with getMapNotNull and passes it to the matching
 * service call. It then hands that call and the expected response class to
 * CallExecutor.executeRequest and returns the result unchanged. No state is kept between calls.
 */
package com.dravator.basic.dao.manager;

import android.content.Context;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.txlive.AddLiveCommentParams;
import com.dravator.basic.dao.model.params.txlive.GetLiveCommentParams;
import com.dravator.basic.dao.model.params.txlive.GetLiveDetailParams;
import com.dravator.basic.dao.model.params.txlive.GetLiveListParams;
import com.dravator.basic.dao.model.params.txlive.GetUserImInfoParams;
import com.dravator.basic.dao.model.response.txlive.CommentListResponse;
import com.dravator.basic.dao.model.response.txlive.LiveDetailResponse;
import com.dravator.basic.dao.model.response.txlive.TxLiveListResponse;
import com.dravator.basic.dao.model.response.txlive.UserImInfoResponse;

import app.api.CallExecutor;
import app.api.ShowLiveApi;

public class LiveManager2 extends BaseManager<ShowLiveApi> {


    public LiveManager2(Context context) {
        super(context, ShowLiveApi.class);
    }

    public CommonResponse addLiveComment(AddLiveCommentParams addLiveCommentParams) {
        CommonResponse commonResponse = CallExecutor.executeRequest(CommonResponse.class,service.addComment(addLiveCommentParams.getMapNotNull()));

        return commonResponse;
    }

    /**
     * Comments for a live room are read through the service's getPlayBackComment endpoint.
     */
    public CommentListResponse getLiveComments(GetLiveCommentParams getLiveCommetParams) {
      return   CallExecutor.executeRequest(CommentListResponse.class,service.getPlayBackComment(getLiveCommetParams.getMapNotNull()));
    }

    public LiveDetailResponse getLiveDetail(GetLiveDetailParams getLiveDetailParams) {
        return CallExecutor.executeRequest(LiveDetailResponse.class,service.getShowLiveDetail(getLiveDetailParams.getMapNotNull()));
    }

    public TxLiveListResponse getLiveList(GetLiveListParams getLiveListParams ) {
        return CallExecutor.executeRequest(TxLiveListResponse.class,service.getShowLiveList(getLiveListParams.getMapNotNull()));
    }

    /**
     * IM user info comes from the service's getUserSig endpoint.
     */
    public UserImInfoResponse getUserImInfo(GetUserImInfoParams getUserImInfoParams) {
        return  CallExecutor.executeRequest(UserImInfoResponse.class,service.getUserSig(getUserImInfoParams.getMapNotNull()));
    }
}
