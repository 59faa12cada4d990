/*
 * Holds a person by id and username with a checked flag, parcelled as two strings and then 1 or 0,
 * and as a plain class it gets no generated equals or copy.
 */
package com.dravator.rmcb.work.network.response

import android.os.Parcel
import android.os.Parcelable

class CommonCheckerBean(val id: String, val username: String, var checked: Boolean = false) : Parcelable {
    /**
     * Reads in write order, and any nonzero int restores checked as true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(username)
        parcel.writeInt(if (checked) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CommonCheckerBean> {
        override fun createFromParcel(parcel: Parcel): CommonCheckerBean {
            return CommonCheckerBean(parcel)
        }

        override fun newArray(size: Int): Array<CommonCheckerBean?> {
            return arrayOfNulls(size)
        }
    }
}
