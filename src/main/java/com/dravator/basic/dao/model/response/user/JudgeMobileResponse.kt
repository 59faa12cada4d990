/*
 * Response carrying a single string id, made Parcelable so it can travel in an Intent or Bundle.
 */
package com.dravator.basic.dao.model.response.user

import android.os.Parcel
import android.os.Parcelable
import com.dravator.basic.common.base.BaseResponse

class JudgeMobileResponse(
        val id: String
) :
        BaseResponse(), Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
    }

    companion object CREATOR : Parcelable.Creator<JudgeMobileResponse> {
        override fun createFromParcel(parcel: Parcel): JudgeMobileResponse {
            // The !! relies on writeToParcel having written the non-null id as its only value.
            return JudgeMobileResponse(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<JudgeMobileResponse?> {
            return arrayOfNulls(size)
        }
    }
}
