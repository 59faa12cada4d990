/*
 * Wraps one optional CmsUserInfo and parcels it as a presence flag, followed by the user's own
 * fields when they are present.
 */
package com.dravator.rmcb.work.network.response

import android.os.Parcel
import android.os.Parcelable

import com.dravator.basic.common.base.BaseResponse

class CmsUserInfoResult(val obj: CmsUserInfo?) : BaseResponse() {
    /**
     * A 0 flag gives a null obj and reads nothing more. Any other value makes CmsUserInfo read its
     * fields from the same position, matching the 1 that writeToParcel writes.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else CmsUserInfo.createFromParcel(
            parcel
        )
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (obj == null) {
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            obj.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<CmsUserInfoResult> {
        override fun createFromParcel(parcel: Parcel): CmsUserInfoResult {
            return CmsUserInfoResult(parcel)
        }

        override fun newArray(size: Int): Array<CmsUserInfoResult?> {
            return arrayOfNulls(size)
        }
    }
}
