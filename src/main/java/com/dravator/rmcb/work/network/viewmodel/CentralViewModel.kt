/*
 * Exposes manuscript, review, publishing, upload, channel and tenant calls to the UI as LiveData.
 * Every method passes its arguments unchanged into the block given to request from WorkViewModel,
 * where a same-named or differently named receiver method is called. The Flow that request returns
 * is then turned into LiveData with asLiveData. The class keeps no state of its own, so each call
 * builds a fresh LiveData, and the work inside it runs only once that LiveData is observed.
 */
package com.dravator.rmcb.work.network.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData

import com.dravator.basic.common.base.BaseResponse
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
import com.dravator.rmcb.work.network.Result
import com.dravator.rmcb.work.network.WorkViewModel
import com.dravator.rmcb.work.network.params.CheckParams
import com.dravator.rmcb.work.network.params.CopyParams
import com.dravator.rmcb.work.network.params.CreateNewMediaParams
import com.dravator.rmcb.work.network.params.FastNewMediaParams
import com.dravator.rmcb.work.network.params.SignBatchBean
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

/**
 * 中央厨房
 */
class CentralViewModel : WorkViewModel() {

    /**
     * 获取未提交稿件列表
     */
    fun fastGetUnSubmitContentList(
        contentType: String,
        page: Int,
    ): LiveData<Result<FastManuscriptListResult>> {
        // Inside request's block, `this` is the receiver that request supplies, not this view
        // model. The declared return type only fits if that receiver's method yields
        // FastManuscriptListResult, so the call does not recurse into this function.
        return request {
            // contentType and page go through as given; nothing here checks page, so a zero or
            // negative page reaches the receiver unchanged.
            this.fastGetUnSubmitContentList(contentType, page)
        }.asLiveData()
    }

    /**
     * 获取已提交稿件列表
     */
    fun fastGetSubmitContentList(
        contentType: String,
        page: Int,
    ): LiveData<Result<FastManuscriptListResult>> {
        // Calling this twice gives two independent LiveData objects, and each one runs its own
        // request once observed.
        return request {
            this.fastGetSubmitContentList(contentType, page)
        }.asLiveData()
    }

    /**
     * 获取编辑稿件详情
     */
    fun fastGetContentDetail(id: String): LiveData<Result<FastManuscriptDetailResult>> {
        return request {
            this.fastGetContentDetail(id)
        }.asLiveData()
    }

    /**
     * 快速上稿获取用户频道列表
     */
    fun getFastChannel(): LiveData<Result<FastChannelListResult>> {
        // Each call fetches the channel list again. Keeping the returned LiveData and observing it
        // again replays its last value instead.
        return request {
            this.getFastChannel()
        }.asLiveData()
    }

    /**
     * 快速上稿获取稿件审核人员列表
     */
    fun fastReviewer(channelId: String): LiveData<Result<ReviewerListResult>> {
        return request {
            this.fastReviewer(channelId)
        }.asLiveData()
    }

    /**
     * 快速上稿
     */
    fun fastSubmit(contentId: String, channelId: String): LiveData<Result<BaseResponse>> {
        // contentId and channelId are both Strings and are positional, so swapping them still
        // compiles; their order must match the receiver call.
        return request {
            this.fastSubmit(contentId, channelId)
        }.asLiveData()
    }

    /**
     * 稿件批量签发
     */
    fun manuscriptSign(signBatch: SignBatchBean): LiveData<Result<BaseResponse>> {
        return request {
            this.manuscriptSign(signBatch)
        }.asLiveData()
    }

    /**
     * 单个稿件撤回
     */
    fun oneKeyRecall(newsId: String, channelId: String): LiveData<Result<BaseResponse>> {
        return request {
            this.oneKeyRecall(newsId, channelId)
        }.asLiveData()
    }

    /**
     * 快速上稿编辑内容保存
     */
    fun editContent(params: FastNewMediaParams): LiveData<Result<BaseResponse>> {
        return request {
            this.editContent(params)
        }.asLiveData()
    }

    /**
     * 快速上稿创建内容
     */
    fun fastCreateContent(params: FastNewMediaParams): LiveData<Result<BaseResponse>> {
        return request {
            this.fastCreateContent(params)
        }.asLiveData()
    }

    /**
     * 获取流转记录
     */
    fun getFastPassOnRecord(contentId: String): LiveData<Result<FastPassOnResponse>> {
        return request {
            this.getFastPassOnRecord(contentId)
        }.asLiveData()
    }

    /**
     * 快速上传
     */
    fun fastUpload(params: FastUploadParams): LiveData<Result<FastUploadResult>> {
        return request {
            this.fastUpload(params)
        }.asLiveData()
    }

