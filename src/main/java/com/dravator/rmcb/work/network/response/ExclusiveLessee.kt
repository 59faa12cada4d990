/*
 * Pairs a lessee's id with its name and parcels both as two strings, which CREATOR reads back in
 * the same order.
 */
package com.dravator.rmcb.work.network.response

import android.os.Parcel
import android.os.Parcelable

data class ExclusiveLessee(
    val lesseeId: String,
    val lesseeName: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(lesseeId)
        parcel.writeString(lesseeName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExclusiveLessee> = object : Parcelable.Creator<ExclusiveLessee> {
            // Reads id first and then name, mirroring writeToParcel. A null string fails the as
            // String cast.
            override fun createFromParcel(parcel: Parcel): ExclusiveLessee {
                return ExclusiveLessee(
                    parcel.readString() as String,
                    parcel.readString() as String
                )
            }

            override fun newArray(size: Int): Array<ExclusiveLessee?> {
                return arrayOfNulls(size)
            }

        }
    }

}
