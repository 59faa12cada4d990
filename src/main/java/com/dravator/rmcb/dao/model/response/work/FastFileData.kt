/*
 * Parcelable pair of a required id and an optional url, written and read back in the same order,
 * with CREATOR exposed as a static field for Android's parcel lookup.
 */
package com.dravator.rmcb.dao.model.response.work

import android.os.Parcel
import android.os.Parcelable

class FastFileData(
    var id: String,
    var url: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(url)
    }

    class Creator : Parcelable.Creator<FastFileData> {
        override fun createFromParcel(parcel: Parcel): FastFileData {
            // Only url may come back null; a null id throws.
            return FastFileData(parcel.readString()!!, parcel.readString())
        }

        override fun newArray(size: Int): Array<FastFileData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FastFileData> = Creator()
    }
}
