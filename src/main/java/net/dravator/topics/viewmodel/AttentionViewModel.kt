/*
 * Exposes three queries keyed by a user id, each wrapping one call in the inherited request
 * builder and turning the returned Flow into LiveData, which collects it only while it has an
 * active observer.
 */
package net.dravator.topics.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData

import com.dravator.basic.dao.model.response.strait.FollowUserListResponse
import com.dravator.basic.dao.model.response.strait.TopicConvListResponse
import com.dravator.basic.dao.model.response.subscribe.SubscribeRecommendListResult

import net.dravator.topics.base.Result2
import net.dravator.topics.base.StraitCircleViewModel

class AttentionViewModel : StraitCircleViewModel() {
    //全部订阅
    fun getMediaListByUserId(userId: Int): LiveData<Result2<SubscribeRecommendListResult>> {
        // Each call returns a new LiveData with its own collection, so calling twice means two
        // separate requests once both results are observed.
        return request {
            getSubscribeRecommend(userId)
        }.asLiveData()
    }

    //我关注的话题
    fun getMyAttentionTopic(userId: Int): LiveData<Result2<TopicConvListResponse>> {
        return request {
            getTopicConvList(userId)
        }.asLiveData()
    }

    //我关注的用户
    fun getMyAttentionUser(userId: Int): LiveData<Result2<FollowUserListResponse>> {
        return request {
            getFollowUserList(userId)
        }.asLiveData()
    }
}
