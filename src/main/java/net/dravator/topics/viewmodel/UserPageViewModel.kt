/*
 * Exposes user-page network actions as LiveData: following or unfollowing a user, loading a user's
 * page, and setting post visibility. Each method wraps its call in the inherited request helper
 * and converts the resulting flow with asLiveData, so its work runs only while the returned
 * LiveData is observed.
 */
package net.dravator.topics.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.dravator.basic.common.base.BaseResponse
import com.dravator.basic.dao.model.response.strait.UserPageResponse
import net.dravator.topics.base.Result2
import net.dravator.topics.base.StraitCircleViewModel

class UserPageViewModel :StraitCircleViewModel() {

    fun attentionUser(userId: String, isAttention: Boolean): LiveData<Result2<BaseResponse>> {
        // Both write actions pass finishNotify = false, while the page load keeps the helper's
        // default.
        return request(finishNotify = false) {
            // The Boolean picks the call: true follows the target user, false unfollows them.
            when (isAttention) {
                true -> followUser(targetUserId = userId)
                false -> unfollowUser(targetUserId = userId)
            }
        }.asLiveData()
    }

    fun requestUserInfo(userId :String) : LiveData<Result2<UserPageResponse>>{
        return request {
            getUserPage(userId)
        }.asLiveData()
    }

    fun editIsShow(isShow: Int) : LiveData<Result2<BaseResponse>>{
        return request(finishNotify = false) {
            setPostVisibility(isShow)
        }.asLiveData()
    }
}
