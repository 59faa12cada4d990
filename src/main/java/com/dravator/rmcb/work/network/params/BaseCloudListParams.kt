/*
 * Adds the current tenant's lesseeId to the paged list parameters and makes them Parcelable.
 * Parcelling keeps no field values: it writes one marker int, and createFromParcel returns a new
 * instance.
 */
package com.dravator.rmcb.work.network.params

import android.os.Parcel
import android.os.Parcelable

import com.dravator.basic.dao.model.params.BaseListParam

import java.util.HashMap

import user.UserManager

class BaseCloudListParams : BaseListParam() {
    /**
     * super.getMap() runs first, so lesseeId is set last and replaces any same key. UserManager is
     * read on every call, not when the object is built.
     */
    override fun getMap(): HashMap<String, String> {
        super.getMap()
        map["lesseeId"] = UserManager.lesseeId()
        return map
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    class Creator : Parcelable.Creator<BaseCloudListParams> {
        override fun createFromParcel(parcel: Parcel): BaseCloudListParams {
            parcel.readInt()
            return BaseCloudListParams()
        }

        override fun newArray(size: Int): Array<BaseCloudListParams?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BaseCloudListParams> = Creator()
    }

}
