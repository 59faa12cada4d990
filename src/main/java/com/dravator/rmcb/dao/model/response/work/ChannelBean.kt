package com.dravator.rmcb.dao.model.response.work

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A channel a manuscript can be signed into. hasColumn is 1 when the channel is divided into
 * columns (the column picker opens), otherwise the channel is signed as a whole; isCheck is the
 * picker's own selection state.
 */
@Parcelize
class ChannelBean(
    var id: String = "",
    var name: String = "",
    var type: Int = 0,
    var hasColumn: Int = 0,
    var isCheck: Boolean = false
) : Parcelable {

    fun hasColumn(): Boolean = hasColumn == 1
}
