/*
 * Carries upload parameters both as a Parcelable and as a string map built on the BaseCloudParams
 * map. getMap adds contentId and the type as decimal text but leaves filePath out.
 */
package com.dravator.rmcb.dao.model.params

import android.os.Parcel
import android.os.Parcelable
import com.dravator.rmcb.work.network.params.BaseCloudParams

class FastUploadParams constructor(
        var contentId: String,
        var filePath: String,
        var type: Int
) : BaseCloudParams() {

    override fun getMap(): HashMap<String, String> {
        val map = super.getMap()
        map["contentId"] = contentId
        map["type"] = "$type"
        return map
    }

    /**
     * Writes contentId, filePath and type in the same order that the Creator reads them back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(contentId)
        dest.writeString(filePath)
        dest.writeInt(type)
    }

    class Creator : Parcelable.Creator<FastUploadParams> {
        override fun createFromParcel(parcel: Parcel): FastUploadParams {
            // If either string comes back null from the parcel, the !! throws.
            return FastUploadParams(parcel.readString()!!, parcel.readString()!!, parcel.readInt())
        }

        override fun newArray(size: Int): Array<FastUploadParams?> {
            return arrayOfNulls(size)
        }
    }

    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<FastUploadParams> = Creator()
    }
}
