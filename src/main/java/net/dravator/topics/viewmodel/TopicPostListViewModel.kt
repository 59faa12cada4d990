/*
 * Fetches one page of a topic's posts as LiveData by converting the inherited request helper's
 * flow, passing false as its first argument.
 */
package net.dravator.topics.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.dravator.basic.dao.model.response.strait.PostListResponse
import net.dravator.topics.base.Result2
import net.dravator.topics.base.StraitCircleViewModel

class TopicPostListViewModel : StraitCircleViewModel() {

    fun requestPostList(page: Int, topicId: String, pageSize: Int): LiveData<Result2<PostListResponse>> {
        return request(false) { getTopicPosts(page, topicId, pageSize) }.asLiveData()
    }

}
