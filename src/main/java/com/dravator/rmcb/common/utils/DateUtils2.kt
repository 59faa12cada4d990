package com.dravator.rmcb.common.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Formatting of milliseconds for the manuscripts kept in the drafts box. */
object DateUtils2 {

    /** millis in the given pattern; an empty pattern means "yyyy-MM-dd HH:mm:ss". */
    fun format(millis: Long, pattern: String): String {
        val target = if (pattern.isEmpty()) "yyyy-MM-dd HH:mm:ss" else pattern
        return SimpleDateFormat(target, Locale.CHINA).format(Date(millis))
    }
}
