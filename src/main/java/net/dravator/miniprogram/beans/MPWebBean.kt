package net.dravator.miniprogram.beans

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The page a MiniProgramWebFragment opens (argument "KEY_WEB_BEAN"): its URL, the title shown
 * before the page gives one, and type, which decides the title bar's buttons.
 */
@Parcelize
class MPWebBean(
    var url: String = "",
    var title: String? = null,
    var type: Int = 0
) : Parcelable
