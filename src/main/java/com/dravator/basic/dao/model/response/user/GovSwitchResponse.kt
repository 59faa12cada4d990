/*
 * Response holding an int switch and a user id string, made Parcelable so it can be passed between
 * Android components.
 */
package com.dravator.basic.dao.model.response.user

import android.os.Parcel
import android.os.Parcelable
import com.dravator.basic.common.base.BaseResponse

class GovSwitchResponse(
        var switch: Int,
        var politicsUserId: String
) :
        BaseResponse(), Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(switch)
        parcel.writeString(politicsUserId)
    }

    companion object CREATOR : Parcelable.Creator<GovSwitchResponse> {
        override fun createFromParcel(parcel: Parcel): GovSwitchResponse {
            // Reads in the order writeToParcel writes, int then string; the !! holds because
            // politicsUserId is a non-null property.
            return GovSwitchResponse(parcel.readInt(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<GovSwitchResponse?> {
            return arrayOfNulls(size)
        }
    }
}
