/*
 * Request parameters naming a content item and its check type. getMap adds contentId and checkType
 * to the base map, with checkType as decimal text.
 */
package com.dravator.rmcb.work.network.params

import android.os.Parcel
import android.os.Parcelable

class SubNewsParams(var contentId: String, var checkType: Int) : BaseCloudParams() {

    override fun getMap(): HashMap<String, String> {
        map = super.getMap()
        map["contentId"] = contentId
        map["checkType"] = checkType.toString()
        return map
    }


    /**
     * Parcel order is contentId then checkType, matching the reads in createFromParcel; changing
     * one side alone would misread both fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(contentId)
            writeInt(checkType)
        }
    }

    class Creator : Parcelable.Creator<SubNewsParams> {
        override fun createFromParcel(source: Parcel): SubNewsParams {
            val contentId: String = source.readString()!!
            val checkType: Int = source.readInt()
            return SubNewsParams(contentId, checkType)
        }

        override fun newArray(size: Int): Array<SubNewsParams?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubNewsParams> = Creator()
    }
}