    /**
     * 快速上稿拒绝
     */
    fun fastRefuseReview(contentIds: String, opinion: String): LiveData<Result<BaseResponse>> {
        // contentIds is a single String forwarded untouched; this method neither splits nor joins
        // ids.
        return request {
            this.fastRefuseReview(contentIds, opinion)
        }.asLiveData()
    }

    /**
     * 快速上稿发布
     */
    fun fastPublish(contentIds: String, time: String): LiveData<Result<BaseResponse>> {
        // time is forwarded as given, with no parsing or format check at this layer.
        return request {
            this.fastPublish(contentIds, time)
        }.asLiveData()
    }

    /**
     * 稿件列表数量
     */

    fun getManuscriptListNum(channel: Int): LiveData<Result<NumResponse>> {
        // The LiveData from asLiveData starts collecting only when it gets an active observer. It
        // cancels the work if observers stay away past the library's timeout, so a LiveData that
        // is never observed sends nothing.
        return request {
            this.getManuscriptListNum(channel)
        }.asLiveData()
    }
    /**
     * 稿件列表查询
     */
    fun getManuscriptList(
        channelId: String,
        types: String,
        state: String,
        page: Int
    ): LiveData<Result<ManuscriptListResult>> {
        // The order is channelId, types, state, page. state is a String here, while
        // getUserFlowManuscriptList takes an Int state.
        return request {
            this.getManuscriptList(channelId, types, state, page)
        }.asLiveData()
    }

    /**
     * 创建图集稿件
     */
    fun createAtlasMedia(params: CreateNewMediaParams): LiveData<Result<BaseResponse>> {
        return request {
            this.createAtlasMedia(params)
        }.asLiveData()
    }

    /**
     * 创建图文稿件
     */
    fun createNewMedia(params: CreateNewMediaParams): LiveData<Result<BaseResponse>> {
        return request {
            this.createNewMedia(params)
        }.asLiveData()
    }

    /**
     * 编辑保存稿件
     */
    fun editSaveManuscript(params: CreateNewMediaParams): LiveData<Result<BaseResponse>> {
        return request {
            this.editSaveManuscript(params)
        }.asLiveData()
    }

    /**
     * 获取稿件标签选项
     */
    fun getTagList(): LiveData<Result<TagListResult>> {
        // The function name and the forwarded call differ: tag options come from
        // getContentExtendedInfo, whose result must be a TagListResult for this to compile.
        return request {
            this.getContentExtendedInfo()
        }.asLiveData()
    }

    /**
     * 获取用户频道树结构
     */
    fun getUserChannelTree(): LiveData<Result<ChannelTreeResponse>> {
        return request {
            this.getUserChannelTree()
        }.asLiveData()
    }

    /**
     * 稿件审核列表
     */
    fun getUserFlowManuscriptList(
        types: String,
        state: Int,
        pageNum: Int
    ): LiveData<Result<ManuscriptListResult>> {
        // Forwards to getFlowManuscriptList; pageNum fills the role page has in the other list
        // methods.
        return request {
            this.getFlowManuscriptList(types, state, pageNum)
        }.asLiveData()
    }

    /**
     * 稿件审核列表数量
     */
    fun getUserUnAuditNum(): LiveData<Result<NumResponse>> {
        // Forwards to getUnAuditNum and yields the same NumResponse type as getManuscriptListNum.
        return request {
            this.getUnAuditNum()
        }.asLiveData()
    }

    /**
     * 稿件删除
     */
    fun deleteManuscript(ids: String): LiveData<Result<BaseResponse>> {
        return request {
            this.deleteManuscript(ids)
        }.asLiveData()
    }

    /**
     * 稿件复制
     */
    fun copyManuscript(params: CopyParams): LiveData<Result<BaseResponse>> {
        return request {
            this.copyManuscript(params)
        }.asLiveData()
    }

    /**
     * 稿件详情
     */
    fun getManuscriptDetail(id: String): LiveData<Result<ManuscriptDetailResult>> {
        return request {
            this.getManuscriptDetail(id)
        }.asLiveData()
    }

    /**
     * 获取可用频道列表
     */
    fun getAvailableChannelList(posi: Int): LiveData<Result<ChannelResponse>> {
        // posi is passed through as an Int; its meaning is fixed by the receiver call.
        return request {
            this.getAvailableChannelList(posi)
        }.asLiveData()
    }

    /**
     * 我的稿件列表
     */
    fun getMyManuscriptList(page: Int, state: Int): LiveData<Result<FastManuscriptListResult>> {
        // The second value is the tab's manuscript state (0 all); the page size is fixed by the repository.
        return request {
            this.getMyManuscriptList(page, state)
        }.asLiveData()
    }

