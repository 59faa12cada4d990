/*
 * Sends the community requests of CommunityApi: following, praise, comments, board lists, street
 * lists, search and publishing. Each method converts its params object to a map with
 * getMapNotNull, passes the Retrofit call to CallExecutor.executeRequest and returns the result
 * parsed into the given class. Most methods are one-call passthroughs with no local state; the
 * praise call adjusts its result before returning it, and publishing sends a progress-tracked
 * upload body built from form fields plus files. The service field comes from BaseManager, which
 * is built with CommunityApi.class in the constructor.
 */
package com.dravator.basic.dao.manager;

import android.content.Context;

import app.api.CallExecutor;
import app.api.CommunityApi;
import app.progress.ProgressRequestBody;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.RequestBodies;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.model.params.community.CancelFollowCommunityParams;
import com.dravator.basic.dao.model.params.community.CommentParams;
import com.dravator.basic.dao.model.params.community.CommentPraiseParams;
import com.dravator.basic.dao.model.params.community.CommunityChannelParams;
import com.dravator.basic.dao.model.params.community.CommunityListParams;
import com.dravator.basic.dao.model.params.community.CommunitySearchParams;
import com.dravator.basic.dao.model.params.community.FollowCommunityParams;
import com.dravator.basic.dao.model.params.community.NeighborDetailedCommentParams;
import com.dravator.basic.dao.model.params.community.NeighborDetailedParams;
import com.dravator.basic.dao.model.params.community.NeighborPublicParams;
import com.dravator.basic.dao.model.params.community.RequestGroupStreetListParams;
import com.dravator.basic.dao.model.params.community.RequestMyStreetParams;
import com.dravator.basic.dao.model.params.community.RequestSpecifyStreetParams;
import com.dravator.basic.dao.model.params.subscribe.CommonParams;
import com.dravator.basic.dao.model.response.community.CommunityChannelBean;
import com.dravator.basic.dao.model.response.community.CommunityDetailResponse;
import com.dravator.basic.dao.model.response.community.CommunityListBean;
import com.dravator.basic.dao.model.response.community.NeighborDetailedBean;
import com.dravator.basic.dao.model.response.community.SpecifyStreetResponse;
import com.dravator.basic.dao.model.response.community.StreetGroupListResponse;
import com.dravator.basic.dao.model.response.community.StreetListResponse;

import java.util.HashMap;

public class CommunityManager extends BaseManager<CommunityApi> {

    public CommunityManager(Context context) {
        // BaseManager builds the CommunityApi service from this class; every call below goes
        // through that one service.
        super(context, CommunityApi.class);
    }

    /**
     * 点赞
     */
    public NeighborDetailedBean getPraisedNeighborDetailed(CommentPraiseParams params) {
        // Sends the add-praise request and parses the reply as the content's detail bean.
        NeighborDetailedBean neighborDetailedBean = CallExecutor.executeRequest(NeighborDetailedBean.class, service.addPraise(params.getMapNotNull()));
        // CallExecutor may hand back null, which is returned as is without touching the count.
        if (neighborDetailedBean != null) {
            // A praise count of zero or less is raised to 1, so the item shows at least the praise
            // just added; for example 0 becomes 1, while 5 stays 5.
            neighborDetailedBean.setPraiseCount(neighborDetailedBean.getPraiseCount() > 0 ? neighborDetailedBean.getPraiseCount() : 1);
        }
        return neighborDetailedBean;
    }

    /**
     * 关注社区
     */
    public CommonResponse followCommunity(FollowCommunityParams params) {
        // Follow and unfollow both return only a CommonResponse, so the caller gets no updated
        // community data back.
        return CallExecutor.executeRequest(CommonResponse.class, service.addSubscribeCommunity(params.getMapNotNull()));
    }

    /**
     * 取消关注社区
     */
    public CommonResponse cancelFollowCommunity(CancelFollowCommunityParams params) {
        return CallExecutor.executeRequest(CommonResponse.class, service.delSubscribeCommunity(params.getMapNotNull()));
    }

    /**
     * 取消点赞
     */
    public NeighborDetailedBean praiseComment(CommentPraiseParams params) {

        // Calls the delPraise endpoint and returns the detail bean unchanged; unlike the add path,
        // no floor is applied to the praise count.
        return CallExecutor.executeRequest(NeighborDetailedBean.class, service.delPraise(params.getMapNotNull()));
    }

