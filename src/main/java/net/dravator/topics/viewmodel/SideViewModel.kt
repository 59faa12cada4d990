/*
 * Exposes community data requests as LiveData by converting the flows from the inherited request
 * helper with asLiveData. The home-page method runs three requests and merges their latest results
 * into one InteractionTopicHomeBean. It also signals the inherited completionLiveData. Each other
 * method forwards a single request with its page and code arguments.
 */
package net.dravator.topics.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.dravator.basic.dao.model.response.community.CommunityChannelBean
import com.dravator.basic.dao.model.response.community.InteractionTopicHomeBean
import com.dravator.basic.dao.model.response.strait.PostListResponse
import com.dravator.basic.dao.model.response.strait.TopicConvListResponse
import kotlinx.coroutines.flow.combine
import net.dravator.topics.base.Result2
import net.dravator.topics.base.StraitCircleViewModel

class SideViewModel : StraitCircleViewModel() {

    //获取社区频道
    fun requestCommunityChannelList(plateId: String): LiveData<Result2<CommunityChannelBean>> {
        return request { getCommunityChannel(plateId) }.asLiveData()
    }

    /**
     * 获取页面数据 融合 板块数据 一起回调给UI
     */
    fun requestInteractionTopicHomeData(): LiveData<Result2<InteractionTopicHomeBean>> {
        // None of the three requests is collected until the returned LiveData has an active
        // observer, because asLiveData starts collecting only then.
        val request1 = request(false, false) { getCommunityChannel("root") }
        val request2 = request(false, false) { getTopicConvListByPlate(1, "") }
        val request3 = request(false, false) { getPostListByCode(1, "") }
        // combine emits only after every flow has emitted once, then again whenever any of them
        // emits, so this lambda can run several times.
        return combine(request1, request2, request3) { plateResult, topicResult, request3Result ->
            val interactionTopicHomeBean = InteractionTopicHomeBean()
            if (plateResult is Result2.Success<CommunityChannelBean>) {
                interactionTopicHomeBean.plateResponse =
                    (plateResult).data
            }
            if (topicResult is Result2.Success<TopicConvListResponse>) {
                interactionTopicHomeBean.topicConvListResponse =
                    (topicResult).data
            }
            if (request3Result is Result2.Success<PostListResponse>) {
                interactionTopicHomeBean.postListResponse =
                    (request3Result).data
            }

             // Finished is posted on every run of the lambda, before the merged result is
             // returned.
             completionLiveData.postValue(Result2.Finished)
            var result: Result2<InteractionTopicHomeBean> = Result2.Error()
            // The result stays Error only when all three are Error. For example, plate Error,
            // topic Success and posts Error gives Success holding just topicConvListResponse, with
            // the other fields left unset.
            if (plateResult !is Result2.Error || topicResult !is Result2.Error || request3Result !is Result2.Error) {
                result = Result2.Success(interactionTopicHomeBean)
            }
            return@combine result
        }.asLiveData()
    }


    fun requestPostList(
        page: Int,
        code: String = "shenbian"
    ): LiveData<Result2<PostListResponse>> {
        return request { getPostListByCode(page, code) }.asLiveData()
    }

    fun requestTopicList(
        page: Int,
        plateCode: String = "wenda",
        showLoading: Boolean = true
    ): LiveData<Result2<TopicConvListResponse>> {
        return request(showLoading = showLoading) { getTopicConvListByPlate(page, plateCode) }.asLiveData()
    }

}
