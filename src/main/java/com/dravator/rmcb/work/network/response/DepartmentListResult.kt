/*
 * Wraps a list of departments as a BaseResponse. It writes the list to a Parcel as an int count
 * followed by each DepartmentBean's own fields, and CREATOR reads them back one by one.
 */
package com.dravator.rmcb.work.network.response

import android.os.Parcel
import android.os.Parcelable

import com.dravator.basic.common.base.BaseResponse

class DepartmentListResult(
    var list: List<DepartmentBean>
) : BaseResponse() {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(list.size)
        list.forEach { it.writeToParcel(parcel, flags, )}

    }
    companion object CREATOR : Parcelable.Creator<DepartmentListResult> {
        override fun createFromParcel(parcel: Parcel): DepartmentListResult {
            // The leading count says how many beans to read. With 0, the list comes back empty and
            // no bean data is read.
            val size = parcel.readInt()
            val list = ArrayList<DepartmentBean>(size)
            repeat(size) {
                list.add(DepartmentBean.CREATOR.createFromParcel(parcel))
            }
            return DepartmentListResult(list)
        }

        override fun newArray(size: Int): Array<DepartmentListResult?> {
            return arrayOfNulls(size)
        }
    }
}
