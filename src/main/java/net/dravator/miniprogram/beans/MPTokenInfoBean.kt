/*
 * Carries a ticket, its expiry in milliseconds and a token, and flattens them into an Android
 * Parcel and rebuilds them from one through the CREATOR companion.
 */
package net.dravator.miniprogram.beans

import android.os.Parcel
import android.os.Parcelable

data class MPTokenInfoBean(val ticket: String?, val ticketExpMillis: Long?, val token: String?) :
    Parcelable {

    /**
     * Reads fields in exactly the order writeToParcel writes them; the nullable Long goes through
     * readValue, so a written null comes back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ticket)
        parcel.writeValue(ticketExpMillis)
        parcel.writeString(token)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MPTokenInfoBean> {
        override fun createFromParcel(parcel: Parcel): MPTokenInfoBean {
            return MPTokenInfoBean(parcel)
        }

        override fun newArray(size: Int): Array<MPTokenInfoBean?> {
            return arrayOfNulls(size)
        }
    }


}
