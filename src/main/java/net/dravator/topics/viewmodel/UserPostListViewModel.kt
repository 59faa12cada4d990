/*
 * Loads one page of a given user's posts by wrapping getUserPostList in the inherited request
 * helper.
 */
package net.dravator.topics.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.dravator.basic.dao.model.response.strait.PostListResponse
import net.dravator.topics.base.Result2
import net.dravator.topics.base.StraitCircleViewModel

class UserPostListViewModel :StraitCircleViewModel() {

    /**
     * Each call returns a new LiveData, so observers of an earlier page do not receive later ones.
     */
    fun requestPostList(pageCount: Int, userId: String): LiveData<Result2<PostListResponse>> {
        return request {
            getUserPostList(pageCount, userId)
        }.asLiveData()
    }

}
