/*
 * Wraps a single HaveAttentionData result and parcels it by handing both directions to that class.
 */
package com.dravator.basic.dao.model.response.strait

import android.os.Parcel
import android.os.Parcelable
import com.dravator.basic.common.base.BaseResponse

data class HaveAttentionResponse(
    val obj: HaveAttentionData
) : BaseResponse() {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only the two flag ints are written, with no header, so the reader can pass the Parcel
        // straight to HaveAttentionData.CREATOR.
        obj.writeToParcel(parcel, flags)
    }

    class Creator : Parcelable.Creator<HaveAttentionResponse> {
        override fun createFromParcel(parcel: Parcel): HaveAttentionResponse {
            return HaveAttentionResponse(HaveAttentionData.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<HaveAttentionResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HaveAttentionResponse> = Creator()
    }
}
