/*
 * Exposes two requests built on StraitCircleViewModel's request helper; each result arrives as a
 * Result2 through LiveData that starts the request only once observed.
 */
package net.dravator.topics.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.dravator.basic.dao.model.response.community.CommunityChannelBean
import com.dravator.basic.dao.model.response.strait.PostListResponse
import net.dravator.topics.base.Result2
import net.dravator.topics.base.StraitCircleViewModel

class MyReleaseViewModel : StraitCircleViewModel() {

    /**
     * Each call builds a new LiveData, so calling it again for the same page issues a fresh
     * request.
     */
    fun getMyContentList(page: Int): LiveData<Result2<PostListResponse>> = request {
        getFeedPosts(page)
    }.asLiveData()

    fun requestCommunityChannelList(plateId: String): LiveData<Result2<CommunityChannelBean>> = request {
        getCommunityChannel(plateId)
    }.asLiveData()

}
