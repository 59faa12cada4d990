/*
 * Request parameters carrying one id. getMap adds it under "id" to the map from the base class.
 * The parcel form holds only that id, and the Creator reads it back as a non-null string.
 */
package com.dravator.rmcb.work.network.params

import android.os.Parcel
import android.os.Parcelable

class CopyParams(var id: String) : BaseCloudParams() {

    override fun getMap(): HashMap<String, String> {
        map = super.getMap()
        map["id"] = id
        return map
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
    }

    class Creator : Parcelable.Creator<CopyParams> {
        override fun createFromParcel(source: Parcel): CopyParams {
            return CopyParams(source.readString()!!)
        }

        override fun newArray(size: Int): Array<CopyParams?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CopyParams> = Creator()
    }
}
