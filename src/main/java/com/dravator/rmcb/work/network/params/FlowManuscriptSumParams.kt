/*
 * Request parameters for the flow manuscript summary, holding only the audit type. getMap adds it
 * to the base map as decimal text under auditType, and the parcel stores it as a single Int.
 */
package com.dravator.rmcb.work.network.params

import android.os.Parcel
import android.os.Parcelable

/**
 * 流稿汇总
 */
class FlowManuscriptSumParams(
    //校审类型
    var auditType: Int
) : BaseCloudParams() {

    override fun getMap(): HashMap<String, String> {
        map = super.getMap()
        map["auditType"] = auditType.toString()

        return map
    }


    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeInt(auditType)

        }
    }

    class Creator : Parcelable.Creator<FlowManuscriptSumParams> {
        /**
         * Reads the one Int written by writeToParcel; the parcel holds no other field.
         */
        override fun createFromParcel(source: Parcel): FlowManuscriptSumParams {
            val auditType: Int = source.readInt()
            return FlowManuscriptSumParams(auditType)
        }

        override fun newArray(size: Int): Array<FlowManuscriptSumParams?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FlowManuscriptSumParams> = Creator()
    }
}
