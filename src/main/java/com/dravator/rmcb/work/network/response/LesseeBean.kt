/*
 * Carries one lessee's code, creation time, id, name, type and an int selection flag. It moves
 * them through a Parcel as four strings and then two ints, in declaration order.
 */
package com.dravator.rmcb.work.network.response

import android.os.Parcel
import android.os.Parcelable

class LesseeBean(
    val code: String,
    val createTime: String,
    val id: String,
    val name: String,
    val type: Int,
    private val isSelected: Int
) : Parcelable {
   /**
    * Returns the private isSelected flag as a raw Int, unchanged; the same value is written as the
    * last int in the parcel.
    */
   fun isSelected():Int {
        return  isSelected
    }
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(createTime)
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeInt(type)
        parcel.writeInt(isSelected)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LesseeBean> = object : Parcelable.Creator<LesseeBean> {
            // Reads back the same six values in write order, so the last int read becomes
            // isSelected.
            override fun createFromParcel(parcel: Parcel): LesseeBean {
                return LesseeBean(
                    parcel.readString() as String,
                    parcel.readString() as String,
                    parcel.readString() as String,
                    parcel.readString() as String,
                    parcel.readInt(),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<LesseeBean?> {
                return arrayOfNulls(size)
            }

        }
    }

}
