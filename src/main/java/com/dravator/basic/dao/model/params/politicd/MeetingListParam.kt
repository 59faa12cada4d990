/*
 * Paged list parameters: pageN goes to BaseListParam, myMeeting defaults to true, and userId is
 * set separately.
 */
package com.dravator.basic.dao.model.params.politicd

import com.dravator.basic.dao.model.params.BaseListParam

import kotlinx.parcelize.Parcelize

@Parcelize
data class MeetingListParam(
    val pageN: Int,// 页码
    val myMeeting: Boolean = true
) : BaseListParam(pageN) {

    fun setUserId(id: String) {
        this.userId = id
    }
}
