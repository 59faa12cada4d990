/*
 * Wraps a list of LesseeBean items as a parcelable response: writeToParcel writes the item count
 * and then each item, and CREATOR reads the count and rebuilds that many items in the same order.
 */
package com.dravator.rmcb.work.network.response

import android.os.Parcel
import android.os.Parcelable

import com.dravator.basic.common.base.BaseResponse

data class LesseeListResult(var list: List<LesseeBean>) : BaseResponse() {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LesseeListResult> = object : Parcelable.Creator<LesseeListResult> {
            override fun createFromParcel(source: Parcel): LesseeListResult {
                // The leading int is the element count, so a count of zero yields an empty list
                // and no LesseeBean reads happen.
                val size = source.readInt()
                val list = ArrayList<LesseeBean>(size)
                repeat(size) {
                    list.add(LesseeBean.CREATOR.createFromParcel(source))
                }
                return LesseeListResult(list)
            }

            override fun newArray(size: Int): Array<LesseeListResult?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(list.size)
        list.forEach {
            it.writeToParcel(dest, flags)
        }
    }

}