    /**
     * 提交稿件到审核
     */
    fun submitNewsCheck(params: SubNewsParams): LiveData<Result<BaseResponse>> {
        return request {
            this.submitNewsCheck(params)
        }.asLiveData()
    }

    /**
     * 审核人员列表
     */
    fun getAuditUserList(): LiveData<Result<AuditUserListResult>> {
        return request {
            this.getAuditUserList()
        }.asLiveData()
    }

    /**
     * 审核通过拒绝
     */
    fun doManuscriptCheck(params: CheckParams): LiveData<Result<BaseResponse>> {
        // A single call handles whichever outcome CheckParams carries; this method adds nothing to
        // tell outcomes apart.
        return request {
            this.doManuscriptCheck(params)
        }.asLiveData()
    }

    /**
     * 获取流转记录列表
     */
    fun getPassOnRecordList(id: String): LiveData<Result<PassOnResponse>> {
        return request {
            this.getPassOnRecordList(id)
        }.asLiveData()
    }

    /**
     * 获取调配记录
     */
    fun getDispenseRecord(id: String): LiveData<Result<DispenseRecordResponse>> {
        return request {
            this.getDispenseRecord(id)
        }.asLiveData()
    }

    /**
     * 取消审核
     */
    fun cancelCheck(id: String): LiveData<Result<BaseResponse>> {
        return request {
            this.cancelCheck(id)
        }.asLiveData()
    }

    /**
     * 取消发布
     */
    fun unPublish(contentIds: String): LiveData<Result<BaseResponse>> {
        return request {
            this.unPublish(contentIds)
        }.asLiveData()
    }

    /**
     * 调配接口
     */
    fun getDraftLibUser(): LiveData<Result<UserDeptResult>> {
        return request {
            this.getDraftLibUser()
        }.asLiveData()
    }

    /**
     * 获取频道权限
     */
    fun getPowerByChannel(channelId: String): LiveData<Result<PowerByChannelListResponse>> {
        return request {
            this.getPowerByChannel(channelId)
        }.asLiveData()
    }

    /**
     * 转交审核
     */
    fun transferReview(
        contentIds: String,
        id: String,
        name: String
    ): LiveData<Result<BaseResponse>> {
        // The public name is transferReview, but the call is saveReviewInfo, with the arguments
        // kept in the order contentIds, id, name.
        return request {
            this.saveReviewInfo(contentIds, id, name)
        }.asLiveData()
    }

    /**
     * 获取CMS用户信息
     */
    fun getCmsUserInfo(): LiveData<Result<CmsUserInfoResult>> {
        return request {
            this.getCmsUserInfo()
        }.asLiveData()
    }

    /**
     *获取所有租户
     */
    fun getAllLessee(): LiveData<Result<LesseeListResult>> {
        // These tenant calls take no tenant argument, so their results depend on state held
        // outside this class. A LiveData obtained before switchLessee keeps its earlier value and
        // is not refreshed.
        return request {
            this.getAllLessee()
        }.asLiveData()
    }

    /**
     * 获取 某个租户覆盖部门和机构 的数据
     */
    fun getDeptPrivilege(): LiveData<Result<DepartmentListResult>> {
        return request {
            this.getDeptPrivilege()
        }.asLiveData()
    }

    /**
     * 获取租户数据
     */
    fun getLesseeData(): LiveData<Result<LesseeResult>> {
        return request {
            this.getLesseeData()
        }.asLiveData()
    }

    /**
     * 搜索记者,编辑,流程人员
     */
    fun queryReferrerList(): LiveData<Result<ReferrerListResult>> {
        return request {
            this.queryReferrerList()
        }.asLiveData()
    }

    /**
     * 获取频道列表
     */
    fun getChannelList(): LiveData<Result<ChannelListResult>> {
        return request {
            this.getChannelList()
        }.asLiveData()
    }

    /**
     * 附件上传
     */
    fun uploadAttachFile(params: UploadAccessoryParams): LiveData<Result<UploadAccessoryResponse>> {
        // Forwards to uploadAttach. The response type comes from the basic module's
        // UploadAccessoryResponse rather than this module's result types.
        return request {
            this.uploadAttach(params)
        }.asLiveData()
    }

    /**
     * 切换租户
     */
    fun switchLessee(lesseeId: String) =
        request {
            // No return type is declared, so the LiveData's element type is inferred from the
            // receiver's switchLessee; changing that method changes this signature too.
            this.switchLessee(lesseeId)
        }.asLiveData()

    /**
     * 获取栏目列表
     */
   fun getColumnList(channelId:String,pageCode:Int,keyword:String) =
        request {
            // The type is inferred here as well. The arguments go in the order channelId,
            // pageCode, keyword, and keyword is forwarded whether or not it is empty.
            this.getColumnList(channelId,pageCode,keyword)
        }.asLiveData()
}
