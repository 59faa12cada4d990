/*
 * Holds a selectable person with an id, a name and a checked flag, and round-trips it through a
 * Parcel as two strings and an int.
 */
package com.dravator.rmcb.work.network.response

import android.os.Parcel
import android.os.Parcelable

data class CheckerBean(val id: String, val name: String, var checked: Boolean = false) : Parcelable {
    /**
     * With !!, a null string in the parcel throws, and the non-null id and name mean writeToParcel
     * never writes one. Any nonzero int reads as checked.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeInt(if (checked) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CheckerBean> {
        override fun createFromParcel(parcel: Parcel): CheckerBean {
            return CheckerBean(parcel)
        }

        override fun newArray(size: Int): Array<CheckerBean?> {
            return arrayOfNulls(size)
        }
    }
}
