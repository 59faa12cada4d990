/*
 * Models one conference participant, parceled with the same scheme as the conference bean: strings
 * are written as they are, and each nullable Int is written as a presence flag followed by its
 * value. Instances travel on their own or nested inside a XiaoYuConferenceBean parcel, and
 * writeToParcel and createFromParcel must keep identical field order.
 */
package com.dravator.basic.dao.model.response.xiaoyu

import android.os.Parcel
import android.os.Parcelable

class XiaoYuUserBean(
    // 创建时间
    val createTime: String? = "",
    // 会议时长
    val duration: Int? = 0,
    // 主键id
    val id: String? = "",
    // 是否为主持人 0-否 1-是
    val isAdmin: Int? = 0,
    // 用户加入会议时间
    val joinTime: String? = "",
    // 大会id
    val meetingId: String? = "",
    // 通知状态 0-未通知 1-通知
    val noticeState: Int? = 0,
    // 组织id
    val orgId: String? = "",
    // 组织名称
    val orgName: String? = "",
    // 会议状态 0-声音，音视频流 1-表示仅声音音频流
    val state: Int? = 0,
    // 用户id
    val userId: String? = "",
    // 用户名
    val userName: String? = "",
    // 用户电话号码
    val userPhone: String? = ""
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<XiaoYuUserBean> = Creator()
    }

    class Creator : Parcelable.Creator<XiaoYuUserBean> {
        /**
         * Arguments are evaluated left to right, so reads follow the write order. Each of the four
         * Int fields reads a flag and then reads a value only when the flag is nonzero, so nulls
         * stay null instead of taking the default 0.
         */
        override fun createFromParcel(source: Parcel): XiaoYuUserBean = XiaoYuUserBean(
            source.readString(),
            if (source.readInt() == 0) null else source.readInt(),
            source.readString(),
            if (source.readInt() == 0) null else source.readInt(),
            source.readString(),
            source.readString(),
            if (source.readInt() == 0) null else source.readInt(),
            source.readString(),
            source.readString(),
            if (source.readInt() == 0) null else source.readInt(),
            source.readString(),
            source.readString(),
            source.readString()
        )

        override fun newArray(size: Int): Array<XiaoYuUserBean?> {
            return arrayOfNulls(size)
        }

    }

    override fun describeContents() = 0

    /**
     * When called from XiaoYuConferenceBean, this writes into the shared parcel with no header.
     * Any change to the field order must be matched in createFromParcel, or the conference's later
     * fields will be misread.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(createTime)
        if (duration == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(duration)
        }
        writeString(id)
        if (isAdmin == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(isAdmin)
        }
        writeString(joinTime)
        writeString(meetingId)
        if (noticeState == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(noticeState)
        }
        writeString(orgId)
        writeString(orgName)
        if (state == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(state)
        }
        writeString(userId)
        writeString(userName)
        writeString(userPhone)
    }

}
