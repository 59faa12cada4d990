package com.dravator.rmcb.common.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Display of the newsroom's times. The server sends "yyyy-MM-dd HH:mm:ss" text; drafts keep the
 * time they were saved as milliseconds (or, once saved again, as formatted text). Text that is
 * neither is shown as it came.
 */
object DateUtils {

    private const val SERVER_PATTERN = "yyyy-MM-dd HH:mm:ss"
    private const val DISPLAY_PATTERN = "yyyy-MM-dd HH:mm"

    /** A server or draft time as "yyyy-MM-dd HH:mm". */
    fun format(time: String?): String = formatTime(time, DISPLAY_PATTERN)

    /** The same as format: the pass-on record's operation time. */
    fun date2String(time: String?): String = format(time)

    /** A server or draft time in the given pattern; an empty pattern means "yyyy-MM-dd HH:mm". */
    fun formatTime(time: String?, pattern: String = ""): String {
        if (time.isNullOrEmpty()) return ""
        val date = toDate(time) ?: return time
        val target = if (pattern.isEmpty()) DISPLAY_PATTERN else pattern
        return SimpleDateFormat(target, Locale.CHINA).format(date)
    }

    private fun toDate(time: String): Date? {
        time.toLongOrNull()?.let { return Date(it) }
        return try {
            SimpleDateFormat(SERVER_PATTERN, Locale.CHINA).parse(time)
        } catch (e: ParseException) {
            null
        }
    }
}
