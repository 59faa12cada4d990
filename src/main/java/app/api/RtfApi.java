package app.api;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.response.allive.ALImAddrResponse;
import com.dravator.basic.dao.model.response.live.LiveActivityBaseResult;
import com.dravator.basic.dao.model.response.live.NewsLiveUserSigBean;
import com.dravator.basic.dao.model.response.rtf.ChoiceListResult;
import com.dravator.basic.dao.model.response.rtf.EPGBatchListResult;
import com.dravator.basic.dao.model.response.rtf.EPGResult;
import com.dravator.basic.dao.model.response.rtf.LiveListResult;
import com.dravator.basic.dao.model.response.rtf.MessageListResult;
import com.dravator.basic.dao.model.response.rtf.ProgramListResult;
import com.dravator.basic.dao.model.response.rtf.RTFLiveInfoResult;
import com.dravator.basic.dao.model.response.rtf.RftBaseActivityResult;
import com.dravator.basic.dao.model.response.rtf.RftProgramCommentResult;
import com.dravator.basic.dao.model.response.rtf.RftProgramNewsListResponse;
import com.dravator.basic.dao.model.response.rtf.VodIsClassificationResult;
import com.dravator.basic.dao.model.response.rtf.VodProgramBaseResult;
import com.dravator.basic.dao.model.response.rtf.VodProgramBean;
import com.dravator.basic.dao.model.response.rtf.VodProgramListResult;
import com.dravator.basic.dao.model.response.subscribe.WzAudioBean;

import java.util.HashMap;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Url;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import io.reactivex.Observable;
/**
 * Some endpoints appear twice, once returning Call and once returning Observable, with the same path
 * and parameters. They differ only in the return wrapper, so a path change must be made to both.
 * Paths without a leading slash resolve under the base URL's path; paths starting with "/" resolve
 * against the host root.
 */
public interface RtfApi {

    /**
     * rtf新闻接口
     *
     * @param paramsMap page: 0   size: 10 channelId:  term:
     * @return
     */
    @POST("rftapi/api/news/getProgramNewsList")
    @FormUrlEncoded
    Observable<RftProgramNewsListResponse> getProgramNewsList(@FieldMap HashMap<String, String> paramsMap);


    /**
     * rtf广播台
     *
     * @param paramsMap
     * @return
     */
    @POST("rftapi/api/rft/getChannelProgramList")
    @FormUrlEncoded
    Call<ProgramListResult> getChannelPrograms(@FieldMap HashMap<String, String> paramsMap);


    /**
     * rft 直播列表
     *
     * @param paramsMap page: 0  size: 10
     * @return
     */
    @POST("rftapi/api/rft/getLiveList")
    @FormUrlEncoded
    Call<LiveListResult> getLiveList(@FieldMap HashMap<String, String> paramsMap);

    /**
     * rft 精选节目列表
     *
     * @param paramsMap
     * @return
     */
    @POST("rftapi/api/rft/getFeaturedPrograms")
    @FormUrlEncoded
    Call<VodProgramListResult> getFeaturedPrograms(@FieldMap HashMap<String, String> paramsMap);

    /**
     * rft 精选列表接口
     *
     * @param paramsMap page: 0  size: 10
     * @return
     */
    @POST("rftapi/api/rft/getLiveList")
    @FormUrlEncoded
    Observable<LiveListResult> getLiveListAsync(@FieldMap HashMap<String, String> paramsMap);

    /**
     * rtf精选
     *
     * @param paramsMap channelId：频道id ,pageNum：页数,pageSize：每页数量
     * @return
     */
    @POST("rftapi/api/rft/getCategoryChoiceProgramList")
    @FormUrlEncoded
    Call<VodProgramBaseResult> getCategoryChoiceProgramList(@FieldMap HashMap<String, String> paramsMap);


    /**
     * 批量获取电台节目单信息
     *
     * @param paramsMap
     * @return
     */
    @POST("rftapi/api/rft/getEpgInfoBatch")
    @FormUrlEncoded
    Observable<EPGBatchListResult> getEpgInfoBatch(@FieldMap HashMap<String, String> paramsMap);


    /**
     * 获取电台单个频道下点播列表
     *
     * @param paramsMap channelId：频道id
     *                  onDemandType：点播类型：0低频   1高频   2分类， 不传默认低频
     * @return
     */
    @POST("rftapi/api/rft/getChannelProgramList")
    @FormUrlEncoded
    Call<ChoiceListResult> getChannelProgramList(@FieldMap HashMap<String, String> paramsMap);


    /**
     * 获取精彩点播 page: 0 size: 10
     *
     * @param paramsMap
     * @return
     */
    @POST("rftapi/api/rft/getChoiceProgramList")
    @FormUrlEncoded
    Call<ChoiceListResult> getChoiceProgramList(@FieldMap HashMap<String, String> paramsMap);

