/*
 * Holds one attachment of a post (names, image height and width, two image paths and a cover
 * image) and carries it across a Parcel. writeToParcel writes the twelve fields in declaration
 * order, and the Parcel constructor reads them back in that same order. Android rebuilds instances
 * through CREATOR, which calls that constructor.
 */
package com.dravator.basic.dao.model.response.strait

import android.os.Parcel
import android.os.Parcelable

data class PostFileData(
        val contentId: String?,// 动态id
        val fileType: Int,
        val filename: String?,// 附件名称
        val id: String?,
        val imgH: Int,// 图片高
        val imgW: Int,// 图片宽
        val path: String?,// 图片大图路径
        val path_s: String?,// 图片小图路径
        val realname: String?,// 文件真实名称
        val sort: Int,// 排序
        val suffix: String?,// 图片后缀名
        val coverImg: String? // 封面图
) : Parcelable {
    /**
     * Reads must follow writeToParcel exactly, string for string and int for int. Swapping the
     * imgH and imgW reads, for example, would quietly swap height and width. Nullable strings come
     * back as null when null was written.
     */
    constructor(source: Parcel) : this(
            source.readString(),
            source.readInt(),
            source.readString(),
            source.readString(),
            source.readInt(),
            source.readInt(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readInt(),
            source.readString(),
            source.readString()
    )

    /**
     * Zero means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents() = 0

    /**
     * Any field added to or reordered in this list must be changed the same way in the Parcel
     * constructor.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(contentId)
        writeInt(fileType)
        writeString(filename)
        writeString(id)
        writeInt(imgH)
        writeInt(imgW)
        writeString(path)
        writeString(path_s)
        writeString(realname)
        writeInt(sort)
        writeString(suffix)
        writeString(coverImg)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PostFileData> = object : Parcelable.Creator<PostFileData> {
            override fun createFromParcel(source: Parcel): PostFileData = PostFileData(source)
            override fun newArray(size: Int): Array<PostFileData?> = arrayOfNulls(size)
        }
    }
}
