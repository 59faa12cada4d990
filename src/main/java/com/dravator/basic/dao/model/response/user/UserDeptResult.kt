/*
 * A user record with department, tenant and profile fields plus an optional string list btns, made
 * Parcelable. Serialization is purely positional: writeToParcel emits seventeen values in
 * constructor order and createFromParcel reads them back in that same order. Adding, removing or
 * reordering a field therefore means changing the constructor and both methods at the same
 * position.
 */
package com.dravator.basic.dao.model.response.user

import android.os.Parcel
import android.os.Parcelable
import com.dravator.basic.common.base.BaseResponse

data class UserDeptResult(
    val addr: String,
    val code: String,
    val createtime: String,
    val deptId: String,
    val deptName: String,
    val email: String,
    val headimg: String,
    val id: String,
    val isAdmin: Int,
    val isClose: String,
    val lesseeId: String,
    val passwordTime: String,
    val sex: String,
    val sort: String,
    val telephone: String,
    val username: String,
    val btns: MutableList<String>?

) : BaseResponse(), Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(addr)
        parcel.writeString(code)
        parcel.writeString(createtime)
        parcel.writeString(deptId)
        parcel.writeString(deptName)
        parcel.writeString(email)
        parcel.writeString(headimg)
        parcel.writeString(id)
        // isAdmin is the one int among the strings, and writing it ninth is why readInt sits ninth
        // in createFromParcel.
        parcel.writeInt(isAdmin)
        parcel.writeString(isClose)
        parcel.writeString(lesseeId)
        parcel.writeString(passwordTime)
        parcel.writeString(sex)
        parcel.writeString(sort)
        parcel.writeString(telephone)
        parcel.writeString(username)
        // A null btns comes back as null, because createStringArrayList returns null for a list
        // that was written as null.
        parcel.writeStringList(btns)
    }

    companion object CREATOR : Parcelable.Creator<UserDeptResult> {
        override fun createFromParcel(parcel: Parcel): UserDeptResult {
            return UserDeptResult(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<UserDeptResult?> {
            return arrayOfNulls(size)
        }
    }
}
