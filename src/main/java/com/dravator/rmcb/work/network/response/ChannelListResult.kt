/*
 * Wraps a list of top-level ChannelBean nodes and parcels it as a count followed by each node, and
 * each node carries its own subtree.
 */
package com.dravator.rmcb.work.network.response

import android.os.Parcel
import android.os.Parcelable

import com.dravator.basic.common.base.BaseResponse

data class ChannelListResult(
    var list: List<ChannelBean>
): BaseResponse() {
    /**
     * Reads the count, then that many channel trees one after another, and a count of 0 gives an
     * empty list.
     */
    constructor(parcel: Parcel) : this(
        MutableList(parcel.readInt()) { ChannelBean.createFromParcel(parcel) }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(list.size)
        for (bean in list) {
            bean.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<ChannelListResult> {
        override fun createFromParcel(parcel: Parcel): ChannelListResult {
            return ChannelListResult(parcel)
        }

        override fun newArray(size: Int): Array<ChannelListResult?> {
            return arrayOfNulls(size)
        }
    }
}
