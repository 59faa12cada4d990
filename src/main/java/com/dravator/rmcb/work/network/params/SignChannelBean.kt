/*
 * Parcelable description of one channel and column to sign into, written inline by SignBatchBean.
 * The parcel holds channelId, channelType, columnId and columnName in that order, and
 * createFromParcel must read them in the same order because nothing marks where each entry starts.
 */
package com.dravator.rmcb.work.network.params

import android.os.Parcel
import android.os.Parcelable

class SignChannelBean(
    val channelId: String,
    val channelType: Int,
    val columnId: String,
    val columnName: String
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(channelId)
        writeInt(channelType)
        writeString(columnId)
        writeString(columnName)
    }

    class Creator : Parcelable.Creator<SignChannelBean> {
        override fun createFromParcel(source: Parcel) = SignChannelBean(
            source.readString()!!,
            source.readInt(),
            source.readString()!!,
            source.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<SignChannelBean>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SignChannelBean> = Creator()
    }
}
