/*
 * Carries three lists of people for an audit choice, two of CheckerBean and one of
 * CommonCheckerBean, through an Android Parcel. The Parcel constructor must read the lists in the
 * same order that writeToParcel writes them.
 */
package com.dravator.rmcb.work.network.response

import android.os.Parcel
import android.os.Parcelable

import com.dravator.basic.common.base.BaseResponse

class AuditUserListResult(
    var list: MutableList<CheckerBean>,
    var commAuditList: MutableList<CommonCheckerBean>,
    var groupList: MutableList<CheckerBean>
) : BaseResponse() {
    /**
     * Each MutableList call first reads a count, then builds that many items from the same parcel
     * in turn, and a count of 0 gives an empty list. Swapping two of these lines would read one
     * list's items as another's.
     */
    constructor(parcel: Parcel) : this(
        MutableList(parcel.readInt()) { CheckerBean.createFromParcel(parcel) },
        MutableList(parcel.readInt()) { CommonCheckerBean.createFromParcel(parcel) },
        MutableList(parcel.readInt()) { CheckerBean.createFromParcel(parcel) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // each list is written as its size followed by the items
        parcel.writeInt(list.size)
        for (bean in list) {
            bean.writeToParcel(parcel, flags)
        }
        parcel.writeInt(commAuditList.size)
        for (bean in commAuditList) {
            bean.writeToParcel(parcel, flags)
        }
        parcel.writeInt(groupList.size)
        for (bean in groupList) {
            bean.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<AuditUserListResult> {
        override fun createFromParcel(parcel: Parcel): AuditUserListResult {
            return AuditUserListResult(parcel)
        }

        override fun newArray(size: Int): Array<AuditUserListResult?> {
            return arrayOfNulls(size)
        }
    }
}
