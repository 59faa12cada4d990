/*
 * Response carrying one integer, lesseeIsGroup, which is written to and read from a Parcel as a
 * single int.
 */
package com.dravator.basic.dao.model.response.user

import android.os.Parcel
import android.os.Parcelable
import com.dravator.basic.common.base.BaseResponse

class LesseeIsGroupResponse(
    var lesseeIsGroup: Int
) :
    BaseResponse(), Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(lesseeIsGroup)
    }

    companion object CREATOR : Parcelable.Creator<LesseeIsGroupResponse> {
        override fun createFromParcel(parcel: Parcel): LesseeIsGroupResponse {
            // Reads back exactly the one int that writeToParcel wrote; any added field must be
            // written and read in the same order.
            return LesseeIsGroupResponse(parcel.readInt())
        }

        override fun newArray(size: Int): Array<LesseeIsGroupResponse?> {
            return arrayOfNulls(size)
        }
    }
}
