package com.dravator.rmcb.dao.model.response.work

import com.dravator.basic.common.base.BaseResponse

/** The user's permissions in a channel, by name (e.g. "edit"). */
class PowerByChannelListResponse(
    var list: List<String>? = null
) : BaseResponse()
