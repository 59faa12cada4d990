package net.dravator.miniprogram

/** Download progress in percent (0 to 100). */
data class ProgressResult(val percent: Double) : DownloadResult()
