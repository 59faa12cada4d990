/*
 * Carries four string fields of one channel entry and moves them through a Parcel in declaration
 * order. CREATOR reads them back in that same order.
 */
package com.dravator.rmcb.work.network.response

import android.os.Parcel
import android.os.Parcelable

/**
 * 稿件栏目
 */
data class FastChannelBean(
    var id: String,
    var name: String,
    var pid: String,
    var alias: String,

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * FastChannelListResult writes each bean with this method back to back, so the four writes
     * must keep their number and order for the list reader to stay aligned.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(pid)
        parcel.writeString(alias)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FastChannelBean> = object : Parcelable.Creator<FastChannelBean> {
            override fun createFromParcel(parcel: Parcel): FastChannelBean {
                return FastChannelBean(
                    parcel.readString() as String,
                    parcel.readString() as String,
                    parcel.readString() as String,
                    parcel.readString() as String,
                )
            }

            override fun newArray(size: Int): Array<FastChannelBean?> {
                return arrayOfNulls(size)
            }

        }
    }
}
