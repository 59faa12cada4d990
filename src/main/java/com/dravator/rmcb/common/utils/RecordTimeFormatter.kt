package com.dravator.rmcb.common.utils

import java.util.Locale

/** The recording screen's clock: milliseconds as "mm:ss". */
object RecordTimeFormatter {

    /** While recording: the whole seconds elapsed so far. */
    fun formatElapsed(millis: Long): String = format(millis / 1000)

    /** When recording ends: the length, rounded to the nearest second. */
    fun formatTotal(millis: Long): String = format((millis + 500) / 1000)

    private fun format(seconds: Long): String =
        String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60)
}
