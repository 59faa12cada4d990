/*
 * Wraps a list of FastChannelBean as a BaseResponse and parcels it as an int count followed by
 * each bean's four strings. CREATOR uses the count to read back exactly that many beans.
 */
package com.dravator.rmcb.work.network.response

import android.os.Parcel
import android.os.Parcelable

import com.dravator.basic.common.base.BaseResponse

class FastChannelListResult(
    var list: List<FastChannelBean>
) : BaseResponse() {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(list.size)
        list.forEach { it.writeToParcel(parcel, flags, )}


    }
    companion object CREATOR : Parcelable.Creator<FastChannelListResult> {
        override fun createFromParcel(parcel: Parcel): FastChannelListResult {
            // The count must come first because the bean records carry no end marker.
            val size = parcel.readInt()
            val list = ArrayList<FastChannelBean>(size)
            repeat(size) {
                list.add(FastChannelBean.CREATOR.createFromParcel(parcel))
            }
            return FastChannelListResult(list)
        }

        override fun newArray(size: Int): Array<FastChannelListResult?> {
            return arrayOfNulls(size)
        }
    }
}
