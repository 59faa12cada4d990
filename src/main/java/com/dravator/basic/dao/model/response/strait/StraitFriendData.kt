/*
 * Carries basic data for a followed or following user (avatar, follow flag, name and id) as a
 * Parcelable, so it can be passed between components.
 */
package com.dravator.basic.dao.model.response.strait

import android.os.Parcel
import android.os.Parcelable

/**
 * 我关注TA的人；TA关注的人等基本信息
 */
data class StraitFriendData(
    val headimg: String,
    var isAttention: Int,
    val username: String?,
    val userId: String

) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<StraitFriendData> {
            // The four fields are read back in write order. The non-null asserts throw if the
            // parcel holds a null string for headimg or userId.
            override fun createFromParcel(parcel: Parcel): StraitFriendData {
                return StraitFriendData(
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<StraitFriendData?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(headimg)
        parcel.writeInt(isAttention)
        parcel.writeString(username)
        parcel.writeString(userId)
    }

}
