/*
 * Wraps a list of IdNameBean items as a parcelable response, using the same count-then-items
 * layout on both the write and read sides; as a plain class rather than a data class, it has no
 * generated equals or copy.
 */
package com.dravator.rmcb.work.network.response

import android.os.Parcel
import android.os.Parcelable

import com.dravator.basic.common.base.BaseResponse

class LesseeResult(var list: List<IdNameBean>) : BaseResponse() {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LesseeResult> = object : Parcelable.Creator<LesseeResult> {
            override fun createFromParcel(source: Parcel): LesseeResult {
                val size = source.readInt()
                val list = ArrayList<IdNameBean>(size)
                repeat(size) {
                    list.add(IdNameBean.CREATOR.createFromParcel(source))
                }
                return LesseeResult(list)
            }

            override fun newArray(size: Int): Array<LesseeResult?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Items follow with no per-item marker, so this count is the only framing CREATOR relies
        // on to know how many to read.
        dest.writeInt(list.size)
        list.forEach {
            it.writeToParcel(dest, flags)
        }
    }
}
