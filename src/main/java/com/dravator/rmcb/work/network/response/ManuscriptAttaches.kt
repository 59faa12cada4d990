/*
 * Describes one attached file, with its name, path, type, cover, description, author, thumbnail
 * path and duration, and flattens it into a Parcel. writeToParcel and CREATOR must handle the nine
 * fields in the same order and with the same types: seven strings and two ints.
 */
package com.dravator.rmcb.work.network.response

import android.os.Parcel
import android.os.Parcelable

data class ManuscriptAttaches(

        val id: String, //id
        val name: String, //名称
        val path: String, //路径
        val type: Int,     // 文件类型
        val cover: String,  //封面
        val description: String, //描述
        val author: String,      //作者
        val thumbnailPath: String, //封面预览地址
        val duration: Int       //时长
) : Parcelable {

    /**
     * Zero means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.id)
        dest.writeString(this.name)
        dest.writeString(this.path)
        // type and later duration sit as raw ints between the strings, so moving any field on one
        // side only would misread every field after it.
        dest.writeInt(this.type)
        dest.writeString(this.cover)
        dest.writeString(this.description)
        dest.writeString(this.author)
        dest.writeString(this.thumbnailPath)
        dest.writeInt(this.duration)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ManuscriptAttaches> = object : Parcelable.Creator<ManuscriptAttaches> {
            // Reads in exactly the write order; each string is asserted non-null with !!, so a
            // parcel carrying a null string throws here.
            override fun createFromParcel(source: Parcel): ManuscriptAttaches {
                return ManuscriptAttaches(
                        source.readString()!!,
                        source.readString()!!,
                        source.readString()!!,
                        source.readInt(),
                        source.readString()!!,
                        source.readString()!!,
                        source.readString()!!,
                        source.readString()!!,
                        source.readInt()
                )
            }

            override fun newArray(size: Int): Array<ManuscriptAttaches?> {
                return arrayOfNulls(size)
            }
        }
    }
}
