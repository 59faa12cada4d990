/*
 * Wraps one PostData as a response. Its parcel form is only that PostData's own parcel form, and
 * nothing else from this class is written.
 */
package com.dravator.basic.dao.model.response.strait

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

import com.dravator.basic.common.base.BaseResponse

data class PostDetailResponse(val obj: PostData) : BaseResponse() {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        obj.writeToParcel(dest, flags)
    }

    class Creator : Parcelable.Creator<PostDetailResponse> {
        override fun createFromParcel(parcel: Parcel): PostDetailResponse {
            // parcelableCreator looks up PostData's CREATOR, so reading depends on PostData's own
            // read order matching its writeToParcel.
            return PostDetailResponse(parcelableCreator<PostData>().createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<PostDetailResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PostDetailResponse> = Creator()
    }
}
