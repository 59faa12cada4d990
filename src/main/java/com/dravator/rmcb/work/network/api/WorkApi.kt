/*
 * Declares the Retrofit endpoints that a coroutine caller uses to read and change manuscripts,
 * users, channels and tenants, under two server path groups, /draftlibapi and /contentfastapi.
 * Retrofit builds the implementation from the annotations, so each method's path, HTTP verb and
 * parameter annotation alone decide the request. Three request shapes occur: form fields from a
 * HashMap under @FormUrlEncoded, a caller-built RequestBody under @Body, and query parameters for
 * the single GET. The converter configured on the Retrofit instance decodes each reply into the
 * declared response class. BaseResponse is the return type for calls that carry no typed payload.
 */
package com.dravator.rmcb.work.network.api

import com.dravator.basic.common.base.BaseResponse
import com.dravator.basic.dao.model.response.user.NumResponse
import com.dravator.basic.dao.model.response.user.UserDeptResult
import com.dravator.basic.dao.model.response.work.UploadAccessoryResponse
import com.dravator.rmcb.dao.model.response.work.ChannelResponse
import com.dravator.rmcb.dao.model.response.work.ChannelTreeResponse
import com.dravator.rmcb.dao.model.response.work.ColumnResponse
import com.dravator.rmcb.dao.model.response.work.DispenseRecordResponse
import com.dravator.rmcb.dao.model.response.work.FastUploadResult
import com.dravator.rmcb.dao.model.response.work.PassOnResponse
import com.dravator.rmcb.dao.model.response.work.PowerByChannelListResponse
import com.dravator.rmcb.work.network.response.AuditUserListResult
import com.dravator.rmcb.work.network.response.ChannelListResult
import com.dravator.rmcb.work.network.response.CmsUserInfoResult
import com.dravator.rmcb.work.network.response.DepartmentListResult
import com.dravator.rmcb.work.network.response.FastChannelListResult
import com.dravator.rmcb.work.network.response.FastManuscriptDetailResult
import com.dravator.rmcb.work.network.response.FastManuscriptListResult
import com.dravator.rmcb.work.network.response.FastPassOnResponse
import com.dravator.rmcb.work.network.response.LesseeListResult
import com.dravator.rmcb.work.network.response.LesseeResult
import com.dravator.rmcb.work.network.response.ManuscriptDetailResult
import com.dravator.rmcb.work.network.response.ManuscriptListResult
import com.dravator.rmcb.work.network.response.ReferrerListResult
import com.dravator.rmcb.work.network.response.ReviewerListResult
import com.dravator.rmcb.work.network.response.SwitchResult
import com.dravator.rmcb.work.network.response.TagListResult

