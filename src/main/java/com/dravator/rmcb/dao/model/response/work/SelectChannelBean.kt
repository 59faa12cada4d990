package com.dravator.rmcb.dao.model.response.work

/**
 * One row of the chosen-channels bar while signing: the channel and the columns chosen in it
 * (empty for a channel without columns).
 */
class SelectChannelBean(
    var channelId: String = "",
    var channelName: String = "",
    var columnList: MutableList<ColumnBean> = ArrayList()
)
