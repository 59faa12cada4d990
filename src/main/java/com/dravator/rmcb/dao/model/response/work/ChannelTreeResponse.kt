package com.dravator.rmcb.dao.model.response.work

import com.dravator.basic.common.base.BaseResponse
import com.dravator.rmcb.work.network.response.ChannelBean

/** The user's channel tree for the cloud manuscript library: the root node comes first. */
class ChannelTreeResponse(
    var channelTreeResponseList: List<ChannelBean>? = null
) : BaseResponse()
