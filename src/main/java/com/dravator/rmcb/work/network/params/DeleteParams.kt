/*
 * Request parameters holding a single ids string. getMap writes ids into the inherited map and
 * returns what super.getMap() gives. The parcel form holds only ids, which is read back as a
 * non-null string.
 */
package com.dravator.rmcb.work.network.params

import android.os.Parcel
import android.os.Parcelable

class DeleteParams(var ids: String) : BaseCloudParams() {

    override fun getMap(): HashMap<String, String> {
        super.getMap()
        map["ids"] = ids
        return super.getMap()
    }


    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(ids)
    }

    class Creator : Parcelable.Creator<DeleteParams> {
        override fun createFromParcel(source: Parcel): DeleteParams {
            return DeleteParams(source.readString()!!)
        }

        override fun newArray(size: Int): Array<DeleteParams?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeleteParams> = Creator()
    }
}
