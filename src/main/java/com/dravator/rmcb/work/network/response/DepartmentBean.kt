/*
 * Holds one department record and moves it through an Android Parcel: writeToParcel writes the
 * eight strings and three ints in declaration order, and CREATOR reads them back in that same
 * order to rebuild an equal object.
 */
package com.dravator.rmcb.work.network.response

import android.os.Parcel
import android.os.Parcelable

data class DepartmentBean(
    val code: String,
    val createtime: String,
    val deptType: Int,
    val id: String,
    val lesseeId: String,
    val longcode: String,
    val name: String,
    val pid: String,
    val pinyin: String,
    val sorts: Int,
    val type: Int
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order of writes here is the parcel format. Moving, adding or removing a write without
     * the same change in createFromParcel makes every later read land on the wrong value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(createtime)
        parcel.writeInt(deptType)
        parcel.writeString(id)
        parcel.writeString(lesseeId)
        parcel.writeString(longcode)
        parcel.writeString(name)
        parcel.writeString(pid)
        parcel.writeString(pinyin)
        parcel.writeInt(sorts)
        parcel.writeInt(type)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DepartmentBean> = object : Parcelable.Creator<DepartmentBean> {
            override fun createFromParcel(parcel: Parcel): DepartmentBean {
                // Arguments follow the constructor order, which matches the write order. Each as
                // String cast throws if readString yields null, so every string field must have
                // been written non-null.
                return DepartmentBean(
                    parcel.readString() as String,
                    parcel.readString() as String,
                    parcel.readInt(),
                    parcel.readString() as String,
                    parcel.readString() as String,
                    parcel.readString() as String,
                    parcel.readString() as String,
                    parcel.readString() as String,
                    parcel.readString() as String,
                    parcel.readInt(),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<DepartmentBean?> {
                return arrayOfNulls(size)
            }

        }
    }
}
