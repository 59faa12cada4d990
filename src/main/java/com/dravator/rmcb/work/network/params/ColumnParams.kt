/*
 * Carries a channelId, a numeric contentType and a search keyword for a column query, and adds
 * them to lesseeId in getMap(). They are parcelled as string, int, string.
 */
package com.dravator.rmcb.work.network.params

import android.os.Parcel
import android.os.Parcelable

import java.util.HashMap

class ColumnParams(val channelId: String, val contentType: Int, val keyword: String) : BaseCloudParams() {
    override fun getMap(): HashMap<String, String> {
        super.getMap()
        map["channelId"] = channelId
        map["keyword"] = keyword
        // Example: ColumnParams("c1", 2, "news") puts channelId=c1, keyword=news and
        // contentType="2". The order of keys in the map differs from the parcel order, and only
        // the Creator depends on the parcel order.
        map["contentType"] = contentType.toString()
        return map
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(channelId)
        dest.writeInt(contentType)
        dest.writeString(keyword)
    }

    class Creator : Parcelable.Creator<ColumnParams> {
        override fun createFromParcel(parcel: Parcel): ColumnParams {
            val channelId = parcel.readString()
            // columnType receives the contentType int, which is read between the two strings to
            // match writeToParcel.
            val columnType = parcel.readInt()
            val keyword = parcel.readString()
            return ColumnParams(channelId!!, columnType, keyword!!)
        }

        override fun newArray(size: Int): Array<ColumnParams?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ColumnParams> = Creator()
    }
}
