/*
 * Declares Retrofit endpoints of the practice service: sites and stations, activities with sign-up
 * and praise, places, reservations, institutes and volunteer teams. Every method is a form-encoded
 * POST under the nacpcapi prefix, and its map entries become body fields. Every method returns a
 * Retrofit Call, so nothing is sent until the caller executes it synchronously or enqueues it, and
 * each Call object can run only once. The keys listed in the doc comments are what each map is
 * expected to hold. Retrofit throws IllegalArgumentException for a null map or a null value inside
 * it.
 */
package app.api;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.response.practice.ActResBean;
import com.dravator.basic.dao.model.response.practice.ActionResultResponse;
import com.dravator.basic.dao.model.response.practice.ActionShowBean;
import com.dravator.basic.dao.model.response.practice.ActionShowResponse;
import com.dravator.basic.dao.model.response.practice.BaseListResponse;
import com.dravator.basic.dao.model.response.practice.FieldBean;
import com.dravator.basic.dao.model.response.practice.MyInstituteResponse;
import com.dravator.basic.dao.model.response.practice.MySubsDateResponse;
import com.dravator.basic.dao.model.response.practice.MySubsHistoryBean;
import com.dravator.basic.dao.model.response.practice.MySubsHistoryResponse;
import com.dravator.basic.dao.model.response.practice.PracticeActionResponse;
import com.dravator.basic.dao.model.response.practice.SearchResponse;
import com.dravator.basic.dao.model.response.practice.StationBean;
import com.dravator.basic.dao.model.response.practice.StationInfoResponse;
import com.dravator.basic.dao.model.response.practice.StationListResponse;
import com.dravator.basic.dao.model.response.practice.TeamBean;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Some methods share a path but decode into different types, such as the two sign-up methods. The
 * same server reply is parsed into whichever type a method declares, so changing such a path must
 * touch both declarations.
 */
public interface PracticeApi {

    /**
     * 根据资源归属大学id获取实践站列表
     *
     * @param paramsMap
     *  instituteId：大学id
     *  pageNum：页数
     *  pageSize：展示条数
     * @return
     */
    @POST("nacpcapi/api/organization/queryPracticeSiteInfosByInstituteId")
    @FormUrlEncoded
    Call<StationListResponse> getPracticeSiteList(@FieldMap HashMap<String,String> paramsMap);

    /**
     * 根据ID获取不可约活动信息
     *
     * @param paramsMap
     *  id：活动id
     *  pageNum
     *  pageSize
     * @return
     */
    @POST("nacpcapi/api/activity/getBaseActivityList")
    @FormUrlEncoded
    Call<PracticeActionResponse> getBaseActivityList(@FieldMap HashMap<String,String> paramsMap);

    /**
     * 报名实践站活动提交
     *
     * @param paramsMap
     *  activityId：活动id
     *  memberId：成员Id
     * @return
     */
    @POST("nacpcapi/api/activity/signUpActivityById")
    @FormUrlEncoded
    Call<ActionShowBean> signUpActivity(@FieldMap HashMap<String,String> paramsMap);

    /**
     * 点赞
     *
     * @param paramsMap
     *  resourceType：资源类型
     *  resourceId：活动id
     *  praisedUserId：点赞人id
     * @return
     */
    @POST("nacpcapi/api/activity/givePraise")
    @FormUrlEncoded
    Call<CommonResponse> givePraise(@FieldMap HashMap<String,String> paramsMap);

    /**
     * 取消点赞
     *
     * @param paramsMap
     *  resourceType：资源类型
     *  resourceId：活动id
     *  praisedUserId：点赞人id
     * @return
     */
    @POST("nacpcapi/api/activity/cancelPraise")
    @FormUrlEncoded
    Call<CommonResponse> cancelPraise(@FieldMap HashMap<String,String> paramsMap);

    /**
     * 获取场地信息
     *
     * @param paramsMap
     *  id：场地id
     * @return
     */
    @POST("nacpcapi/api/organization/queryPlaceInfoById")
    @FormUrlEncoded
    Call<FieldBean> getPlaceInfo(@FieldMap HashMap<String,String> paramsMap);

    /**
     * 查询我的预约信息
     *
     * @param paramsMap
     *  memberId：成员id
     *  pageNum：
     *  pageSize：展示条数
     * @return
     */
    @POST("nacpcapi/api/base/getReservation")
    @FormUrlEncoded
    Call<MySubsHistoryBean> getReservation(@FieldMap HashMap<String,String> paramsMap);

    /**
     * 查询我的预约日期信息
     *
     * @param paramsMap
     *  memberId：成员id
     *  pageNum：
     *  pageSize：展示条数
     * @return
     */
    @POST("nacpcapi/api/base/getDateForIReservationList")
    @FormUrlEncoded
    Call<MySubsDateResponse> getReservationDates(@FieldMap HashMap<String,String> paramsMap);

