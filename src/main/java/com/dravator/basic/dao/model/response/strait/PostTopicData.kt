/*
 * Pairs a topic id with its name and passes both through a Parcel, id first in both writing and
 * reading.
 */
package com.dravator.basic.dao.model.response.strait

import android.os.Parcel
import android.os.Parcelable

data class PostTopicData(
        val topicId: String,
        val topicName: String
): Parcelable {
    /**
     * The !! throws if either slot held a null string. The non-null properties keep writeToParcel
     * from writing one.
     */
    constructor(source: Parcel) : this(
            source.readString()!!,
            source.readString()!!
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(topicId)
        writeString(topicName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PostTopicData> = object : Parcelable.Creator<PostTopicData> {
            override fun createFromParcel(source: Parcel): PostTopicData = PostTopicData(source)
            override fun newArray(size: Int): Array<PostTopicData?> = arrayOfNulls(size)
        }
    }
}
