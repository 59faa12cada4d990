/*
 * Parcelable parameters holding identity and room id; the inherited userId is filled in separately
 * through setUserId.
 */
package com.dravator.basic.dao.model.params.politicd

import com.dravator.basic.dao.model.params.BaseParam

import kotlinx.parcelize.Parcelize

@Parcelize
class MeetingAuthParam(
    val identity: Int = 0,// 身份
    val roomId: String,// 会议室id
) : BaseParam() {

    fun setUserId(id: String) {
        this.userId = id
    }
}
