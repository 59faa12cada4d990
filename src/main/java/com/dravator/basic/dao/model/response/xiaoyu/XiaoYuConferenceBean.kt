/*
 * Models one conference record and its participants so it can be passed between Android components
 * as a Parcelable and shown as a typed list item. writeToParcel writes the fields in constructor
 * order, and Creator.createFromParcel reads them back in that same order, so the two must change
 * together. Each nullable Int is stored as a presence flag (0 for null, or 1 followed by the
 * value), and strings are written directly. The participant list is written as a flag, then a
 * size, then each XiaoYuUserBean's own fields inline.
 */
package com.dravator.basic.dao.model.response.xiaoyu

import item.NewsListItem
import android.os.Parcel
import android.os.Parcelable

/**
 * Every field is nullable. The defaults (an empty string, -1 or 0) apply only when a caller omits
 * an argument, because createFromParcel passes all 31 positions and so keeps nulls as null.
 */
class XiaoYuConferenceBean(
    // 创建时间 String
    val createTime: String? = "",
    // 会议时常 int 分钟
    val duration: Int? = -1,
    // 会议id
    val id: String? = "",
    // 音频禁言 int 0-否 1-是
    val isAudioDisable: Int? = -1,
    // 是否需要提醒 int 0-否 1-是
    val isNeedNotice: Int? = -1,
    // 密码是否可空 int 0-否 1-是--
    val isNeedPassword: Int? = -1,
    // 参会人数 int
    val joinNum: Int? = -1,
    // 租户id
    val lesseeId: String? = "",
    // 会议号
    val meetingNumber: String? = "",
    // 会议主题 String
    val name: String? = "",
    // 通知日期 yyyy-MM-dd
    val noticeDate: String? = "",
    // 通知状态 int 0-否 1-是 (是否已通知)
    val noticeState: Int? = -1,
    // 提醒时间 int 分钟
    val noticeTime: Int? = -1,
    // 通知类型 int 0-默认方式 1-短信
    val noticeType: Int? = -1,
    // 组织id
    val orgId: String? = "",
    // 组织名称
    val orgName: String? = "",
    // 会议密码
    val password: String? = "",
    // 预计时常
    val predictDuration: String? = "",
    // 计划开始时间
    val startTime: String? = "",
    // 预计结束时间
    val endTime: String? = "",
    // 会议状态 int 0:预定 1:直播中 2:已结束 3:已取消
    val state: Int? = -1,
    // 用户id
    val userId: String? = "",
    // 会议用户参数
    val userList: MutableList<XiaoYuUserBean>? = null,
    // 用户名
    val userName: String? = "",
    val userNum: Int? = -1,
    val isTop: Int? = -1,
    val cancelTime: String? = "",
    val isOwner: Int? = 0,
    val joinState: Int? = 0,
    val shareUrl: String? = "",
    val controlPassword: String? = ""
) : Parcelable, NewsListItem {
    /**
     * State is checked before isTop. A bean with state 1 and isTop 1 gives 0. isTop is consulted
     * only when state is null or outside 0 to 3, so a default bean with state -1 and isTop -1
     * gives 3.
     */
    override val itemType: Int get() {
        // 状态0、1归为一类，2、3归为一类，其余按是否置顶区分
        return if (state == 0 || state == 1) {
            0
        } else if (state == 2 || state == 3) {
            1
        } else if (isTop == 1) {
            2
        } else {
            3
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<XiaoYuConferenceBean> = Creator()
    }

    class Creator : Parcelable.Creator<XiaoYuConferenceBean> {
        /**
         * Kotlin evaluates arguments left to right, so each positional argument consumes the
         * parcel in write order. A nullable Int reads its flag, and reads a second int with the
         * value only when the flag is nonzero.
         */
        override fun createFromParcel(source: Parcel): XiaoYuConferenceBean =
            XiaoYuConferenceBean(
                source.readString(),
                if (source.readInt() == 0) null else source.readInt(),
                source.readString(),
                if (source.readInt() == 0) null else source.readInt(),
                if (source.readInt() == 0) null else source.readInt(),
                if (source.readInt() == 0) null else source.readInt(),
                if (source.readInt() == 0) null else source.readInt(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                if (source.readInt() == 0) null else source.readInt(),
                if (source.readInt() == 0) null else source.readInt(),
                if (source.readInt() == 0) null else source.readInt(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                if (source.readInt() == 0) null else source.readInt(),
                source.readString(),
                if (source.readInt() == 0) {
                    null
                } else {
                    // This mirrors the write side: flag 0 gives null, otherwise a size and then
                    // that many users. A flag of 1 with size 0 gives an empty list, which is
                    // distinct from null.
                    val size = source.readInt()
                    val list = ArrayList<XiaoYuUserBean>(size)
                    repeat(size) {
                        // Users were written with writeToParcel directly, with no class name, so
                        // they are read through XiaoYuUserBean.CREATOR rather than a generic
                        // readParcelable.
                        list.add(XiaoYuUserBean.CREATOR.createFromParcel(source))
                    }
                    list
                },
                source.readString(),
                if (source.readInt() == 0) null else source.readInt(),
                if (source.readInt() == 0) null else source.readInt(),
                source.readString(),
                if (source.readInt() == 0) null else source.readInt(),
                if (source.readInt() == 0) null else source.readInt(),
                source.readString(),
                source.readString()
            )

        /**
         * Returns an array of the requested size filled with nulls, for the Parcelable framework
         * to fill.
         */
        override fun newArray(size: Int): Array<XiaoYuConferenceBean?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents() = 0

    /**
     * Each write must stay in the same position as its read in createFromParcel. Inserting,
     * removing or reordering one field shifts every later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(createTime)
        // The presence flag comes first: 0 alone for null, or 1 followed by the value; for
        // example, duration 30 writes 1 and then 30.
        if (duration == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(duration)
        }
        writeString(id)
        if (isAudioDisable == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(isAudioDisable)
        }
        if (isNeedNotice == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(isNeedNotice)
        }
        if (isNeedPassword == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(isNeedPassword)
        }
        if (joinNum == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(joinNum)
        }
        writeString(lesseeId)
        writeString(meetingNumber)
        writeString(name)
        writeString(noticeDate)
        if (noticeState == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(noticeState)
        }
        if (noticeTime == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(noticeTime)
        }
        if (noticeType == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(noticeType)
        }
        writeString(orgId)
        writeString(orgName)
        writeString(password)
        writeString(predictDuration)
        writeString(startTime)
        writeString(endTime)
        if (state == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(state)
        }
        writeString(userId)
        if (userList == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The size is written before the elements so the reader knows how many users to
            // rebuild.
            writeInt(userList.size)
            for (bean in userList) {
                bean.writeToParcel(dest, flags)
            }
        }
        writeString(userName)
        if (userNum == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(userNum)
        }
        if (isTop == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(isTop)
        }
        writeString(cancelTime)
        if (isOwner == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(isOwner)
        }
        if (joinState == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(joinState)
        }
        writeString(shareUrl)
        writeString(controlPassword)
    }
}
