/*
 * Exposes three list requests as LiveData: each method passes a fetch to the inherited
 * request(false) builder and converts the returned Flow with asLiveData, so collection begins once
 * an observer becomes active.
 */
package net.dravator.priralor.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.dravator.basic.dao.model.response.priralor.PriraLorEventListData
import com.dravator.basic.dao.model.response.priralor.PriraLorEventStatusData
import com.dravator.basic.dao.model.response.priralor.HSBaseListResponse
import net.dravator.priralor.base.PriraLorViewModel
import net.dravator.priralor.base.Resource2

class PriraLorMyPoliticsViewModel : PriraLorViewModel() {

    /**
     * Each call builds a new LiveData for that page, so paging means calling again and observing
     * the new result.
     */
    fun myPublishList(page: Int): LiveData<Resource2<HSBaseListResponse<PriraLorEventListData>>> =
        request(false) {
            fetchMyPublishList(page)
        }.asLiveData()

    fun myFollowList(page: Int): LiveData<Resource2<HSBaseListResponse<PriraLorEventListData>>> =
        request(false) {
            fetchMyFollowList(page)
        }.asLiveData()

    /**
     * Unlike the two paged lists, this yields a plain list of status entries for the given ids.
     */
    fun fetchFollowNumList(ids: List<String>): LiveData<Resource2<List<PriraLorEventStatusData>>> =
        request(false) {
            followNumList(ids)
        }.asLiveData()
}
