/*
 * Carries one page of post comments plus paging state and converts it to and from an Android
 * Parcel; writeToParcel and Creator.createFromParcel must keep the same field order.
 */
package com.dravator.basic.dao.model.response.strait

import android.os.Parcel
import android.os.Parcelable
import com.dravator.basic.common.base.BaseResponse

data class CommentListResponse(
    val isLastPage: Boolean,
    val pageNum: Int,
    val pages: Int,
    val list: MutableList<PostCommentData>
) : BaseResponse() {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Stored as 1 or 0; the reader treats any non-zero int as true.
        parcel.writeInt(if (isLastPage) 1 else 0)
        parcel.writeInt(pageNum)
        parcel.writeInt(pages)
        parcel.writeInt(list.size)
        for (data in list) {
            // Each comment is written inline with no type header, so PostCommentData.CREATOR must
            // read back exactly what this call writes.
            data.writeToParcel(parcel, flags)
        }
    }

    class Creator : Parcelable.Creator<CommentListResponse> {
        override fun createFromParcel(parcel: Parcel): CommentListResponse {
            val isLastPage = parcel.readInt() != 0
            val pageNum = parcel.readInt()
            val pages = parcel.readInt()
            val size = parcel.readInt()
            val list = ArrayList<PostCommentData>(size)
            var i = 0
            // A stored size of 0 yields an empty list; otherwise one comment is read for each
            // count.
            while (i != size) {
                list.add(PostCommentData.CREATOR.createFromParcel(parcel))
                i++
            }
            return CommentListResponse(isLastPage, pageNum, pages, list)
        }

        override fun newArray(size: Int): Array<CommentListResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommentListResponse> = Creator()
    }
}
