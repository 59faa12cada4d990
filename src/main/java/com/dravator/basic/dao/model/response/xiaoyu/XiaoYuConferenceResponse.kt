package com.dravator.basic.dao.model.response.xiaoyu

import android.os.Parcel
import android.os.Parcelable
import com.dravator.basic.dao.model.response.priralor.PriraLorBaseResponse

/**
 * Only a single marker int goes through the parcel. Any fields inherited from PriraLorBaseResponse
 * are not written, so a parceled copy comes back as a fresh, empty instance.
 */
class XiaoYuConferenceResponse : PriraLorBaseResponse<XiaoYuConferenceBean>(), Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<XiaoYuConferenceResponse> = Creator()
    }

    class Creator : Parcelable.Creator<XiaoYuConferenceResponse> {
        override fun createFromParcel(source: Parcel): XiaoYuConferenceResponse {
            // Consumes the marker int written by writeToParcel so the parcel position stays
            // aligned.
            source.readInt()
            return XiaoYuConferenceResponse()
        }

        override fun newArray(size: Int): Array<XiaoYuConferenceResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(1)
    }

}
