/*
 * Wraps a list of StraitFriendData as a list response and carries it across a Parcel. It uses the
 * same layout as the other list responses: an int null flag, then the size, then each item written
 * by the item's own writeToParcel.
 */
package com.dravator.basic.dao.model.response.strait

import android.os.Parcel
import android.os.Parcelable

import com.dravator.basic.common.base.BaseListResponse

data class RecommendFriendListResponse(
        val list:MutableList<StraitFriendData>?
):BaseListResponse(),Parcelable{
    // 0 marks a null list; otherwise 1, the size, then each item
    constructor(source: Parcel) : this(
            if (source.readInt() == 0) {
                null
            } else {
                val size = source.readInt()
                val items = ArrayList<StraitFriendData>(size)
                var i = 0
                while (i != size) {
                    // This goes through StraitFriendData.CREATOR directly, and its reads must
                    // mirror StraitFriendData.writeToParcel byte for byte.
                    items.add(StraitFriendData.CREATOR.createFromParcel(source))
                    i++
                }
                items
            }
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        val list = this@RecommendFriendListResponse.list
        if (list == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(list.size)
            for (data in list) {
                // Each item is written inline after the size, with no per-item null marker.
                data.writeToParcel(dest, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecommendFriendListResponse> = object : Parcelable.Creator<RecommendFriendListResponse> {
            override fun createFromParcel(source: Parcel): RecommendFriendListResponse = RecommendFriendListResponse(source)
            override fun newArray(size: Int): Array<RecommendFriendListResponse?> = arrayOfNulls(size)
        }
    }
}
