/*
 * Carries four nullable string lists, for attention and praise, and passes them through a Parcel.
 * Each list is written with writeStringList and read back with createStringArrayList in the same
 * fixed order.
 */
package com.dravator.basic.dao.model.response.strait

import android.os.Parcel
import android.os.Parcelable

import com.dravator.basic.common.base.BaseResponse

data class PraisesAndAttentionResponse(
    val attentionUserList: List<String>?,
    val attentionTopicList: List<String>?,
    val praiseCommentList: List<String>?,
    val praiseContentList: List<String>?) :BaseResponse(),Parcelable{
    /**
     * createStringArrayList returns null where writeStringList was given null, so each list keeps
     * its nullness. An empty list comes back empty.
     */
    constructor(source: Parcel) : this(
            source.createStringArrayList(),
            source.createStringArrayList(),
            source.createStringArrayList(),
            source.createStringArrayList()
    )

    /**
     * All four lists share one type, so swapping two writes here would silently swap those lists
     * when read back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeStringList(attentionUserList)
        writeStringList(attentionTopicList)
        writeStringList(praiseCommentList)
        writeStringList(praiseContentList)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PraisesAndAttentionResponse> = object : Parcelable.Creator<PraisesAndAttentionResponse> {
            override fun createFromParcel(source: Parcel): PraisesAndAttentionResponse = PraisesAndAttentionResponse(source)
            override fun newArray(size: Int): Array<PraisesAndAttentionResponse?> = arrayOfNulls(size)
        }
    }
}
