/*
 * Data holder for a core string, an optional site list and a self-init flag, marked @Keep so
 * minification leaves it in place.
 */
package com.dravator.basic.core.utils

import androidx.annotation.Keep

@Keep
data class TbsConfig(
    var x5core: String = "",
    var x5InitSite: List<String>?,
    var needInitSelf: Boolean = false
)
