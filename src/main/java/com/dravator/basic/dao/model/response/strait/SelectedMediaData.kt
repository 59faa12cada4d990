/*
 * Wraps one slot of a media picker: an integer kind, the picked LocalMedia item if any, and an
 * optional id. path returns videoPath for video items and photoPath for all others, and both
 * return an empty string when no media is set.
 */
package com.dravator.basic.dao.model.response.strait

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.dravator.luck.picture.lib.config.PictureMimeType
import com.dravator.luck.picture.lib.entity.LocalMedia

/**
 * 海峡号 选择图片
 */
data class SelectedMediaData(
    val mediaType: Int,
    var mediaData: LocalMedia? = null,
    var id: String? = null
) : Parcelable {

    companion object {
        /**
         * This is the kind value for the add-button placeholder slot. isAddBtn treats any other
         * value as a real media entry.
         */
        const val TYPE_ADD = 0

        @JvmField
        val CREATOR = object : Parcelable.Creator<SelectedMediaData> {
            override fun createFromParcel(parcel: Parcel): SelectedMediaData {
                // Fields are read in the same order writeToParcel writes them (int, parcelable,
                // string). Changing one side alone shifts every later read.
                return SelectedMediaData(
                    parcel.readInt(),
                    parcel.readParcelable(SelectedMediaData::class.java.classLoader),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<SelectedMediaData?> {
                return arrayOfNulls(size)
            }
        }
    }

    val path: String
        get() {
            return if (PictureMimeType.isVideo(mediaData?.pictureType)) {
                videoPath
            } else {
                photoPath
            }
        }

    val photoPath: String
        get() {
            return mediaData?.run {
                // The compressed file is used unless the item is a GIF or compressPath is empty.
                // For example, a compressed JPEG yields compressPath, while a GIF always yields
                // its original path.
                if (!PictureMimeType.isGif(pictureType) && !TextUtils.isEmpty(compressPath)) {
                    compressPath
                } else {
                    path
                }
            } ?: ""
        }

    val videoPath: String
        get() {
            return mediaData?.path ?: ""
        }

    fun isAddBtn(): Boolean {
        return mediaType == TYPE_ADD
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(mediaType)
        parcel.writeParcelable(mediaData, flags)
        parcel.writeString(id)
    }


}