    /**
     * 查询大学附属管理机构信息接口 schoolId
     *
     * @param paramsMap
     *  schoolId：大学id
     * @return
     */
    @POST("nacpcapi/api/organization/queryInstituteAffiliated")
    @FormUrlEncoded
    Call<StationInfoResponse> getInstituteAffiliated(@FieldMap HashMap<String,String> paramsMap);

    /**
     * 获取我的资源归属大学id和名称列表
     *
     * @param paramsMap
     *  userId：用户id
     *  pageNum：页数
     *  pageSize：展示条数
     * @return
     */
    @POST("nacpcapi/api/user/geMyInstituteIdAndNameList")
    @FormUrlEncoded
    Call<MyInstituteResponse> getMyInstituteList(@FieldMap HashMap<String,String> paramsMap);

    /**
     * 按日期获取可预约时间段的接口
     *
     * @param paramsMap
     *  id：大学id
     *  value：
     * @return
     */
    @POST("nacpcapi/api/base/getReservationInfoByDate")
    @FormUrlEncoded
    Call<MySubsHistoryResponse> getReservationInfoByDate(@FieldMap HashMap<String,String> paramsMap);

    /**
     * 商品管理信息查询接口
     *
     * @param paramsMap
     *  schoolId：大学id
     * @return
     */
    @POST("nacpcapi/api/organization/queryProductActivityResourceInfoById")
    @FormUrlEncoded
    Call<ActResBean> getProductActivityResource(@FieldMap HashMap<String,String> paramsMap);

    /**
     * 实践基地列表
     *
     * @param map
     * @return
     */
    @POST("nacpcapi/api/base/getPracticeBaseList")
    @FormUrlEncoded
    Call<BaseListResponse> getPracticeBaseList(@FieldMap HashMap<String, String> map);

    /**
     * 修改预约信息
     *
     * @param paramsMap
     *  id：预约id
     *  memberId：成员id
     *  personApplyTime：主日期
     * @return
     */
    @POST("nacpcapi/api/base/editReservation")
    @FormUrlEncoded
    Call<CommonResponse> editReservation(@FieldMap HashMap<String,String> paramsMap);

    /**
     * 搜索组队 我的学校
     * @param params
     * @return
     */
    @POST("nacpcapi/api/organization/queryInstituteList")
    @FormUrlEncoded
    Call<SearchResponse> queryInstituteList(@FieldMap HashMap<String, String> params);

    /**
     * This sends only the caller's map as form fields and decodes a single TeamBean rather than a
     * list wrapper.
     */
    @POST("nacpcapi/api/organization/queryVolunteerTeamInfoById")
    @FormUrlEncoded
    Call<TeamBean> getVolunteerTeamInfo(@FieldMap HashMap<String, String> params);

    /**
     * This posts the caller's map to the activity-result path and decodes the reply as
     * ActionShowResponse.
     */
    @POST("nacpcapi/api/activity/getActivityResultList")
    @FormUrlEncoded
    Call<ActionShowResponse> getActivityResultList(@FieldMap HashMap<String, String> params);

    /**
     * This uses the same path as signUpActivity, so both send an identical request. This one
     * decodes the reply as CommonResponse instead of ActionShowBean, and any path change must be
     * made to both.
     */
    @POST("nacpcapi/api/activity/signUpActivityById")
    @FormUrlEncoded
    Call<CommonResponse> confirmSignUpActivity(@FieldMap HashMap<String, String> params);

    /**
     * This posts to the addReservation path under the same base segment as getReservation and
     * editReservation and decodes CommonResponse. Its fields are set solely by the caller's map.
     */
    @POST("nacpcapi/api/base/addReservation")
    @FormUrlEncoded
    Call<CommonResponse> addReservation(@FieldMap HashMap<String, String> params);

    /**
     * 根据大学id获取实践站列表
     *
     * @param paramsMap schoolId：大学id
     * @return
     */
    @POST("nacpcapi/api/organization/queryStationList")
    @FormUrlEncoded
    Call<StationListResponse> getStationList(@FieldMap HashMap<String, String> paramsMap);

    /**
     * This differs from getBaseActivityList only in path and result type: it decodes into
     * ActionResultResponse rather than the PracticeActionResponse that the paged list call
     * returns.
     */
    @POST("nacpcapi/api/activity/getBaseActivityById")
    @FormUrlEncoded
    Call<ActionResultResponse> getBaseActivityById(@FieldMap HashMap<String,String> paramsMap);

    /**
     * This posts the caller's map to the queryInstituteById path and decodes a single StationBean.
     * That is a different type from the StationInfoResponse returned by getInstituteAffiliated.
     */
    @POST("nacpcapi/api/organization/queryInstituteById")
    @FormUrlEncoded
    Call<StationBean> getInstituteById(@FieldMap HashMap<String,String> mapParams);

}
