/*
 * Wraps the remote manuscript, content, channel, tenant and review endpoints behind suspend
 * functions that callers run from a coroutine. Each method builds a fresh parameter map, usually
 * starting from BaseCloudParams, BaseCloudListParams or BaseParam and adding the caller's values,
 * then hands it to the matching WorkApi call and returns that call's parsed result unchanged. The
 * map goes out in one of three forms: as the raw map, as a JSON request body built by the private
 * toJsonRequestBody extension, or as a multipart body from RequestBodies.buildMultipartBody when
 * files are attached. Which form a method uses has to match the WorkApi signature of its endpoint.
 * The class keeps no state beyond the lazily created service, so calls are independent and need no
 * fixed order.
 */
package com.dravator.rmcb.work.network

import com.dravator.basic.common.base.BaseResponse
import com.dravator.basic.common.http.RequestBodies
import com.dravator.basic.common.http.RetrofitManager
import com.dravator.basic.dao.model.params.BaseParam
import com.dravator.basic.dao.model.params.work.UploadAccessoryParams
import com.dravator.basic.dao.model.response.user.NumResponse
import com.dravator.basic.dao.model.response.user.UserDeptResult
import com.dravator.basic.dao.model.response.work.UploadAccessoryResponse
import com.dravator.rmcb.dao.model.params.FastUploadParams
import com.dravator.rmcb.dao.model.response.work.ChannelResponse
import com.dravator.rmcb.dao.model.response.work.ChannelTreeResponse
import com.dravator.rmcb.dao.model.response.work.ColumnResponse
import com.dravator.rmcb.dao.model.response.work.DispenseRecordResponse
import com.dravator.rmcb.dao.model.response.work.FastUploadResult
import com.dravator.rmcb.dao.model.response.work.PassOnResponse
import com.dravator.rmcb.dao.model.response.work.PowerByChannelListResponse
import com.dravator.rmcb.work.network.api.WorkApi
import com.dravator.rmcb.work.network.params.BaseCloudListParams
import com.dravator.rmcb.work.network.params.BaseCloudParams
import com.dravator.rmcb.work.network.params.CancelDraftParams
import com.dravator.rmcb.work.network.params.ChannelParams
import com.dravator.rmcb.work.network.params.CheckParams
import com.dravator.rmcb.work.network.params.ColumnParams
import com.dravator.rmcb.work.network.params.CopyParams
import com.dravator.rmcb.work.network.params.CreateNewMediaParams
import com.dravator.rmcb.work.network.params.DeleteParams
import com.dravator.rmcb.work.network.params.FastNewMediaParams
import com.dravator.rmcb.work.network.params.FlowManuscriptSumParams
import com.dravator.rmcb.work.network.params.SignBatchBean
import com.dravator.rmcb.work.network.params.SignParams
import com.dravator.rmcb.work.network.params.SubNewsParams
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
import json.JsonUtils
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class WorkRepository {

    /**
     * The Retrofit service is built on the first call that touches it, not when the repository is
     * constructed, and every method of this instance then shares that same object.
     */
    private val workService: WorkApi by lazy {
        RetrofitManager.getInstance().create(WorkApi::class.java)
    }

    /**
     * Sends the base cloud params plus the id as a plain map rather than a JSON body, because that
     * is the form the WorkApi method accepts.
     */
    suspend fun cancelCheck(id: String): BaseResponse {
        val params = BaseCloudParams().map
        params["id"] = id
        return workService.cancelCheck(params)
    }

    suspend fun deleteManuscript(id: String): BaseResponse {
        // DeleteParams builds the map from the id, which is then serialized to a JSON body.
        return workService.deleteManuscript(DeleteParams(id).map.toJsonRequestBody())
    }

    suspend fun doCheck(params: CheckParams): BaseResponse {
        return workService.doCheck(params.map)
    }

    suspend fun getExclusiveLessee(): LesseeResult {
        return workService.getExclusiveLessee(BaseCloudParams().map)
    }

    suspend fun getContentExtendedInfo(): TagListResult {
        val params = BaseCloudParams().map
        return workService.getContentExtendedInfo(params.toJsonRequestBody())
    }

    /**
     * Pages are always requested 15 items at a time, and the page number and audit type are sent
     * as strings, so pageNum 2 with auditType 1 adds "pageNum" = "2" and "auditType" = "1".
     */
    suspend fun getFlowManuscriptList(types: String,pageNum: Int, auditType: Int): ManuscriptListResult {
        val params = BaseCloudListParams().map
        params["pageSize"] = "15"
        params["types"] = types
        params["pageNum"] = pageNum.toString()
        params["auditType"] = auditType.toString()
        return workService.getFlowManuscriptList(params)
    }

    suspend fun getManuscriptListNum(type: Int): NumResponse {
        // Passes the mapNotNull form of FlowManuscriptSumParams rather than map before converting
        // it to JSON.
        return workService.getManuscriptListNum(FlowManuscriptSumParams(type).mapNotNull.toJsonRequestBody())
    }

    suspend fun getUserManuscriptList(
        channelId: String,
        types: String,
        state: String,
        pageNum: Int
    ): ManuscriptListResult {
        val params = BaseCloudListParams().map
        params["pageSize"] = "15"
        params["pageNum"] = pageNum.toString()
        params["channelId"] = channelId
        // State "4" switches to a different endpoint that takes a JSON body and a singular "type"
        // key, and the state itself is not sent. A types value of "0" becomes an empty string
        // there. For example, state "4" with types "0" sends type "" to getCloudManuscript, while
        // state "1" with types "2" sends types "2" and state "1" as a map to
        // getUserManuscriptList.
        if (state == "4") {
            params["type"] = if (types == "0") "" else types
            return workService.getCloudManuscript(params.toJsonRequestBody())
        } else {
            params["types"] = types
            params["state"] = state
            return workService.getUserManuscriptList(params)
        }
    }

    suspend fun getUnAuditNum(): NumResponse {
        return workService.getUnAuditNum(BaseCloudParams().map)
    }

    /**
     * Sends the state as a string inside a JSON body, with the same fixed page size of 15 as the
     * other list calls.
     */
    suspend fun getMyContentList(pageNum: Int, state: Int): FastManuscriptListResult {
        val params = BaseCloudListParams().map
        params["pageSize"] = "15"
        params["pageNum"] = pageNum.toString()
        params["state"] = state.toString()
        return workService.getMyContentList(params.toJsonRequestBody())
    }

    /**
     * Identical in shape to getUnSubmitContentList, and only the endpoint differs, so a change to
     * the paging keys should be made in both.
     */
    suspend fun getSubmitContentList(contentType: String, pageNum: Int): FastManuscriptListResult {
        val params = BaseCloudListParams().map
        params["pageSize"] = "15"
        params["pageNum"] = pageNum.toString()
        params["contentType"] = contentType
        return workService.getSubmitContentList(params.toJsonRequestBody())
    }

    suspend fun getUnSubmitContentList(contentType: String, pageNum: Int): FastManuscriptListResult {
        val params = BaseCloudListParams().map
        params["pageSize"] = "15"
        params["pageNum"] = pageNum.toString()
        params["contentType"] = contentType
        return workService.getUnSubmitContentList(params.toJsonRequestBody())
    }

    /**
     * Builds on BaseParam rather than BaseCloudParams, so only the base fields and the comma-free
     * contentIds string supplied by the caller are sent.
     */
    suspend fun unPublish(contentIds: String): BaseResponse {
        val params = BaseParam().map
        params["contentIds"] = contentIds
        return workService.unPublish(params.toJsonRequestBody())
    }

    suspend fun oneKeyRecall(type: String, id: String): BaseResponse {
        return workService.oneKeyRecall(CancelDraftParams(type, id).map)
    }

    suspend fun getColumnList(channelId: String, level: Int, lesseeId: String): ColumnResponse {
        return workService.getColumnList(ColumnParams(channelId, level, lesseeId).map)
    }

    suspend fun getAvailableChannelList(type: Int): ChannelResponse {
        return workService.getAvailableChannelList(ChannelParams(type).map)
    }

    /**
     * Sends the non-null parameter fields as form parts and the attachment under the part name
     * "file". The !! makes the call throw a NullPointerException instead of sending anything if
     * buildMultipartBody returns null.
     */
    suspend fun uploadAttach(params: UploadAccessoryParams): UploadAccessoryResponse {
        val paramMap = params.mapNotNull
        val fileMap = HashMap<String, Any>()
        fileMap["file"] = params.file
        return workService.uploadAccessory(RequestBodies.buildMultipartBody(paramMap, fileMap)!!)
    }

    suspend fun submitNews(params: SubNewsParams): BaseResponse {
        return workService.submitNews(params.map)
    }

    suspend fun getPowerByChannel(channelId: String): PowerByChannelListResponse {
        val params = BaseParam().map
        params["channelId"] = channelId
        return workService.getPowerByChannel(params.toJsonRequestBody())
    }

    suspend fun getCmsUserInfo(): CmsUserInfoResult {
        val params = BaseParam().map
        return workService.getCmsUserInfo(params.toJsonRequestBody())
    }

    suspend fun getAllLessee(): LesseeListResult {
        return workService.getAllLessee(BaseCloudParams().map.toJsonRequestBody())
    }

    suspend fun switchLessee(changeLesseeId: String): SwitchResult {
        val params = BaseParam().map
        params["changeLesseeId"] = changeLesseeId
        return workService.switchLessee(params.toJsonRequestBody())
    }

    /**
     * Every picture path is collected into a single list under "files". If picList is null, an
     * empty list is still put under that key.
     */
    suspend fun createImages(params: CreateNewMediaParams): BaseResponse {
        val fileMap = HashMap<String, Any>()
        val fileList = mutableListOf<String>()
        params.picList?.forEach {
            fileList.add(it.path)
        }
        fileMap["files"] = fileList

        //封面
        params.coverPath?.let {
            if (it.isNotEmpty()) {
                fileMap["coverImgFile"] = it
            }
        }

        val paramMap = params.mapNotNull
        // Besides the separate fields, the whole payload is also sent as one JSON string in the
        // "paramJson" part.
        paramMap["paramJson"] = params.getParamJson()

        return workService.createImages(RequestBodies.buildMultipartBody(paramMap, fileMap)!!)
    }

    /**
     * Unlike createImages, this attaches a single file under "file" and the cover under "cover"
     * rather than "coverImgFile", and each is skipped when its path is null or empty.
     */
    suspend fun newMedia(params: CreateNewMediaParams): BaseResponse {
        val fileMap = HashMap<String, Any>()

        //文件
        params.filePath?.let {
            if (it.isNotEmpty()) {
                fileMap["file"] = it
            }
        }

        //封面
        params.coverPath?.let {
            if (it.isNotEmpty()) {
                fileMap["cover"] = it
            }
        }

        val paramMap = params.mapNotNull
        // The common params are merged over the mapNotNull fields, so a key present in both takes
        // the common value.
        paramMap.putAll(params.getCommonParamsMap())
        // The removal must come after putAll, so that "approve" is not sent even when the common
        // params map supplies it.
        paramMap.remove("approve")
        return workService.newMedia(RequestBodies.buildMultipartBody(paramMap, fileMap)!!)
    }

    suspend fun editorSave(params: CreateNewMediaParams): BaseResponse {
        // Sends the edit-specific map from getEditParamsMap as a plain map, with no files and no
        // JSON body.
        return workService.editSave(params.getEditParamsMap())
    }

    suspend fun copyManuscript(params: CopyParams): BaseResponse {
        // Serializes the mapNotNull form of CopyParams, unlike editContent, which serializes the
        // full map.
        return workService.copyManuscript(params.mapNotNull.toJsonRequestBody())
    }

    suspend fun editContent(params: FastNewMediaParams): BaseResponse {
        return workService.editContent(params.map.toJsonRequestBody())
    }

    suspend fun queryReferrerList(): ReferrerListResult {
        return workService.queryReferrerList(BaseCloudParams().map)
    }

    suspend fun getDispenseRecord(id: String): DispenseRecordResponse {
        val params = BaseCloudParams().map
        params["id"] = id
        // Sends the id inside a JSON body, while getPassOnRecord sends the same two-part map as a
        // raw map.
        return workService.getDispenseRecord(params.toJsonRequestBody())
    }

    suspend fun getPassOnRecord(id: String): PassOnResponse {
        val params = BaseCloudParams().map
        params["id"] = id
        return workService.getPassOnRecord(params)
    }

    suspend fun getUserChannelTree(): ChannelTreeResponse {
        return workService.getUserChannelTree(BaseCloudParams().map.toJsonRequestBody())
    }

    suspend fun getUserDeptPrivilege(): DepartmentListResult {
        return workService.getUserDeptPrivilege(BaseCloudParams().map)
    }

    suspend fun getDraftLibCurrentUser(): UserDeptResult {
        return workService.getDraftLibCurrentUser(BaseCloudParams().map)
    }

    suspend fun saveReviewInfo(
        contentIds: String,
        reviewerId: String,
        reviewerName: String
    ): BaseResponse {
        val params = BaseCloudParams().map
        params["contentIds"] = contentIds
        params["reviewerId"] = reviewerId
        params["reviewerName"] = reviewerName
        // Sends the ids, reviewer id and reviewer name in one JSON body through the WorkApi method
        // spelled savetReviewInfo.
        return workService.savetReviewInfo(params.toJsonRequestBody())
    }

    suspend fun fastReviewerList(channelId: String): ReviewerListResult {
        val params = BaseCloudParams().map
        params["channelId"] = channelId
        return workService.fastReviewerList(params.toJsonRequestBody())
    }

    suspend fun fastUploadFile(params: FastUploadParams): FastUploadResult {
        val paramMap = params.map
        // The file map allows a null value here because filePath is put in without the empty-path
        // checks used by createImages and newMedia.
        val fileMap = HashMap<String, Any?>()
        fileMap["file"] = params.filePath
        // Uses the full map of FastUploadParams rather than mapNotNull, and the !! throws if no
        // multipart body is built.
        return workService.fastUploadFile(RequestBodies.buildMultipartBody(paramMap, fileMap)!!)
    }

    suspend fun fastDoPublish(contentId: String, updatePublishTime: String): BaseResponse {
        val params = BaseCloudParams().map
        // The single contentId is sent under the plural key "contentIds", next to the publish-time
        // flag string.
        params["contentIds"] = contentId
        params["updatePublishTime"] = updatePublishTime
        return workService.fastDoPublish(params.toJsonRequestBody())
    }

    suspend fun fastContentDetail(id: String): FastManuscriptDetailResult {
        val params = BaseCloudParams().map
        params["id"] = id
        return workService.fastContentDetail(params.toJsonRequestBody())
    }

    suspend fun getUserChannelList(): ChannelListResult {
        return workService.getUserChannelList(BaseCloudParams().map)
    }

    suspend fun fastSaveContent(params: FastNewMediaParams): BaseResponse {
        return workService.fastSaveContent(params.map.toJsonRequestBody())
    }

    suspend fun refuseReview(contentIds: String, opinion: String): BaseResponse {
        val params = BaseCloudParams().map
        params["contentIds"] = contentIds
        params["opinion"] = opinion
        return workService.refuseReview(params.toJsonRequestBody())
    }

    suspend fun fastSubmitContent(contentIds: String, channelId: String): BaseResponse {
        val params = BaseCloudParams().map
        // The reverse mismatch: the contentIds argument goes under the singular key "contentId".
        params["contentId"] = contentIds
        params["channelId"] = channelId
        return workService.fastSubmitContent(params.toJsonRequestBody())
    }

    suspend fun getFastChannelList(): FastChannelListResult {
        val map = BaseCloudParams().map
        // The action is fixed to "create", so this always requests the channels available for
        // creating content.
        map["action"] = "create"
        return workService.getChannelByAction(map.toJsonRequestBody())
    }

    suspend fun fastPassOnRecord(contentId: String): FastPassOnResponse {
        val params = BaseCloudParams().map
        params["contentId"] = contentId
        // Sends the content id as a JSON body, while getPassOnRecord sends its id as a raw map to
        // a different endpoint.
        return workService.fastPassOnRecord(params.toJsonRequestBody())
    }

    suspend fun auditUserList(): AuditUserListResult {
        return workService.auditUserList(BaseCloudParams().map)
    }

    suspend fun manuscriptDetail(id: String): ManuscriptDetailResult {
        val paramsMap = BaseCloudParams().map
        paramsMap["id"] = id
        return workService.getManuscriptDetail(paramsMap)
    }

    suspend fun manuscriptSign(bean: SignBatchBean): BaseResponse {
        // SignParams wraps the whole SignBatchBean, and its map is sent as is, without conversion
        // to JSON.
        return workService.manuscriptSign(SignParams(bean).map)
    }

    //参数转为JSON请求体
    private fun Map<*, *>.toJsonRequestBody(): RequestBody {
        // Serializes the map with JsonUtils and wraps the text in an OkHttp body whose media type
        // is JSON in UTF-8. The media type string is a fixed, well-formed value, so
        // toMediaTypeOrNull returns a non-null type.
        val json: String = JsonUtils.getObject2Json(this)
        return json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
    }

}
