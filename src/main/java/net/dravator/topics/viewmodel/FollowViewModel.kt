/*
 * Supplies a follow feed: whether the user follows any channel users, the posts of followed users,
 * and a ranking list, each fetched through the inherited request builder and exposed as LiveData.
 */
package net.dravator.topics.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData

import com.dravator.basic.dao.model.response.strait.HaveAttentionResponse
import com.dravator.basic.dao.model.response.strait.PostListResponse
import com.dravator.basic.dao.model.response.strait.RecommendFriendListResponse

import net.dravator.topics.base.Result2
import net.dravator.topics.base.StraitCircleViewModel

class FollowViewModel : StraitCircleViewModel() {
    //是否有关注渠道用户
    fun isHaveAttention(): LiveData<Result2<HaveAttentionResponse>> {
        // Only this check turns off the error toast, while the other two calls keep the default of
        // request.
        return request(showErrorToast = false) {
            getHaveAttention()
        }.asLiveData()
    }

    //关注用户的贴子
    fun getAttentionUserContentList(userId: Int): LiveData<Result2<PostListResponse>> {
        return request {
            // userId is passed straight through, as it is to getRecommendFriends below.
            getRecommendPosts(userId)
        }.asLiveData()
    }

    //创作王榜
    fun getRankUser(userId: Int): LiveData<Result2<RecommendFriendListResponse>> {
        return request {
            getRecommendFriends(userId)
        }.asLiveData()
    }
}
