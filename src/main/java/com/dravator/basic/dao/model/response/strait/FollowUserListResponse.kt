/*
 * Carries a possibly null list of user records and converts it to and from an Android Parcel,
 * keeping null apart from an empty list by means of a leading marker int. The writer and
 * Creator.createFromParcel must agree on the marker, the size and the item order.
 */
package com.dravator.basic.dao.model.response.strait

import android.os.Parcel
import android.os.Parcelable
import com.dravator.basic.common.base.BaseListResponse
import com.dravator.basic.dao.model.response.user.UserInfoBean

data class FollowUserListResponse(
    val list: List<UserInfoBean>?,
) : BaseListResponse() {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val list = this.list
        // 0 marks a null list, 1 a list followed by its size and items
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            for (item in list) {
                // writeParcelable stores each item's class name before its data, so the reader can
                // rebuild the item without knowing its type in advance.
                parcel.writeParcelable(item, flags)
            }
        }
    }

    class Creator : Parcelable.Creator<FollowUserListResponse> {
        override fun createFromParcel(parcel: Parcel): FollowUserListResponse {
            val list: ArrayList<UserInfoBean?>?
            if (parcel.readInt() == 0) {
                list = null
            } else {
                val size = parcel.readInt()
                list = ArrayList(size)
                var i = 0
                while (i != size) {
                    // The class loader of this class resolves the class name stored for each
                    // UserInfoBean.
                    list.add(parcel.readParcelable(FollowUserListResponse::class.java.classLoader))
                    i++
                }
            }
            // Items are read as nullable, and the cast to List<UserInfoBean> is not checked
            // element by element at runtime.
            @Suppress("UNCHECKED_CAST")
            return FollowUserListResponse(list as List<UserInfoBean>?)
        }

        override fun newArray(size: Int): Array<FollowUserListResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FollowUserListResponse> = Creator()
    }
}
