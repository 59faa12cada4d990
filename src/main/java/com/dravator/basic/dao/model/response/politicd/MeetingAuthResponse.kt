/*
 * Wraps a MeetingAuthBean as a BaseResponse. Its parcel form holds only the bean's fields, so
 * writing and reading both hand off to MeetingAuthBean.
 */
package com.dravator.basic.dao.model.response.politicd

import android.os.Parcel
import android.os.Parcelable

import com.dravator.basic.common.base.BaseResponse

class MeetingAuthResponse(
    val data: MeetingAuthBean
) : BaseResponse() {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        data.writeToParcel(dest, flags)
    }

    class Creator : Parcelable.Creator<MeetingAuthResponse> {
        override fun createFromParcel(parcel: Parcel): MeetingAuthResponse {
            // Reads through the bean's CREATOR because writeToParcel wrote exactly the bean's
            // fields.
            return MeetingAuthResponse(MeetingAuthBean.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<MeetingAuthResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MeetingAuthResponse> = Creator()
    }
}
