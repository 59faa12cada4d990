/*
 * Holds a ticket, its expiry in milliseconds and a token, all nullable, and flattens them into a
 * Parcel for passing between components.
 */
package com.dravator.basic.dao.model.response.user

import android.os.Parcel
import android.os.Parcelable

data class TokenInfoBean(
        val ticket: String?,
        val ticketExpMillis: Long?,
        val token: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ticket)
        // A Parcel has no nullable long, so an int flag comes first: 0 means null, 1 means a long
        // follows.
        if (ticketExpMillis == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeLong(ticketExpMillis)
        }
        parcel.writeString(token)
    }

    companion object CREATOR : Parcelable.Creator<TokenInfoBean> {

        override fun createFromParcel(parcel: Parcel): TokenInfoBean {
            // Kotlin evaluates arguments left to right, so the flag int is read after ticket and
            // before the optional long, matching the write order.
            return TokenInfoBean(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<TokenInfoBean?> {
            return arrayOfNulls(size)
        }
    }
}
