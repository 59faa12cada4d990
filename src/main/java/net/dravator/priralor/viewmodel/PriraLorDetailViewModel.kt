/*
 * Exposes detail, comment-list, comment-posting and evaluation requests as LiveData. Each method
 * wraps one call in the inherited request(false) block and converts the resulting flow with
 * asLiveData, so the work runs only while the returned LiveData has an active observer.
 */
package net.dravator.priralor.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.dravator.basic.dao.model.params.priralor.PriraLorAddCommentParam
import com.dravator.basic.dao.model.response.priralor.PriraLorCommentInfoData
import net.dravator.priralor.base.PriraLorViewModel
import net.dravator.priralor.base.Resource2

class PriraLorDetailViewModel : PriraLorViewModel() {


    /**
     * Each call builds a new LiveData, so observing two returned instances issues two separate
     * detail requests.
     */
    fun requestDetail(id: String): LiveData<Resource2<Any>> {
        return request(false) {
            getDetail(id)
        }.asLiveData()
    }


    fun requestCommentList(caseId: String): LiveData<Resource2<PriraLorCommentInfoData>> {
        return request(false) {
            getCommentList(caseId)
        }.asLiveData()
    }

    fun addComment(
        questionId: String,
        caseId: String,
        content: String,
        satisfiedStatus: Int
    ): LiveData<Resource2<Any>> {
        return request(false) {
            val param = PriraLorAddCommentParam()
            param.setMainQuestionId(questionId)
            param.setCaseId(caseId)
            param.setContent(content)
            param.setSatisfiedStatus(satisfiedStatus)
            // This resolves to the addComment that takes the param object inside the request
            // block, not to this four-argument method, so it does not recurse.
            addComment(param)
        }.asLiveData()
    }

    fun evaluate(
        questionId: String,
        caseId: String,
        content: String,
        satisfiedStatus: Int
    ): LiveData<Resource2<Any>> {
        // Fills the same parameter object as addComment. Only the final call differs.
        return request(false) {
            val param = PriraLorAddCommentParam()
            param.setMainQuestionId(questionId)
            param.setCaseId(caseId)
            param.setContent(content)
            param.setSatisfiedStatus(satisfiedStatus)
            evaluate(param)
        }.asLiveData()
    }
}
