/*
 * Carries an availability flag and a search keyword for a conference list request as a Parcelable.
 * Both fields are written and then read back in the same order through CREATOR.
 */
package net.dravator.xiaoyu.vm.params

import android.os.Parcel
import android.os.Parcelable

import com.dravator.basic.dao.model.params.BaseListParam

class XiaoYuConferenceParam(private val isAvalibe: Int,
    private val keyword: String): BaseListParam() {
    /**
     * Only these two fields are written, as an Int followed by a String. createFromParcel reads
     * them back in the same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(isAvalibe)
        dest.writeString(keyword)
    }

    companion object {
        @JvmField
        val CREATOR : Parcelable.Creator<XiaoYuConferenceParam> = ConferenceParamCreator()
    }

    class ConferenceParamCreator : Parcelable.Creator<XiaoYuConferenceParam> {
        override fun createFromParcel(source: Parcel): XiaoYuConferenceParam {
            // The !! throws if the string read from the parcel is null.
            return XiaoYuConferenceParam(source.readInt(), source.readString()!!)
        }

        override fun newArray(size: Int): Array<XiaoYuConferenceParam?> {
            return arrayOfNulls(size)
        }

    }

}
