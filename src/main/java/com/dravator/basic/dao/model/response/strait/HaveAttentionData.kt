/*
 * Holds whether a topic and a user are followed, stored in a Parcel as two ints in that order.
 */
package com.dravator.basic.dao.model.response.strait

import android.os.Parcel
import android.os.Parcelable

data class HaveAttentionData(
    val isAttentionTopic: Boolean,
    val isAttentionUser: Boolean,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isAttentionTopic) 1 else 0)
        parcel.writeInt(if (isAttentionUser) 1 else 0)
    }

    override fun describeContents(): Int {
        // No file descriptors are written.
        return 0
    }

    class Creator : Parcelable.Creator<HaveAttentionData> {
        override fun createFromParcel(parcel: Parcel): HaveAttentionData {
            // Kotlin evaluates arguments left to right, so the first int read fills
            // isAttentionTopic, which matches the write order.
            return HaveAttentionData(parcel.readInt() != 0, parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<HaveAttentionData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HaveAttentionData> = Creator()
    }
}
