package api

import app.member.PlatformLicense
import com.dravator.basic.dao.model.params.priralor.PriraLorHeaderMemberParam
import com.dravator.basic.dao.model.response.priralor.HSBaseListResponse
import com.dravator.basic.dao.model.response.priralor.PriraLorBaseResponse
import com.dravator.basic.dao.model.response.priralor.PriraLorCaseStatData
import com.dravator.basic.dao.model.response.priralor.PriraLorCommentInfoData
import com.dravator.basic.dao.model.response.priralor.PriraLorDeptData
import com.dravator.basic.dao.model.response.priralor.PriraLorEventListData
import com.dravator.basic.dao.model.response.priralor.PriraLorEventStatusData
import com.dravator.basic.dao.model.response.priralor.PriraLorQuestionTypeData
import com.dravator.basic.dao.model.response.priralor.PriraLorUploadFileData
import com.dravator.basic.dao.model.response.priralor.PriraLorValueData
import io.reactivex.Observable
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * The GY politics platform (问政: events, their handling state, comments, follows and the
 * question form) of network.GyQmpRepository, and the member hand-over of app.member.UserSession.
 * Every answer comes in the platform's {code, message, data} envelope (PriraLorBaseResponse).
 */
interface GyQmpApi {

    /** Hands the signed-in member to the platform; an empty body signs the member out there. */
    @POST("gyqmpapi/api/member/header")
    fun memberRequest(@Body body: PriraLorHeaderMemberParam): Observable<PriraLorBaseResponse<Any>>

    /** This app's licence on the platform: granted or not, and its expiry. */
    @FormUrlEncoded
    @POST("gyqmpapi/api/sdk/license")
    fun license(@FieldMap params: HashMap<String, String>): Observable<PriraLorBaseResponse<PlatformLicense>>

    @FormUrlEncoded
    @POST("gyqmpapi/api/event/detail")
    suspend fun getDetail(@FieldMap params: HashMap<String, String>): PriraLorBaseResponse<Any>

    @FormUrlEncoded
    @POST("gyqmpapi/api/comment/list")
    suspend fun getCommentList(@FieldMap params: HashMap<String, String>): PriraLorBaseResponse<PriraLorCommentInfoData>

    @FormUrlEncoded
    @POST("gyqmpapi/api/comment/add")
    suspend fun addComment(@FieldMap params: HashMap<String, String>): PriraLorBaseResponse<Any>

    @FormUrlEncoded
    @POST("gyqmpapi/api/comment/evaluate")
    suspend fun evaluate(@FieldMap params: HashMap<String, String>): PriraLorBaseResponse<Any>

    @FormUrlEncoded
    @POST("gyqmpapi/api/event/follow")
    suspend fun eventFollow(@FieldMap params: HashMap<String, String>): PriraLorBaseResponse<Boolean>

    @FormUrlEncoded
    @POST("gyqmpapi/api/question/add")
    suspend fun addQuestion(@FieldMap params: HashMap<String, String>): PriraLorBaseResponse<Any>

    @FormUrlEncoded
    @POST("gyqmpapi/api/area/tree")
    suspend fun getAreaTree(@FieldMap params: HashMap<String, String>): PriraLorBaseResponse<List<PriraLorValueData>>

    @FormUrlEncoded
    @POST("gyqmpapi/api/dept/tree")
    suspend fun getDeptTree(@FieldMap params: HashMap<String, String>): PriraLorBaseResponse<List<PriraLorDeptData>>

    @FormUrlEncoded
    @POST("gyqmpapi/api/question/type")
    suspend fun getQuestionType(@FieldMap params: HashMap<String, String>): PriraLorBaseResponse<PriraLorQuestionTypeData>

    @Multipart
    @POST("gyqmpapi/api/file/uploadPhoto")
    suspend fun uploadPhoto(@Part file: MultipartBody.Part): PriraLorBaseResponse<PriraLorUploadFileData>

    @Multipart
    @POST("gyqmpapi/api/file/uploadVideo")
    suspend fun uploadVideo(@Part file: MultipartBody.Part): PriraLorBaseResponse<PriraLorUploadFileData>

    /** Counts of accepted and closed cases, for the head of the politics page. */
    @FormUrlEncoded
    @POST("gyqmpapi/api/case/stat")
    suspend fun sdkStat(@FieldMap params: HashMap<String, String>): PriraLorBaseResponse<PriraLorCaseStatData>

    /** Follow counts of the events named by ids. */
    @FormUrlEncoded
    @POST("gyqmpapi/api/event/followNum")
    suspend fun followNumList(@FieldMap params: HashMap<String, String>): PriraLorBaseResponse<List<PriraLorEventStatusData>>

    /** The public events, one page at a time. */
    @FormUrlEncoded
    @POST("gyqmpapi/api/event/publishList")
    suspend fun publishList(@FieldMap params: HashMap<String, String>): PriraLorBaseResponse<HSBaseListResponse<PriraLorEventListData>>

    /** The events the signed-in member has submitted. */
    @FormUrlEncoded
    @POST("gyqmpapi/api/event/myPublishList")
    suspend fun myPublishList(@FieldMap params: HashMap<String, String>): PriraLorBaseResponse<HSBaseListResponse<PriraLorEventListData>>

    /** The events the signed-in member follows. */
    @FormUrlEncoded
    @POST("gyqmpapi/api/event/myFollowList")
    suspend fun myFollowList(@FieldMap params: HashMap<String, String>): PriraLorBaseResponse<HSBaseListResponse<PriraLorEventListData>>
}
