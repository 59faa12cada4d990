/*
 * Holds a user's profile as nullable fields and moves it through a Parcel. Strings go in directly
 * because writeString and readString carry null themselves. Each nullable Int is written as a 1
 * flag followed by the value, or as a lone 0 when it is null. The Parcel constructor must read
 * every field in the same order and with the same flag logic as writeToParcel, or every later
 * field shifts.
 */
package com.dravator.rmcb.work.network.response

import android.os.Parcel
import android.os.Parcelable

import com.dravator.basic.common.base.BaseResponse

class CmsUserInfo(
    val id: String?,
    val account: String?,
    val password: String?,
    val name: String?,
    val siteId: String?,
    val deptId: String?,
    val phone: String?,
    val email: String?,
    val sign: String?,
    val isAdmin: Int?,
    val lesseeId: String?,
    val headImg: String?,
    val userType: Int?,
    val isOpenMedia: Int?,
    val platform: String?,
    val createtime: String?,
    val isClose: Int?,
    val mainMediaId: String?
) :
    BaseResponse() {
    /**
     * Each flagged Int reads its flag first, and a 1 means the next int is the value. So isAdmin =
     * 0 is written as 1, 0 and read back as 0, not null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(account)
        parcel.writeString(password)
        parcel.writeString(name)
        parcel.writeString(siteId)
        parcel.writeString(deptId)
        parcel.writeString(phone)
        parcel.writeString(email)
        parcel.writeString(sign)
        // The let block returns the Unit from writeInt, which is never null, so the elvis branch
        // runs only when isAdmin itself is null.
        isAdmin?.let {
            parcel.writeInt(1)
            parcel.writeInt(isAdmin)
        } ?: parcel.writeInt(0)
        parcel.writeString(lesseeId)
        parcel.writeString(headImg)
        userType?.let {
            parcel.writeInt(1)
            parcel.writeInt(userType)
        } ?: parcel.writeInt(0)
        isOpenMedia?.let {
            parcel.writeInt(1)
            parcel.writeInt(isOpenMedia)
        } ?: parcel.writeInt(0)
        parcel.writeString(platform)
        parcel.writeString(createtime)
        isClose?.let {
            parcel.writeInt(1)
            parcel.writeInt(isClose)
        } ?: parcel.writeInt(0)
        parcel.writeString(mainMediaId)
    }

    companion object CREATOR : Parcelable.Creator<CmsUserInfo> {
        override fun createFromParcel(parcel: Parcel): CmsUserInfo {
            return CmsUserInfo(parcel)
        }

        override fun newArray(size: Int): Array<CmsUserInfo?> {
            return arrayOfNulls(size)
        }
    }
}
