/*
 * Request parameters that send a whole SignBatchBean. getMap puts the batch into the inherited map
 * as one JSON string under signBatch. The parcel form is just the batch's own parcel data, read
 * back through SignBatchBean.CREATOR.
 */
package com.dravator.rmcb.work.network.params

import android.os.Parcel
import android.os.Parcelable
import json.JsonUtils

class SignParams(
    val signBatch: SignBatchBean
) : BaseCloudParams() {
    override fun getMap(): HashMap<String, String> {
        super.getMap()
        map["signBatch"] = JsonUtils.serialize(signBatch)
        return map
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        signBatch.writeToParcel(dest, flags)
    }

    class Creator : Parcelable.Creator<SignParams> {
        override fun createFromParcel(source: Parcel) = SignParams(
            SignBatchBean.CREATOR.createFromParcel(source)
        )
        override fun newArray(size: Int) = arrayOfNulls<SignParams>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SignParams> = Creator()
    }
}
