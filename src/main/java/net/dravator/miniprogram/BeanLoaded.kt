package net.dravator.miniprogram

import net.dravator.miniprogram.beans.MPAppBean

/** The mini-program's description is known (from the cache or the server). */
data class BeanLoaded(val bean: MPAppBean)
