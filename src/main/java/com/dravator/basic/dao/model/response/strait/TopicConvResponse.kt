/*
 * Wraps a single TopicData query result as a Parcelable. A leading int flag lets a null result
 * survive the write and read round trip.
 */
package com.dravator.basic.dao.model.response.strait

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.dravator.basic.common.base.BaseResponse

/**
 * 单个话题查询结果
 */
data class TopicConvResponse(val obj: TopicData?) : BaseResponse(), Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TopicConvResponse> {
            override fun createFromParcel(parcel: Parcel): TopicConvResponse {
                // A flag of 0 means no result was written. Otherwise the TopicData fields follow
                // directly and are read with its creator.
                return TopicConvResponse(if (parcel.readInt() == 0) {
                    null
                } else {
                    parcelableCreator<TopicData>().createFromParcel(parcel)
                })
            }

            override fun newArray(size: Int): Array<TopicConvResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (obj == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            obj.writeToParcel(parcel, flags)
        }

    }
}
