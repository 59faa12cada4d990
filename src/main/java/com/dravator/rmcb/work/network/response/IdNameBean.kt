/*
 * Pairs an id with a name plus a mutable checked flag. This BaseResponse parcels the id and name
 * as strings and the flag as an int.
 */
package com.dravator.rmcb.work.network.response

import android.os.Parcel
import android.os.Parcelable

import com.dravator.basic.common.base.BaseResponse

data class IdNameBean(val id: String, val name: String, var checked: Boolean = false) : BaseResponse() {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        // The boolean is written as 1 or 0. The reader treats any non-zero int as true, so checked
        // survives the round trip.
        parcel.writeInt(if (checked) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IdNameBean> = object : Parcelable.Creator<IdNameBean> {
            override fun createFromParcel(parcel: Parcel): IdNameBean {
                return IdNameBean(
                    parcel.readString() as String,
                    parcel.readString() as String,
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<IdNameBean?> {
                return arrayOfNulls(size)
            }

        }
    }

}
