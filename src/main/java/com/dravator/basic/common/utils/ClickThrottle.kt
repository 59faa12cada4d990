/*
 * Filters repeated clicks using one timestamp shared by all callers.
 */
package com.dravator.basic.common.utils

/**
 * 双击过滤
 */
object ClickThrottle  {
    private var lastClickTime: Long = 0
    fun isFastClick(): Boolean {
        return isWithinInterval(500)
    }
    fun isWithinInterval(interval: Long): Boolean {
        var flag = false
        val curClickTime = System.currentTimeMillis()
        // Only passing clicks reset the time: with 500 ms, clicks at 1000, 1300 and 1600 return
        // false, true and false.
        if (curClickTime - lastClickTime >= interval) {//超过间隔，不做操作
            lastClickTime = curClickTime//重置上次操作的时间
        } else {
            flag = true
        }
        return flag
    }
}
