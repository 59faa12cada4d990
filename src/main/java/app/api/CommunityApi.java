package app.api;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.response.community.CommunityChannelBean;
import com.dravator.basic.dao.model.response.community.CommunityDetailResponse;
import com.dravator.basic.dao.model.response.community.CommunityListBean;
import com.dravator.basic.dao.model.response.community.NeighborDetailedBean;
import com.dravator.basic.dao.model.response.community.SpecifyStreetResponse;
import com.dravator.basic.dao.model.response.community.StreetGroupListResponse;
import com.dravator.basic.dao.model.response.community.StreetListResponse;

import java.util.HashMap;

import okhttp3.RequestBody;

/**
 * Endpoints for community streets and groups and for BBS plates, content and comments.
 */
public interface CommunityApi {

    @px.e_2
    @px.o_2("bbsapi/api/bbsPlate/getChildPlateListByCode")
    lx.d_2<CommunityChannelBean> getChildPlateListByCode(@px.d_2 HashMap<String, String> params);

    /**
     * Removing or adding a praise returns the comment detail type, not the common response.
     */
    @px.e_2
    @px.o_2("bbsapi/api/contentComment/delPraise")
    lx.d_2<NeighborDetailedBean> delPraise(@px.d_2 HashMap<String, String> params);

    /**
     * Path is under communityapi, as are the subscribe and group calls. The content calls use
     * bbsapi.
     */
    @px.e_2
    @px.o_2("communityapi/api/community/attention/info")
    lx.d_2<SpecifyStreetResponse> getAttentionInfo(@px.d_2 HashMap<String, String> params);

    @px.e_2
    @px.o_2("communityapi/api/community/addSubscribeCommunity")
    lx.d_2<CommonResponse> addSubscribeCommunity(@px.d_2 HashMap<String, String> params);

    @px.e_2
    @px.o_2("bbsapi/api/content/getBbsContentList")
    lx.d_2<CommunityListBean> getBbsContentList(@px.d_2 HashMap<String, String> params);

    @px.e_2
    @px.o_2("bbsapi/api/contentComment/getContentCommentList")
    lx.d_2<NeighborDetailedBean> getContentCommentList(@px.d_2 HashMap<String, String> params);

    @px.e_2
    @px.o_2("bbsapi/api/content/getContentDetail")
    lx.d_2<CommunityDetailResponse> getContentDetail(@px.d_2 HashMap<String, String> params);

    @px.e_2
    @px.o_2("communityapi/api/communityGroup/getCommunityGroupList")
    lx.d_2<StreetGroupListResponse> getCommunityGroupList(@px.d_2 HashMap<String, String> params);

    @px.e_2
    @px.o_2("communityapi/api/community/getSubscribeCommunityList")
    lx.d_2<StreetListResponse> getSubscribeCommunityList(@px.d_2 HashMap<String, String> params);

    @px.e_2
    @px.o_2("bbsapi/api/contentComment/addContentComment")
    lx.d_2<CommonResponse> addContentComment(@px.d_2 HashMap<String, String> params);

    @px.e_2
    @px.o_2("communityapi/api/community/delSubscribeCommunity")
    lx.d_2<CommonResponse> delSubscribeCommunity(@px.d_2 HashMap<String, String> params);

    @px.e_2
    @px.o_2("bbsapi/api/contentComment/addPraise")
    lx.d_2<NeighborDetailedBean> addPraise(@px.d_2 HashMap<String, String> params);

    /**
     * Lists child plates without a code filter, unlike getChildPlateListByCode.
     */
    @px.e_2
    @px.o_2("bbsapi/api/bbsPlate/getChildPlateList")
    lx.d_2<CommunityChannelBean> getChildPlateList(@px.d_2 HashMap<String, String> params);

    @px.e_2
    @px.o_2("communityapi/api/communityGroup/getCommunityListByGroupId")
    lx.d_2<StreetListResponse> getCommunityListByGroupId(@px.d_2 HashMap<String, String> params);

    /**
     * Saves plate content from a raw request body instead of form fields.
     */
    @px.o_2("bbsapi/api/content/savePlateContent")
    lx.d_2<CommonResponse> savePlateContent(@px.a_2 RequestBody body);

    /**
     * Lists content sharing a plate code, returning the same list type as getBbsContentList.
     */
    @px.e_2
    @px.o_2("bbsapi/api/content/getSamePlateCodeContentList")
    lx.d_2<CommunityListBean> getSamePlateCodeContentList(@px.d_2 HashMap<String, String> params);

}