    /**
     * 根据分类id 获取精彩点播列表区分是否分类点播         channelId：频道id,categoryId：类别id,onDemandType：点播类型：0低频   1高频   2分类， 不传默认低频
     *
     * @param paramsMap
     * @return
     */
    @POST("rftapi/api/rft/getChoiceProgramListByCategoryId")
    @FormUrlEncoded
    Call<ChoiceListResult> getChoiceProgramListByCategory(@FieldMap HashMap<String, String> paramsMap);

    /**
     * 按关键字搜索节目
     *
     * @param paramsMap
     * @return
     */
    @POST("rftapi/api/rft/queryByKeyword")
    @FormUrlEncoded
    Call<ChoiceListResult> queryByKeyword(@FieldMap HashMap<String, String> paramsMap);

    /**
     * @param paramsMap userId：用户id  resourceId：资源id
     */
    @POST("rftapi/api/rft/getProgramCommentList")
    @FormUrlEncoded
    Call<MessageListResult> getProgramCommentList(@FieldMap HashMap<String, String> paramsMap);


    /**
     * rft 专题页面列表
     *
     * @param params  pageNum pageSize id needAll
     * @return
     */
    @POST("rftapi/api/rft/getCommentActivityList")
    @FormUrlEncoded
    Call<RftBaseActivityResult> getCommentActivityList(@FieldMap HashMap<String, String> params);


    /**
     * rft 获取精选 2类型化接口
     *
     * @param params
     * @return
     */
    @POST("rftapi/api/rft/getFeaturedPrograms2")
    @FormUrlEncoded
    Call<VodProgramListResult> getFeaturedPrograms2(@FieldMap HashMap<String, String> params);


    /**
     * Rtf 点播点播列表
     *
     * @param params pageNum pageSize
     *               <p>
     *               * needAll true
     * @return
     */
    @POST("rftapi/api/rft/getProgramVodList")
    @FormUrlEncoded
    Call<VodProgramListResult> getProgramVodList(@FieldMap HashMap<String, String> params);

    /**
     * Rtf点播异步点播列表
     *
     * @param params pageNum pageSize
     *               <p>
     *               * needAll true
     * @return
     */
    @POST("rftapi/api/rft/getProgramVodList")
    @FormUrlEncoded
    Observable<VodProgramListResult> getProgramVodListAsync(@FieldMap HashMap<String, String> params);

    /**
     * 获取电台直播频道基础信息
     *
     * @param map
     * id：用户id
     * resourceId：资源id
     * pageNum：页数
     * pageSize：每页显示数量
     * needAll：是否需要全部资源
     * @return
     */
    @POST("rftapi/api/rft/getLiveChannelInfo")
    @FormUrlEncoded
    Call<RTFLiveInfoResult> getLiveChannelInfo(@FieldMap HashMap<String, String> map);

    /**
     * 获取电台直播频道基础信息
     *
     * @param map
     * id：用户id
     * resourceId：资源id
     * pageNum：页数
     * pageSize：每页显示数量
     * needAll：是否需要全部资源
     * @return
     */
    @POST("rftapi/api/rft/getLiveChannelInfo")
    @FormUrlEncoded
    Observable<RTFLiveInfoResult> getLiveChannelInfoAsync(@FieldMap HashMap<String, String> map);


    /**
     * 是精选点播分类
     *
     * @param map channelId：频道id , categoryId：类别id
     * @return
     */
    @POST("rftapi/api/rft/isChoiceProgramCategory")
    @FormUrlEncoded
    Call<VodIsClassificationResult> isChoiceProgramCategory(@FieldMap HashMap<String, String> map);

    /**
     * 获取精选不带分类的列表
     *
     * @param map channelId：频道id ,pageNum：页数,pageSize：每页数量
     * @return
     */
    @POST("rftapi/api/rft/getUncategoryChoiceProgramList")
    @FormUrlEncoded
    Call<ChoiceListResult> getUncategoryChoiceProgramList(@FieldMap HashMap<String, String> map);


    /**
     * 获取电台节目单信息
     *
     * @param map
     * @return
     */
    @POST("rftapi/api/rft/getEpgInfo")
    @FormUrlEncoded
    Call<EPGResult> getEpgInfo(@FieldMap HashMap<String, String> map);


    /**
     * 增加电台播放点播次数
     *
     * @param getProgramTimeRequest
     * @return
     */
    @POST("rftapi/api/rft/addPlayCount")
    @FormUrlEncoded
    Call<CommonResponse> addPlayCount(@FieldMap HashMap<String, String> getProgramTimeRequest);


    /**
     * 查询最新评论
     *
     * @param params
     * @return
     */
    @POST("rftapi/api/rft/getCommentNewList")
    @FormUrlEncoded
    Call<MessageListResult> getCommentNewList(@FieldMap HashMap<String, String> params);


