/*
 * Describes one node of a channel tree with its child nodes, and moves it through a Parcel in one
 * field order shared by the Parcel constructor and writeToParcel.
 */
package com.dravator.rmcb.work.network.response

import android.os.Parcel
import android.os.Parcelable

data class ChannelBean(
    var code: String,
    var id: String,
    var level: Int,
    var name: String,
    var parentId: String,
    var children: MutableList<ChannelBean>,
    var checkedStatus: Int? = -1
) : Parcelable {
    /**
     * Children are rebuilt depth-first through CREATOR, so each child reads its whole subtree
     * before the next sibling. For checkedStatus a 0 flag gives null, and otherwise the next int
     * is the value, so the default -1 comes back as -1.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        MutableList(parcel.readInt()) { CREATOR.createFromParcel(parcel) },
        if (parcel.readInt() == 0)null else parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(id)
        parcel.writeInt(level)
        parcel.writeString(name)
        parcel.writeString(parentId)
        // The count goes first so the reader knows how many nested nodes follow.
        parcel.writeInt(children.size)
        for (bean in children) {
            bean.writeToParcel(parcel, flags)
        }
        // presence flag, then the value
        checkedStatus?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChannelBean> {
        override fun createFromParcel(parcel: Parcel): ChannelBean {
            return ChannelBean(parcel)
        }

        override fun newArray(size: Int): Array<ChannelBean?> {
            return arrayOfNulls(size)
        }
    }
}
