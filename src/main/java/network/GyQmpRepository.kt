package network

import api.GyQmpApi
import com.dravator.basic.common.http.RetrofitManager
import com.dravator.basic.dao.model.params.BaseListParam
import com.dravator.basic.dao.model.params.BaseParam
import com.dravator.basic.dao.model.params.priralor.PriraLorAddCommentParam
import com.dravator.basic.dao.model.params.priralor.PriraLorAddQuestionParam
import com.dravator.basic.dao.model.params.priralor.PriraLorEventFollowParam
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
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

/**
 * The requests of the politics (问政) screens, run by PriraLorViewModel.request on the IO
 * dispatcher. Each builds the platform's fields on the app's common parameters (BaseParam, without
 * the unset ones, which Retrofit refuses) and answers the platform's envelope as it came. The member's own lists name no member: the platform
 * knows the member handed over at sign-in (UserSession.login).
 */
class GyQmpRepository {

    private val api: GyQmpApi = RetrofitManager.getInstance().create(GyQmpApi::class.java)

    private fun params(vararg pairs: Pair<String, String>): HashMap<String, String> {
        val map = BaseParam().getMapNotNull()
        pairs.forEach { map[it.first] = it.second }
        return map
    }

    private fun filePart(path: String, type: String): MultipartBody.Part {
        val file = File(path)
        return MultipartBody.Part.createFormData("file", file.name, file.asRequestBody(type.toMediaTypeOrNull()))
    }

    suspend fun getDetail(id: String): PriraLorBaseResponse<Any> = api.getDetail(params("id" to id))

    suspend fun getCommentList(caseId: String): PriraLorBaseResponse<PriraLorCommentInfoData> =
        api.getCommentList(params("caseId" to caseId))

    suspend fun addComment(param: PriraLorAddCommentParam): PriraLorBaseResponse<Any> = api.addComment(param.getMapNotNull())

    suspend fun evaluate(param: PriraLorAddCommentParam): PriraLorBaseResponse<Any> = api.evaluate(param.getMapNotNull())

    suspend fun eventFollow(param: PriraLorEventFollowParam): PriraLorBaseResponse<Boolean> =
        api.eventFollow(param.getMapNotNull())

    suspend fun addQuestion(param: PriraLorAddQuestionParam): PriraLorBaseResponse<Any> = api.addQuestion(param.getMapNotNull())

    suspend fun getAreaTree(): PriraLorBaseResponse<List<PriraLorValueData>> = api.getAreaTree(params())

    suspend fun getDeptTree(): PriraLorBaseResponse<List<PriraLorDeptData>> = api.getDeptTree(params())

    suspend fun getQuestionType(): PriraLorBaseResponse<PriraLorQuestionTypeData> = api.getQuestionType(params())

    suspend fun uploadPhoto(photoPath: String): PriraLorBaseResponse<PriraLorUploadFileData> =
        api.uploadPhoto(filePart(photoPath, "image/*"))

    suspend fun uploadVideo(videoPath: String): PriraLorBaseResponse<PriraLorUploadFileData> =
        api.uploadVideo(filePart(videoPath, "video/*"))

    suspend fun sdkStat(): PriraLorBaseResponse<PriraLorCaseStatData> = api.sdkStat(params())

    /** The ids go as one comma-separated field. */
    suspend fun followNumList(ids: List<String>): PriraLorBaseResponse<List<PriraLorEventStatusData>> =
        api.followNumList(params("ids" to ids.joinToString(",")))

    suspend fun publishList(page: Int): PriraLorBaseResponse<HSBaseListResponse<PriraLorEventListData>> =
        api.publishList(BaseListParam(page).getMapNotNull())

    suspend fun fetchMyPublishList(page: Int): PriraLorBaseResponse<HSBaseListResponse<PriraLorEventListData>> =
        api.myPublishList(BaseListParam(page).getMapNotNull())

    suspend fun fetchMyFollowList(page: Int): PriraLorBaseResponse<HSBaseListResponse<PriraLorEventListData>> =
        api.myFollowList(BaseListParam(page).getMapNotNull())
}
