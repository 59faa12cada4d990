/*
 * Wraps the TopicData list from a topic list query so it can travel in a Parcel. writeToParcel
 * writes a presence int and, when the list is present, its size followed by each item.
 * createFromParcel reads these back in the same order.
 */
package com.dravator.basic.dao.model.response.strait

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.dravator.basic.common.base.BaseListResponse

/**
 * 话题查询列表
 */
data class TopicConvListResponse(val list: List<TopicData>?) : BaseListResponse(), Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TopicConvListResponse> {
            override fun createFromParcel(parcel: Parcel): TopicConvListResponse {
                return TopicConvListResponse(
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        mutableListOf<TopicData>().apply {
                            repeat(parcel.readInt()) {
                                // Each item is read with the TopicData creator, which matches the
                                // item's own writeToParcel on the write side.
                                add(parcelableCreator<TopicData>().createFromParcel(parcel))
                            }
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<TopicConvListResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            list.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }
}
