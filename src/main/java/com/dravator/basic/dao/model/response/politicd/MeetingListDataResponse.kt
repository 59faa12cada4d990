/*
 * Wraps a MeetingListResponse as a BaseResponse. Its parcel form is that list response's own, a
 * count followed by each meeting, so both directions hand off to MeetingListResponse.
 */
package com.dravator.basic.dao.model.response.politicd

import android.os.Parcel
import android.os.Parcelable

import com.dravator.basic.common.base.BaseResponse

class MeetingListDataResponse(
    val data: MeetingListResponse
) : BaseResponse() {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        data.writeToParcel(dest, flags)
    }

    class Creator : Parcelable.Creator<MeetingListDataResponse> {
        override fun createFromParcel(parcel: Parcel): MeetingListDataResponse {
            // Reads through MeetingListResponse's CREATOR because writeToParcel wrote exactly its
            // count-prefixed layout.
            return MeetingListDataResponse(MeetingListResponse.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<MeetingListDataResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MeetingListDataResponse> = Creator()
    }
}
