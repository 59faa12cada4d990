/*
 * Base for the request parameter classes in this package. getMap() adds the current lesseeId on
 * top of BaseParam's map, and the subclasses call super.getMap() before adding their own keys.
 */
package com.dravator.rmcb.work.network.params

import android.os.Parcel
import android.os.Parcelable

import com.dravator.basic.dao.model.params.BaseParam

import java.util.HashMap

import user.UserManager

open class BaseCloudParams : BaseParam() {
    override fun getMap(): HashMap<String, String> {
        super.getMap()
        map["lesseeId"] = UserManager.lesseeId()
        return map
    }

    /**
     * Writes only a marker int, which createFromParcel reads and discards. The subclasses override
     * this method with their own fields and do not call it.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    class Creator : Parcelable.Creator<BaseCloudParams> {
        override fun createFromParcel(parcel: Parcel): BaseCloudParams {
            parcel.readInt()
            return BaseCloudParams()
        }

        override fun newArray(size: Int): Array<BaseCloudParams?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BaseCloudParams> = Creator()
    }

}
