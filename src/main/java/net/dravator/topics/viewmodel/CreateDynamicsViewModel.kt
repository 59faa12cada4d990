package net.dravator.topics.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData

import com.dravator.basic.common.base.BaseResponse
import com.dravator.basic.dao.model.response.strait.UploadFileResponse

import net.dravator.topics.base.Result2
import net.dravator.topics.base.StraitCircleViewModel

class CreateDynamicsViewModel : StraitCircleViewModel() {


    //上传文件
    fun uploadFile(fileList: List<String>,plateCode:String): LiveData<Result2<UploadFileResponse>> {
        // The file paths and plate code are forwarded as given; an empty list is not checked here.
        return request { uploadFiles(fileList,plateCode) }.asLiveData()
    }

    //发布动态
    fun saveOrUpdateMyContent(
        contentId: String?=null,
        title: String?=null,
        plateCode: String?=null,
        topicId: String?=null,
        content: String,
        type: String?=null,
        fileIds: String
    ): LiveData<Result2<BaseResponse>> {
        // Null optional fields are passed on as null, so one call serves both creating and
        // updating a post, depending on contentId.
        return request {
            publishPost(
                contentId,
                plateCode,
                topicId,
                title,
                content,
                type,
                fileIds
            )
        }.asLiveData()
    }

}
