/*
 * Carries a meeting's auth values (app id, room id, user id, token, nonce, timestamp and a string
 * list) and moves them through an Android Parcel. writeToParcel and the Creator must handle the
 * seven values in the same order and with the same types.
 */
package com.dravator.basic.dao.model.response.politicd

import android.os.Parcel
import android.os.Parcelable

class MeetingAuthBean(
    val appId: String,
    val gslb: List<String>,
    val nonce: String,
    val roomId: String,
    val timestamp: Long,
    val token: String,
    val userId: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order is the wire format: any field added or moved here must change in
     * createFromParcel at the same position.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(appId)
        dest.writeStringList(gslb)
        dest.writeString(nonce)
        dest.writeString(roomId)
        dest.writeLong(timestamp)
        dest.writeString(token)
        dest.writeString(userId)
    }

    class Creator : Parcelable.Creator<MeetingAuthBean> {
        override fun createFromParcel(parcel: Parcel): MeetingAuthBean {
            // Reads by position only; each !! throws if a string slot holds null, and
            // createStringArrayList pairs with writeStringList for gslb.
            return MeetingAuthBean(
                parcel.readString()!!,
                parcel.createStringArrayList()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<MeetingAuthBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MeetingAuthBean> = Creator()
    }
}
