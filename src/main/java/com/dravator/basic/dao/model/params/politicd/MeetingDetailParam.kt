/*
 * Parcelable meeting id parameter; the inherited userId is set afterwards through setUserId.
 */
package com.dravator.basic.dao.model.params.politicd

import com.dravator.basic.dao.model.params.BaseParam

import kotlinx.parcelize.Parcelize

@Parcelize
data class MeetingDetailParam(
    val meetingId: String,
) : BaseParam() {

    fun setUserId(id: String) {
        this.userId = id
    }
}
