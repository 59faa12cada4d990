package com.dravator.rmcb.dao.model.response.work

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A channel (department) a cross-site manuscript was signed into, as listed in the manuscript
 * detail's disChannels; isCheck is the recall picker's selection state.
 */
@Parcelize
class ChannelDetailBean(
    var cid: String = "",
    var cname: String = "",
    var isCheck: Boolean = false
) : Parcelable
