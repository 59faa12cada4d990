/*
 * Loads one page of posts filtered by a code and a user id, using getPlatePostList through the
 * inherited request helper.
 */
package net.dravator.topics.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.dravator.basic.dao.model.response.strait.PostListResponse
import net.dravator.topics.base.Result2
import net.dravator.topics.base.StraitCircleViewModel

class UserQuestionAskViewModel : StraitCircleViewModel() {

    /**
     * asLiveData starts collecting only once the returned LiveData gains an observer.
     */
    fun requestTopicList(pageCount: Int, code: String,userId: String): LiveData<Result2<PostListResponse>> {
        return request {
            getPlatePostList(pageCount, code,userId)
        }.asLiveData()
    }

}