    /**
     * 获取电台历史频道下评论消息列表
     *
     * @param map id：评论id  //pageNum：页数//pageSize：每页显示数量
     * @return
     */
    @POST("rftapi/api/rft/getProgramHistoryCommentList")
    @FormUrlEncoded
    Call<MessageListResult> getProgramHistoryCommentList(@FieldMap HashMap<String, String> map);


    /**
     * rft评论 添加评论
     *
     * @param getProgramTimeRequest 参数参考
     * @return
     */
    @POST("rftapi/api/rft/doComment")
    @FormUrlEncoded
    Call<CommonResponse> doComment(@FieldMap HashMap<String, String> getProgramTimeRequest);


    /**
     * 获取节目详情
     *
     * @param map id：节目id,resourceId：资源id,pageNum：页数,pageSize：每页数量,needAll：Boolean类型是否需要全部资源
     * @return
     */
    @POST("rftapi/api/rft/getProgramDetail")
    @FormUrlEncoded
    Call<RTFLiveInfoResult> getProgramDetail(@FieldMap HashMap<String, String> map);

    /**
     * 获取节目详情
     *
     * @param map id：节目id,resourceId：资源id,pageNum：页数,pageSize：每页数量,needAll：Boolean类型是否需要全部资源
     * @return
     */
    @POST("rftapi/api/rft/getProgramDetail")
    @FormUrlEncoded
    Observable<RTFLiveInfoResult> getProgramDetailAsync(@FieldMap HashMap<String, String> map);


    /*========================RTF点播评论 和专题接口====================*/

    /**
     * rft评论 删除item
     *
     * @param params
     * @return
     */
    @POST("rftapi/api/rft/deleteMyComment")
    @FormUrlEncoded
    Observable<BaseResponse> deleteProgramComment(@FieldMap HashMap<String, String> params);


    /**
     * 获取RTF点播评论列表
     *
     * @param params
     * @return
     */
    @GET("rftapi/api/comment/getVodCommentList")
    Observable<RftProgramCommentResult> getVodCommentList(@QueryMap HashMap<String, String> params);


    /**
     * rft评论 删除item
     *
     * @param params
     * @return
     */
    @POST("rftapi/api/comment/deleteMyComment")
    @FormUrlEncoded
    Observable<BaseResponse> deleteVodComment(@FieldMap HashMap<String, String> params);

    /**
     * rft评论 添加点播评论
     *
     * @param params pageNum pageSize
     *               <p>
     *               id needAll comment
     * @return
     */
    @POST("rftapi/api/comment/addVodComment")
    @FormUrlEncoded
    Observable<BaseResponse> addVodComment(@FieldMap HashMap<String, String> params);


    /**
     * 查询地址
     *
     * @param map enterType:1 用户访问端 0：后台访问端
     * @return
     */
    @POST("auxiliaryapi/api/scene/live/getIMRequestAddrForRft")
    @FormUrlEncoded
    Call<ALImAddrResponse> getIMRequestAddr(@FieldMap HashMap<String, String> map);


    /**
     * NewsLiveUserSigBean  IM登陆成功
     *
     * @param paramsMap
     * @return
     */
    @POST("auxiliaryapi/api/scene/live/getUserConfigForRft")
    @FormUrlEncoded
    Call<NewsLiveUserSigBean> getUserConfigForRft(@FieldMap HashMap<String, String> paramsMap);

    /**
     * rtf 活动list
     *
     * @param paramsMap
     * @return
     */
    @POST("sceneapi/api/scene/activity/getActivityList")
    @FormUrlEncoded
    Call<LiveActivityBaseResult> getSceneActivityList(@FieldMap HashMap<String, String> paramsMap);

    /**
     * The activity list read straight from its JSON URL, without the form fields of getSceneActivityList.
     */
    @GET
    Call<ResponseBody> getSceneActivityListNoHead(@Url String url);


    /**
     * 点播阅读次数
     *
     * @param paramsMap
     * @return
     */
    @POST("rftapi/api/rft/getVodInfo")
    @FormUrlEncoded
    Observable<VodProgramBean> getVodInfo(@FieldMap HashMap<String, String> paramsMap);


    /**
     * 上传文件
     *
     * @param paramsMap
     * @return
     */
    @POST("rftapi/api/rft/file/uploadFile")
    Observable<WzAudioBean> uploadFile(@Body RequestBody paramsMap);

    /**
     * 获取拍摄信息
     *
     * @param paramsMap
     * @return
     */
    @FormUrlEncoded
    @POST("/rftapi/api/rft/getCameoList")
    Call<VodProgramListResult> getCameoList(@FieldMap HashMap<String, String> paramsMap);


    /**
     * 请求由 BaseUrlName 头选定的根地址
     *
     * @param baseUrlTag
     * @return
     */
    @GET("/")
    Call<ResponseBody> fetchByBaseUrl(@Header("BaseUrlName") String baseUrlTag);
}
