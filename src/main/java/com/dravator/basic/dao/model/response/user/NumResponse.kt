/*
 * Response wrapping a single integer count, parcelled as one int.
 */
package com.dravator.basic.dao.model.response.user

import android.os.Parcel
import android.os.Parcelable
import com.dravator.basic.common.base.BaseResponse

class NumResponse(
        var num: Int
) :
        BaseResponse(), Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(num)
    }

    companion object CREATOR : Parcelable.Creator<NumResponse> {
        override fun createFromParcel(parcel: Parcel): NumResponse {
            // The single readInt mirrors the single writeInt, so the read stays in step with what
            // writeToParcel put into the Parcel.
            return NumResponse(parcel.readInt())
        }

        override fun newArray(size: Int): Array<NumResponse?> {
            return arrayOfNulls(size)
        }
    }
}