import java.util.HashMap

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface WorkApi {
    /**
     * 作品编辑暂存
     */
    @POST("/draftlibapi/manuscript/editorSave")
    @FormUrlEncoded
    suspend fun editSave(@FieldMap params: HashMap<String, String>): BaseResponse

    /**
     * 作品编辑 发布
     */
    @POST("/draftlibapi/manuscript/submitNews")
    @FormUrlEncoded
    suspend fun submitNews(@FieldMap params: HashMap<String, String>): BaseResponse

    /**
     * 工作终端自营租户枚举接口
     */
    @POST("/draftlibapi/user/getAllLessee")
    suspend fun getAllLessee(@Body body: RequestBody): LesseeListResult

    /**
     * 工作端稿件列表（外网）
     */
    @POST("/draftlibapi/manuscript/getLesseeCloudManuscriptPage")
    suspend fun getCloudManuscript(@Body body: RequestBody): ManuscriptListResult

    /**
     * 工作端稿件列表（内网）
     */
    @FormUrlEncoded
    @POST("/draftlibapi/manuscript/flowManuscriptList")
    suspend fun getFlowManuscriptList(@FieldMap params: HashMap<String, String>): ManuscriptListResult

    /**
     * 处理稿件
     */
    @FormUrlEncoded
    @POST("/draftlibapi/manuscript/manuscriptSignBatch")
    suspend fun manuscriptSign(@FieldMap params: HashMap<String, String>): BaseResponse

    /**
     * 审稿人列表
     */
    @FormUrlEncoded
    @POST("/draftlibapi/manuscript/auditUserList")
    suspend fun auditUserList(@FieldMap params: HashMap<String, String>): AuditUserListResult

    /**
     * 查询我发布的新闻稿件的列表数量
     */
    @POST("/draftlibapi/manuscript/flowManuscriptListNum")
    suspend fun getManuscriptListNum(@Body body: RequestBody): NumResponse

    /**
     * 查询部门待审核数量
     */
    @POST("draftlibapi/manuscript/getUnAuditNum")
    @FormUrlEncoded
    suspend fun getUnAuditNum(@FieldMap params: HashMap<String, String>): NumResponse
    /**
     * 查询用户是否有频道权限
     */
    @FormUrlEncoded
    @POST("/draftlibapi/user/getUserHaveChannelPrivilege")
    suspend fun getUserChannelList(@FieldMap params: HashMap<String, String>): ChannelListResult

    /**
     * 查询用户的栏目权限
     */
    @FormUrlEncoded
    @POST("/draftlibapi/manuscript/queryCloumnsByUser")
    suspend fun getColumnList(@FieldMap params: HashMap<String, String>): ColumnResponse

    /**
     * 查询稿件详情接口
     */
    @FormUrlEncoded
    @POST("/draftlibapi/manuscript/detail")
    suspend fun getManuscriptDetail(@FieldMap params: HashMap<String, String>): ManuscriptDetailResult

    /**
     * 审核（退稿）接口
     */
    @POST("/draftlibapi/manuscript/doCheck")
    @FormUrlEncoded
    suspend fun doCheck(@FieldMap params: HashMap<String, String>): BaseResponse

    /**
     * 获取现用户有权限的市州频道列表
     */
    @FormUrlEncoded
    @POST("/draftlibapi/manuscript/getAvailableChannelList")
    suspend fun getAvailableChannelList(@FieldMap params: HashMap<String, String>): ChannelResponse

    /**
     * 获取用户权限（复制至全省）
     */
    @POST("/draftlibapi/manuscript/getUserChannelTree")
    suspend fun getUserChannelTree(@Body body: RequestBody): ChannelTreeResponse

    /**
     * 复制至全省接口
     */
    @POST("/draftlibapi/manuscript/copyProduct")
    suspend fun copyManuscript(@Body body: RequestBody): BaseResponse

    /**
     * 退稿到作者
     */
    @FormUrlEncoded
    @POST("/draftlibapi/manuscript/oneKeyRecall")
    suspend fun oneKeyRecall(@FieldMap params: HashMap<String, String>): BaseResponse

    /**
     * 撤回
     */
    @FormUrlEncoded
    @POST("/draftlibapi/manuscript/cancleCheck")
    suspend fun cancelCheck(@FieldMap params: HashMap<String, String>): BaseResponse

    /**
     * 传递记录
     */
    @FormUrlEncoded
    @POST("/draftlibapi/manuscript/OperationsList")
    suspend fun getPassOnRecord(@FieldMap params: HashMap<String, String>): PassOnResponse

    /**
     * 投放记录
     */
    @POST("/draftlibapi/manuscript/dispenseRecord")
    suspend fun getDispenseRecord(@Body body: RequestBody): DispenseRecordResponse

    /**
     * 删除稿件
     */
    @POST("/draftlibapi/manuscript/deleteManuscript")
    suspend fun deleteManuscript(@Body body: RequestBody): BaseResponse

    /**
     * 查询用户稿件列表
     */
    @FormUrlEncoded
    @POST("/draftlibapi/manuscript/userManuscriptList")
    suspend fun getUserManuscriptList(@FieldMap params: HashMap<String, String>): ManuscriptListResult

    /**
     * 查询用户是否有部门权限
     */
    @FormUrlEncoded
    @POST("/draftlibapi/user/getUserDeptPrivilege")
    suspend fun getUserDeptPrivilege(@FieldMap params: HashMap<String, String>): DepartmentListResult

    /**
     * 根据部门查询用户列表
     */
    @GET("/draftlibapi/manuscript/queryReferrerList")
    suspend fun queryReferrerList(@QueryMap params: HashMap<String, String>): ReferrerListResult

    /**
     * 查询用户的权限
     */
    @FormUrlEncoded
    @POST("/draftlibapi/user/getDraftLibCurrentUser")
    suspend fun getDraftLibCurrentUser(@FieldMap params: HashMap<String, String>): UserDeptResult

    /**
     * 创建图集
     */
    @POST("/draftlibapi/manuscript/uploadImags")
    suspend fun createImages(@Body body: RequestBody): BaseResponse

    /**
     * 切换租户
     */
    @POST("/draftlibapi/user/lessee/switch")
    suspend fun switchLessee(@Body body: RequestBody): SwitchResult

    /**
     * 上传附件
     */
    @POST("/draftlibapi/fast/uploadAccessory")
    suspend fun uploadAccessory(@Body body: RequestBody): UploadAccessoryResponse

    /**
     * 查询专属租户
     */
    @FormUrlEncoded
    @POST("/draftlibapi/manuscript/getExclusiveLessee")
    suspend fun getExclusiveLessee(@FieldMap params: HashMap<String, String>): LesseeResult

    /*
     * 拆分接口 start
     * */

    /**
     * 新闻速发更新稿件内容
     */
    @POST("/contentfastapi/content/submit/editContent")
    suspend fun editContent(@Body body: RequestBody): BaseResponse

    /**
     * 根据活动ID获取拥有投稿权限的频道
     */
    @POST("/contentfastapi/content/submit/getChannelByAction")
    suspend fun getChannelByAction(@Body body: RequestBody): FastChannelListResult

    /**
     * 根据频道和发稿类型获取审核人列表
     */
    @POST("/contentfastapi/content/submit/selectReviewerUserList")
    suspend fun fastReviewerList(@Body body: RequestBody): ReviewerListResult

    /**
     * 撤稿
     */
    @POST("/contentfastapi/content/submit/refuseReview")
    suspend fun refuseReview(@Body body: RequestBody): BaseResponse

    /**
     * 根据关键字段获取关联的详细信息
     */
    @POST("/contentfastapi/content/submit/getContentExtendedInfo")
    suspend fun getContentExtendedInfo(@Body body: RequestBody): TagListResult

    /**
     * 获取新闻详情
     */
    @POST("/contentfastapi/content/submit/getContentDetail")
    suspend fun fastContentDetail(@Body body: RequestBody): FastManuscriptDetailResult

    /**
     * 获取未投稿列表
     */
    @POST("/contentfastapi/content/submit/getUnSubmitContentList")
    suspend fun getUnSubmitContentList(@Body body: RequestBody): FastManuscriptListResult

    /**
     * 获取投稿列表
     */
    @POST("/contentfastapi/content/submit/getSubmitContentList")
    suspend fun getSubmitContentList(@Body body: RequestBody): FastManuscriptListResult

    /**
     * 获取我的投稿列表
     */
    @POST("/contentfastapi/content/submit/getMyContentList")
    suspend fun getMyContentList(@Body body: RequestBody): FastManuscriptListResult

    /**
     * 稿件保存
     */
    @POST("/contentfastapi/content/submit/saveContent")
    suspend fun fastSaveContent(@Body body: RequestBody): BaseResponse

    /**
     * 投稿保存
     */
    @POST("/contentfastapi/content/submit/submitContent")
    suspend fun fastSubmitContent(@Body body: RequestBody): BaseResponse

    /**
     * 最新稿件录入
     */
    @POST("/draftlibapi/fast/newMedia")
    suspend fun newMedia(@Body body: RequestBody): BaseResponse

    /**
     * Posts the caller-built body as is, and its content type comes from the RequestBody itself.
     * The reply is decoded into PowerByChannelListResponse, so that class's fields must match what
     * the server returns.
     */
    @POST("/contentfastapi/content/submit/getPowerByChannel")
    suspend fun getPowerByChannel(@Body body: RequestBody): PowerByChannelListResponse

    /**
     * Takes a RequestBody rather than a field map. Any lesseeId this call needs must therefore be
     * put into the body by the caller, because the lesseeId added by getMap() in the params
     * classes does not reach it.
     */
    @POST("/contentfastapi/content/submit/getCmsUserInfo")
    suspend fun getCmsUserInfo(@Body body: RequestBody): CmsUserInfoResult

    /**
     * The path string, not the method name, selects the endpoint. Renaming savetReviewInfo leaves
     * the request unchanged, while editing the string changes the URL that is hit.
     */
    @POST("/contentfastapi/content/submit/savetReviewInfo")
    suspend fun savetReviewInfo(@Body body: RequestBody): BaseResponse

    /**
     * Returns only the common BaseResponse envelope, the same type used by editSave, doCheck and
     * the other calls without a typed payload.
     */
    @POST("/contentfastapi/content/submit/unPublish")
    suspend fun unPublish(@Body body: RequestBody): BaseResponse

    /**
     * Not interchangeable with submitNews. That call sends form fields under /draftlibapi, while
     * this one sends a caller-built body under /contentfastapi.
     */
    @POST("/contentfastapi/content/submit/doPublish")
    suspend fun fastDoPublish(@Body body: RequestBody): BaseResponse

    @POST("/contentfastapi/content/submit/upload")
    suspend fun fastUploadFile(@Body body: RequestBody): FastUploadResult

    /**
     * Counterpart of getPassOnRecord for /contentfastapi: that one posts form fields and yields
     * PassOnResponse, while this one takes a body and yields FastPassOnResponse.
     */
    @POST("/contentfastapi/content/submit/selectContentCirculationRecord")
    suspend fun fastPassOnRecord(@Body body: RequestBody): FastPassOnResponse
}
