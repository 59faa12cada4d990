/*
 * Maps a follow flag and event id to a follow request whose outcome is delivered as LiveData.
 */
package net.dravator.priralor.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.dravator.basic.dao.model.params.priralor.PriraLorEventFollowParam
import net.dravator.priralor.base.PriraLorViewModel
import net.dravator.priralor.base.Resource2

class PriraLorEventFollowViewModel:PriraLorViewModel() {

    fun eventFollow(isFollow: Boolean, eventId:String) : LiveData<Resource2<Boolean>> {
        return request(false) {
            // A true isFollow becomes 1 and false becomes 0. The eventId is passed through
            // unchanged.
            val param = PriraLorEventFollowParam(if(isFollow) 1 else 0,eventId)
            eventFollow(param)
        }.asLiveData()
    }
}
