/*
 * Carries a numeric contentType, sends it as its decimal string alongside lesseeId, and parcels it
 * as a single int.
 */
package com.dravator.rmcb.work.network.params

import android.os.Parcel
import android.os.Parcelable

import java.util.HashMap

class ChannelParams(val contentType: Int) : BaseCloudParams() {
    override fun getMap(): HashMap<String, String> {
        super.getMap()
        // Example: ChannelParams(3) yields contentType="3" plus lesseeId.
        map["contentType"] = contentType.toString()
        return map
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(contentType)
    }

    class Creator : Parcelable.Creator<ChannelParams> {
        override fun createFromParcel(parcel: Parcel): ChannelParams {
            // columnType holds the contentType value written by writeToParcel.
            val columnType = parcel.readInt()
            return ChannelParams(columnType)
        }

        override fun newArray(size: Int): Array<ChannelParams?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChannelParams> = Creator()
    }
}
