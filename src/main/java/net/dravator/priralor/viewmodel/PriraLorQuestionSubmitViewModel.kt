package net.dravator.priralor.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData

import com.dravator.basic.dao.model.params.priralor.PriraLorAddQuestionParam
import com.dravator.basic.dao.model.response.priralor.PriraLorDeptData
import com.dravator.basic.dao.model.response.priralor.PriraLorQuestionTypeData
import com.dravator.basic.dao.model.response.priralor.PriraLorUploadFileData
import com.dravator.basic.dao.model.response.priralor.PriraLorValueData

import net.dravator.priralor.base.PriraLorViewModel
import net.dravator.priralor.base.Resource2

/**
 * Each method wraps one request in request(false) and exposes it as LiveData, so every call
 * starts a fresh request flow rather than sharing one result. Calling a method again from the view
 * issues the request again.
 */
class PriraLorQuestionSubmitViewModel : PriraLorViewModel() {

    /**
     * Inside the block, addQuestion refers to the receiver supplied by requestDefault, not this
     * method, so it does not recurse.
     */
    fun addQuestion(param: PriraLorAddQuestionParam): LiveData<Resource2<Any>> =
        request(false) { addQuestion(param) }.asLiveData()

    fun getAreaTree(): LiveData<Resource2<List<PriraLorValueData>>> =
        request(false) { getAreaTree() }.asLiveData()

    fun getDeptTree(): LiveData<Resource2<List<PriraLorDeptData>>> =
        request(false) { getDeptTree() }.asLiveData()

    fun getQuestionType(): LiveData<Resource2<PriraLorQuestionTypeData>> =
        request(false) { getQuestionType() }.asLiveData()

    /**
     * uploadPhoto and uploadVideo pass the local path through unchanged.
     */
    fun uploadPhoto(photoPath: String): LiveData<Resource2<PriraLorUploadFileData>> =
        request(false) { uploadPhoto(photoPath) }.asLiveData()

    fun uploadVideo(videoPath: String): LiveData<Resource2<PriraLorUploadFileData>> =
        request(false) { uploadVideo(videoPath) }.asLiveData()
}
