/*
 * Gives the UI topic data and follow actions. Each public method passes one call on the request
 * block's receiver to the inherited request helper and turns the Flow it returns into LiveData
 * with asLiveData, so the call runs once an observer makes that LiveData active. This class holds
 * no state of its own.
 */
package net.dravator.topics.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.dravator.basic.common.base.BaseResponse
import com.dravator.basic.dao.model.response.strait.TopicConvListResponse
import com.dravator.basic.dao.model.response.strait.TopicConvResponse
import com.dravator.basic.dao.model.response.user.PersonalIntegralResponse
import net.dravator.topics.base.Result2
import net.dravator.topics.base.StraitCircleViewModel

class QuestionAskViewModel : StraitCircleViewModel() {

    /**
     * When callers pass only a page, plateCode defaults to "wenda"; page is forwarded unchanged.
     */
    fun requestTopicList(
        page: Int,
        plateCode: String = "wenda",
    ): LiveData<Result2<TopicConvListResponse>> {
        return request {
            getTopicConvListByPlate(page, plateCode)
        }.asLiveData()
    }

    fun getTopicInfo(topicId: String): LiveData<Result2<TopicConvResponse>> {
        return request {
            getTopicConversation(topicId)
        }.asLiveData()
    }

    fun attentionTopic(topicId: String, follow: Boolean): LiveData<Result2<BaseResponse>> {
        return request {
            // A single method covers both directions: true calls followTopic and false calls
            // unfollowTopic, so callers pass the state they want.
            if (follow) followTopic(topicId) else unfollowTopic(topicId)
        }.asLiveData()
    }

    fun getPersonalIntegral(): LiveData<Result2<PersonalIntegralResponse>> {
        return request {
            // called on the service receiver, not on this view model
            this.getPersonalIntegral()
        }.asLiveData()
    }

}
