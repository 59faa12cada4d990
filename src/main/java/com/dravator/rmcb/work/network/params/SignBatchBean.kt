/*
 * Parcelable batch that signs one manuscript, on one website, into a list of channel columns given
 * as SignChannelBean entries. It is carried inside SignParams and serialized by it.
 */
package com.dravator.rmcb.work.network.params

import android.os.Parcel
import android.os.Parcelable

class SignBatchBean(
    /**
     * 稿件
     */
    val newsId: String,
    /**
     * 端
     */
    val websiteId: String,
    /**
     * 栏目
     */
    val signList: ArrayList<SignChannelBean>
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(newsId)
        writeString(websiteId)
        // The list is written as its size followed by each channel's fields inline, without
        // writeParcelable. The reader therefore repeats that count and calls
        // SignChannelBean.CREATOR directly.
        writeInt(signList.size)
        signList.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    class Creator : Parcelable.Creator<SignBatchBean> {
        override fun createFromParcel(source: Parcel) = SignBatchBean(
            source.readString()!!,
            source.readString()!!,
            ArrayList<SignChannelBean>().apply { repeat(source.readInt()) { add(SignChannelBean.CREATOR.createFromParcel(source)) } }
        )

        override fun newArray(size: Int) = arrayOfNulls<SignBatchBean>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SignBatchBean> = Creator()
    }
}
