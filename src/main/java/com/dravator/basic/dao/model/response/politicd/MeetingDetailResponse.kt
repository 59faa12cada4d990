/*
 * Wraps one MeetingListData as a BaseResponse. Its parcel form holds only that record's fields, so
 * writing and reading both hand off to MeetingListData.
 */
package com.dravator.basic.dao.model.response.politicd

import android.os.Parcel
import android.os.Parcelable

import com.dravator.basic.common.base.BaseResponse

class MeetingDetailResponse(
    val data: MeetingListData
) : BaseResponse() {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        data.writeToParcel(dest, flags)
    }

    class Creator : Parcelable.Creator<MeetingDetailResponse> {
        override fun createFromParcel(parcel: Parcel): MeetingDetailResponse {
            // Reads through MeetingListData's CREATOR because writeToParcel wrote exactly that
            // record's fields.
            return MeetingDetailResponse(MeetingListData.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<MeetingDetailResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MeetingDetailResponse> = Creator()
    }
}
