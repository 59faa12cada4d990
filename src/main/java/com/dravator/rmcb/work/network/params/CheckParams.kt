/*
 * Holds the fields of one audit action on a manuscript id and turns them into a string map for a
 * form request, on top of lesseeId from BaseCloudParams. Every property is a var with a default,
 * so a caller can set only the id and adjust the rest before calling getMap(). Parcelling writes
 * the six properties, and the Creator reads them back in the same order.
 */
package com.dravator.rmcb.work.network.params

import android.os.Parcel
import android.os.Parcelable

import java.util.HashMap

/**
 * @param checkType 审核类型
 * @param nextAuditorId 审核人ID
 * @param channelIds 频道ID
 * @param type 稿件类型
 * @param opinion 审批意见
 */
class CheckParams(
    var id: String,
    var checkType: Int = 1,
    var nextAuditorId: String = "",
    var channelIds: String = "",
    var type: Int = 1,
    var opinion: String = ""
) : BaseCloudParams() {

    /**
     * All six keys are always written, defaults included. For example, CheckParams("42") gives
     * id=42, checkType=1 and type=1, with empty nextAuditorId, channelIds and opinion, plus
     * lesseeId.
     */
    override fun getMap(): HashMap<String, String> {
        map = super.getMap()
        map["id"] = id
        map["checkType"] = checkType.toString()
        map["nextAuditorId"] = nextAuditorId
        map["channelIds"] = channelIds
        map["type"] = type.toString()
        map["opinion"] = opinion
        return map
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeInt(checkType)
        dest.writeString(nextAuditorId)
        dest.writeString(channelIds)
        dest.writeInt(type)
        dest.writeString(opinion)
    }

    class Creator : Parcelable.Creator<CheckParams> {
        /**
         * Reads must follow the write order: id, checkType, nextAuditorId, channelIds, type,
         * opinion. A mismatch would shift every later value.
         */
        override fun createFromParcel(parcel: Parcel): CheckParams {
            val id = parcel.readString()
            val checkType = parcel.readInt()
            val nextAuditorId = parcel.readString()
            val channelIds = parcel.readString()
            val type = parcel.readInt()
            val opinion = parcel.readString()
            return CheckParams(
                    id = id!!,
                    checkType = checkType,
                    nextAuditorId = nextAuditorId!!,
                    channelIds = channelIds!!,
                    type = type,
                    opinion = opinion!!

            )
        }

        override fun newArray(size: Int): Array<CheckParams?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CheckParams> = Creator()
    }

}
