/*
 * Wraps a list of PostData as a list response and carries it across a Parcel. The Parcel
 * constructor and writeToParcel share one layout: an int flag for a null list, then the size, then
 * each PostData written by its own writeToParcel.
 */
package com.dravator.basic.dao.model.response.strait

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

import com.dravator.basic.common.base.BaseListResponse

data class PostListResponse(
        val list: MutableList<PostData>?
) : BaseListResponse(), Parcelable {
    // 0 marks a null list; otherwise 1, the size, then each item
    constructor(source: Parcel) : this(
            if (source.readInt() == 0) {
                null
            } else {
                val size = source.readInt()
                // Capacity is preset to size. A size of 0 skips the loop and gives an empty list,
                // not null.
                val items = ArrayList<PostData>(size)
                var i = 0
                while (i != size) {
                    // This read must consume exactly the bytes that PostData.writeToParcel
                    // produced, or every later item is misread.
                    items.add(parcelableCreator<PostData>().createFromParcel(source))
                    i++
                }
                items
            }
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        val list = this@PostListResponse.list
        if (list == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(list.size)
            for (data in list) {
                // Items carry no marker of their own, so the reader relies only on the size
                // written above.
                data.writeToParcel(dest, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PostListResponse> = object : Parcelable.Creator<PostListResponse> {
            override fun createFromParcel(source: Parcel): PostListResponse = PostListResponse(source)
            override fun newArray(size: Int): Array<PostListResponse?> = arrayOfNulls(size)
        }
    }
}
