/*
 * Classifies one calendar date against a sign-in activity period and against today, so a
 * multi-item list can pick a row layout from itemType. All state is fixed at construction: the
 * init block turns the optional start and end strings into millisecond bounds, then checks the
 * start bound, the end bound, and finally the day offset from the current date.
 */
package com.dravator.basic.dao.model.response.user

import android.text.TextUtils
import com.dravator.basic.dao.utils.DateUtils2
import com.chad.library.adapter.base.entity.MultiItemEntity
import java.util.Calendar
import java.util.Date

class ActivitySignInBean(val date: Date, startDate: String?, endDate: String?) : MultiItemEntity {

    /**
     * Not set in this class; it defaults to 0, which matches none of the ACTION_TYPE constants.
     */
    var actionType: Int = 0
    val time: Long = date.time
    val startTime: Long
    val endTime: Long

    /**
     * 该日期相对活动时间段与今天的状态
     */
    override val itemType: Int

    companion object {

        const val ITEM_TYPE_NOT_STARTED = 0
        const val ITEM_TYPE_PAST = 1
        const val ITEM_TYPE_TODAY = 2
        const val ITEM_TYPE_FUTURE = 3

        const val ACTION_TYPE_SIGN_IN = 1//签到
        const val ACTION_TYPE_REPAIR_SIGN_IN = 2//补签

        const val ACTION_TYPE_MORE_ACTIVITY = 3

        const val ITEM_TYPE_OVER = 4
    }

    init {
        // A null or empty bound becomes Long.MIN_VALUE or Long.MAX_VALUE, so the matching range
        // check below can never fire.
        startTime = if (TextUtils.isEmpty(startDate)) {
            Long.MIN_VALUE
        } else DateUtils2.parseTimeMillis(startDate, "yyyy-MM-dd")
        endTime = if (TextUtils.isEmpty(endDate)) {
            Long.MAX_VALUE
        } else DateUtils2.parseTimeMillis(endDate, "yyyy-MM-dd")
        // The isSameDay test keeps a date on the start day itself from being marked not started,
        // even when it is earlier than startTime.
        itemType = if (time < startTime && !DateUtils2.isSameDay(time, startTime)) {
            //签到活动没开始
            ITEM_TYPE_NOT_STARTED
        } else {
            if (time > endTime && !DateUtils2.isSameDay(time, endTime)) {
                //签到活动已经结束
                ITEM_TYPE_OVER
            } else {
                val nowCalendar = Calendar.getInstance()
                val itemCalendar = Calendar.getInstance()
                itemCalendar.timeInMillis = time
                // Years are compared first because day-of-year restarts each year: an item on day
                // 2 of next year against today on day 360 would otherwise give gap -358 and be
                // marked past.
                if (itemCalendar.get(Calendar.YEAR) == nowCalendar.get(Calendar.YEAR)) {
                    val gap = itemCalendar.get(Calendar.DAY_OF_YEAR) - nowCalendar.get(
                        Calendar.DAY_OF_YEAR
                    )
                    if (gap == 0) {
                        ITEM_TYPE_TODAY
                    } else if (gap > 0) {
                        ITEM_TYPE_FUTURE
                    } else {
                        ITEM_TYPE_PAST
                    }
                } else if (itemCalendar.get(Calendar.YEAR) < nowCalendar.get(Calendar.YEAR)) {
                    ITEM_TYPE_PAST
                } else {
                    ITEM_TYPE_FUTURE
                }
            }

        }
    }

}
