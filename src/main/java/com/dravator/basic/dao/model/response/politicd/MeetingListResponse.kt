/*
 * Holds a list of MeetingListData as a BaseListResponse and parcels it as a length prefix followed
 * by each item's own fields.
 */
package com.dravator.basic.dao.model.response.politicd

import android.os.Parcel
import android.os.Parcelable

import com.dravator.basic.common.base.BaseListResponse

class MeetingListResponse(
    val list: List<MeetingListData>
) : BaseListResponse() {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count goes first so the reader knows how many items follow; for example, two
        // meetings write 2 and then 34 field values.
        dest.writeInt(list.size)
        list.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    class Creator : Parcelable.Creator<MeetingListResponse> {
        override fun createFromParcel(parcel: Parcel): MeetingListResponse {
            val size = parcel.readInt()
            // Capacity is preset to the count read; a count of 0 skips the loop and yields an
            // empty list.
            val tempData = ArrayList<MeetingListData>(size)
            for (i in 0 until size) {
                tempData.add(MeetingListData.CREATOR.createFromParcel(parcel))
            }
            return MeetingListResponse(tempData)
        }

        override fun newArray(size: Int): Array<MeetingListResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MeetingListResponse> = Creator()
    }
}