    /**
     * 发表评论
     */
    public CommonResponse postComment(CommentParams params) {
        return CallExecutor.executeRequest(CommonResponse.class, service.addContentComment(params.getMapNotNull()));
    }

    /**
     * 获取邻动态评论
     */
    public NeighborDetailedBean getNeighborDetailedComment(NeighborDetailedCommentParams params) {
        // Comments come back in the same NeighborDetailedBean type as the praise calls, not in a
        // separate comment type.
        return CallExecutor.executeRequest(NeighborDetailedBean.class, service.getContentCommentList(params.getMapNotNull()));
    }

    /**
     * 获取邻动态详情
     */
    public CommunityDetailResponse getNeighborDetailed(NeighborDetailedParams params) {

        return CallExecutor.executeRequest(CommunityDetailResponse.class, service.getContentDetail(params.getMapNotNull()));
    }

    /*
     * 获取社区版块列表根据版块code
     */
    public CommunityChannelBean getCommunityChannels(CommunityChannelParams params) {
        // Uses the by-code endpoint; the alternate method below takes the same params type but
        // calls getChildPlateList instead.
        return CallExecutor.executeRequest(CommunityChannelBean.class, service.getChildPlateListByCode(params.getMapNotNull()));
    }

    /**
     * 获取社区版块
     */
    public CommunityChannelBean getCommunityChannelsAlt(CommunityChannelParams params) {
        return CallExecutor.executeRequest(CommunityChannelBean.class, service.getChildPlateList(params.getMapNotNull()));
    }

    /**
     * 获取社区版块的动态
     */
    public CommunityListBean getCommunityList(CommunityListParams params) {
        // Lists the posts that share the board code carried in the params.
        return CallExecutor.executeRequest(CommunityListBean.class, service.getSamePlateCodeContentList(params.getMapNotNull()));
    }

    /**
     * 获取社区组下的社区列表
     */
    public StreetListResponse getGroupStreetList(RequestGroupStreetListParams params) {
        // Both street-list methods return StreetListResponse: this one filters by group id, the
        // next one lists the user's followed communities.
        return CallExecutor.executeRequest(StreetListResponse.class, service.getCommunityListByGroupId(params.getMapNotNull()));
    }

    /**
     * 获取我关注的社区列表
     */
    public StreetListResponse getMyStreetList(RequestMyStreetParams params) {
        return CallExecutor.executeRequest(StreetListResponse.class, service.getSubscribeCommunityList(params.getMapNotNull()));
    }

    /**
     * 搜索社区
     */
    public CommunityListBean searchCommunity(CommunitySearchParams params) {
        // Search uses the general content-list endpoint and returns the same CommunityListBean
        // type as a board's post list.
        return CallExecutor.executeRequest(CommunityListBean.class, service.getBbsContentList(params.getMapNotNull()));
    }

    /**
     * 获取街道详情
     */
    public SpecifyStreetResponse getSpecifyStreet(RequestSpecifyStreetParams params) {
        return CallExecutor.executeRequest(SpecifyStreetResponse.class, service.getAttentionInfo(params.getMapNotNull()));
    }

    /**
     * 获取街道组列表
     */
    public StreetGroupListResponse getStreetGroupList() {
        // The method takes no arguments, so the map comes from a fresh CommonParams with no fields
        // set by this code.
        return CallExecutor.executeRequest(StreetGroupListResponse.class, service.getCommunityGroupList(new CommonParams().getMapNotNull()));
    }

    /**
     * 发布邻
     */
    public CommonResponse publishNeighbor(NeighborPublicParams params, RetrofitManager.UploadCallback callback) {
        HashMap<String, Object> files = new HashMap<>();
        // Files travel under the key "files", apart from the text fields taken from getMapNotNull.
        files.put("files", params.getFiles());
        // The UploadCallback is bound into the body, so progress is reported as the body is
        // written during the request.
        ProgressRequestBody body = RequestBodies.buildUploadBody(params.getMapNotNull(), files, callback);
        return CallExecutor.executeRequest(CommonResponse.class, service.savePlateContent(body));
    }
}
