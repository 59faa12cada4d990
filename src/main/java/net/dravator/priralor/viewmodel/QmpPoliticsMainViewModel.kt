/*
 * Exposes three loads as LiveData, each turning the flow from a base-class request call (flag
 * false) into LiveData.
 */
package net.dravator.priralor.viewmodel

import androidx.lifecycle.asLiveData
import net.dravator.priralor.base.PriraLorViewModel

class QmpPoliticsMainViewModel : PriraLorViewModel() {

    fun loadSdkStat() = request(false) { sdkStat() }.asLiveData()

    /**
     * 我关注的件的办理状态
     * @param ids List<String> 我的关注事件ID
     */

    fun loadFollowNumList(
        ids: List<String>
    ) = request(false) { followNumList(ids) }.asLiveData()

    /**
     * page goes straight to publishList; this view model keeps no paging state between calls.
     */
    fun loadPublishList(
        page: Int
    ) = request(false) { publishList(page) }.asLiveData()
}
