/*
 * Builds the request fields for one news item and one channel: newsId and channelId are added to
 * the lesseeId from BaseCloudParams. Both strings are parcelled in write order.
 */
package com.dravator.rmcb.work.network.params

import android.os.Parcel
import android.os.Parcelable

import java.util.HashMap

class CancelDraftParams(val newsId: String, val channelId: String) : BaseCloudParams() {

    override fun getMap(): HashMap<String, String> {
        super.getMap()
        map["newsId"] = newsId
        // The map key is "channel", not the property name channelId.
        map["channel"] = channelId
        return map
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(newsId)
        dest.writeString(channelId)
    }

    class Creator : Parcelable.Creator<CancelDraftParams> {
        override fun createFromParcel(parcel: Parcel): CancelDraftParams {
            val newsId = parcel.readString()
            val channelId = parcel.readString()
            // For parcels written by writeToParcel, the !! cannot fail, because both properties
            // are non-null. The readString order must match the order of the writes.
            return CancelDraftParams(newsId!!, channelId!!)
        }

        override fun newArray(size: Int): Array<CancelDraftParams?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CancelDraftParams> = Creator()
    }
}
