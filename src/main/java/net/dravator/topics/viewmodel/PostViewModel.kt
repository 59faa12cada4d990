/*
 * Exposes post, like and follow repository calls to the UI as LiveData. Each method passes
 * launchRequest the value false and a lambda that makes one repository call, then converts the
 * returned Flow with asLiveData. No state is kept between calls, and every invocation builds a
 * fresh LiveData whose request starts once it gains an active observer.
 */
package net.dravator.topics.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.dravator.basic.common.base.BaseResponse
import com.dravator.basic.dao.model.response.strait.PostDetailResponse
import net.dravator.topics.base.Result2
import net.dravator.topics.base.StraitCircleViewModel

class PostViewModel: StraitCircleViewModel() {
    fun getPostDetail(contentId: String): LiveData<Result2<PostDetailResponse>> {
        return launchRequest(false) { straitRepository ->
            straitRepository.getPostDetail(contentId)
        }.asLiveData()
    }

    fun deletePost(contentId: String): LiveData<Result2<BaseResponse>> {
        return launchRequest(false) { straitRepository ->
            straitRepository.deletePost(contentId)
        }.asLiveData()
    }

    /**
     * Unlike deletePost, this calls the repository's deleteContent.
     */
    fun deleteDetail(contentId: String): LiveData<Result2<BaseResponse>> {
        return launchRequest(false) { straitRepository ->
            straitRepository.deleteContent(contentId)
        }.asLiveData()
    }

    fun addShareCount(contentId: String): LiveData<Result2<BaseResponse>> {
        return launchRequest(false) { straitRepository ->
            straitRepository.getContentStats(contentId)
        }.asLiveData()
    }

    /**
     * The flag picks the call: true runs likeContent and false runs unlikeContent, both with the
     * same contentId.
     */
    fun praise(contentId: String, like: Boolean): LiveData<Result2<BaseResponse>> {
        return launchRequest(false) { straitRepository ->
            if (like) {
                straitRepository.likeContent(contentId)
            } else {
                straitRepository.unlikeContent(contentId)
            }
        }.asLiveData()
    }

    /**
     * True runs followUser and false runs unfollowUser for userId.
     */
    fun attentionUser(userId: String, follow: Boolean): LiveData<Result2<BaseResponse>> {
        return launchRequest(false) { straitRepository ->
            if (follow) {
                straitRepository.followUser(userId)
            } else {
                straitRepository.unfollowUser(userId)
            }
        }.asLiveData()
    }
}
