package com.dravator.rmcb.dao.model.response.work

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A column of a channel, with its sub-columns. isChkDisabled marks a column that can only be
 * opened, not chosen; isCheck is the picker's own selection state.
 */
@Parcelize
class ColumnBean(
    var id: String = "",
    var name: String = "",
    var children: MutableList<ColumnBean>? = null,
    var isChkDisabled: Boolean = false,
    var isCheck: Boolean = false
) : Parcelable {

    fun hasChild(): Boolean = !children.isNullOrEmpty()
}
