/*
 * Holds one comment on a post, with an optional nested list of child comments, and moves it across
 * Android Parcels by hand. writeToParcel writes each property in constructor order and the nested
 * Creator reads them back in that same order, so the two must change together. Children are
 * written recursively after a presence flag and a count. getRegion reads the app-wide theme
 * settings to build a location label from the province, city or county.
 */
package com.dravator.basic.dao.model.response.strait

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

import com.dravator.basic.dao.appConfig.AppThemeInstance

data class PostCommentData(
    val commentCount: Int,
    val content: String,
    val contentId: String,
    val title: String,
    val createtime: String,
    val headImage: String,
    val id: String,
    var isPraise: Int,
    val pid: String,
    val plateId: String,
    var praiseCount: Long,
    val publishTime: String,
    val replyName: String,
    val siteId: String,
    val sort: Int,
    val sourceType: Int,
    val state: Int,
    val userId: String,
    val userImg: String? = "",
    val userName: String? = "",
    val childrenComment: List<PostCommentData>? = null,
    val commentNum: Int,
    val province: String? = "",
    val city: String? = "",
    val county: String? = ""
) : Parcelable {

    /**
     * Each write has a matching read at the same position in createFromParcel; adding, removing or
     * reordering a field on only one side shifts every later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(commentCount)
        dest.writeString(content)
        dest.writeString(contentId)
        dest.writeString(title)
        dest.writeString(createtime)
        dest.writeString(headImage)
        dest.writeString(id)
        dest.writeInt(isPraise)
        dest.writeString(pid)
        dest.writeString(plateId)
        dest.writeLong(praiseCount)
        dest.writeString(publishTime)
        dest.writeString(replyName)
        dest.writeString(siteId)
        dest.writeInt(sort)
        dest.writeInt(sourceType)
        dest.writeInt(state)
        dest.writeString(userId)
        dest.writeString(userImg)
        dest.writeString(userName)
        // Null flag, then the size and each child written in place
        val children = childrenComment
        if (children == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // No per-child null flag is written. For example, two childless children produce 1, 2,
            // then child one's fields ending with its own 0 flag, then child two's fields.
            dest.writeInt(children.size)
            for (child in children) {
                child.writeToParcel(dest, flags)
            }
        }
        dest.writeInt(commentNum)
        dest.writeString(province)
        dest.writeString(city)
        dest.writeString(county)
    }

    override fun describeContents(): Int = 0

    /**
     * Returns null when region display is off or the configured level is not 1, 2 or 3. Otherwise
     * it returns the placeholder for missing data, or a label built from one location field.
     */
    fun getRegion(): String? {
        var regionStr: String? = null
        if (AppThemeInstance.getInstance().isShowRegion) {
            when (AppThemeInstance.getInstance().regionLevel) {
                1 -> {
                    regionStr = if (TextUtils.isEmpty(province)) {
                        "未知"
                    } else {
                        province
                    }
                }
                // For a city value "X", this returns "X" followed by the city suffix.
                2 -> {
                    // An empty or null city, or this exact city value, maps to the placeholder.
                    regionStr = if (TextUtils.isEmpty(city) || TextUtils.equals(city, "内网IP")) {
                        "未知"
                    } else {
                        "${city}市"
                    }
                }
                3 -> {
                    // An empty or null county maps to the placeholder.
                    regionStr = if (TextUtils.isEmpty(county)) "未知" else "${county}区县"
                }
            }
        }
        return regionStr
    }

    class Creator : Parcelable.Creator<PostCommentData> {
        override fun createFromParcel(parcel: Parcel): PostCommentData {
            // The non-null String properties are read with !!, so a parcel holding null at any of
            // those positions throws here. The nullable ones are read as they are.
            return PostCommentData(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<PostCommentData>(size)
                repeat(size) {
                    // Each child is read through the same CREATOR, which recurses for as many
                    // levels of nesting as were written.
                    list.add(CREATOR.createFromParcel(parcel))
                }
                list
            },
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PostCommentData?> {
            return arrayOfNulls<PostCommentData>(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PostCommentData> = Creator()
    }
}
