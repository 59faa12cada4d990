package net.dravator.miniprogram

import net.dravator.miniprogram.beans.MPAppBean

/** The mini-program's package is being downloaded. */
data class DownloadStart(val bean: MPAppBean)
