/*
 * Describes one meeting record, with its name, creator and updater, planned and real times as
 * strings, recording info and integer state flags. It serializes to an Android Parcel field by
 * field. MeetingDetailResponse and MeetingListResponse build their parcel forms from this one, so
 * changing its layout changes theirs. The Creator must read every field in the same order and with
 * the same type that writeToParcel writes it.
 */
package com.dravator.basic.dao.model.response.politicd

import android.os.Parcel
import android.os.Parcelable

import com.dravator.basic.common.base.BaseResponse

data class MeetingListData(
    val createTime: String,
    val createUser: String,
    val createUserId: String,
    val deleted: Int,
    val endTime: String,
    val id: String,
    val issuedState: Int,
    val meetingName: String,
    val realEndTime: String?,
    val realStartTime: String,
    val recordFileUrl: String?,
    val recordTaskId: String?,
    val startTime: String,
    val state: Int,
    val updateTime: String,
    val updateUser: String?,
    val updateUserId: String?
) : BaseResponse(), Parcelable {

    /**
     * Writes seventeen values in declaration order: three ints and fourteen strings. writeString
     * also accepts the five nullable fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(createTime)
        dest.writeString(createUser)
        dest.writeString(createUserId)
        dest.writeInt(deleted)
        dest.writeString(endTime)
        dest.writeString(id)
        dest.writeInt(issuedState)
        dest.writeString(meetingName)
        dest.writeString(realEndTime)
        dest.writeString(realStartTime)
        dest.writeString(recordFileUrl)
        dest.writeString(recordTaskId)
        dest.writeString(startTime)
        dest.writeInt(state)
        dest.writeString(updateTime)
        dest.writeString(updateUser)
        dest.writeString(updateUserId)
    }

    class Creator : Parcelable.Creator<MeetingListData> {
        /**
         * Reads by position. The nine non-null strings use !! and throw if a null arrives, while
         * the five nullable ones are passed on as read.
         */
        override fun createFromParcel(parcel: Parcel): MeetingListData {
            return MeetingListData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<MeetingListData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MeetingListData> = Creator()
    }
}
