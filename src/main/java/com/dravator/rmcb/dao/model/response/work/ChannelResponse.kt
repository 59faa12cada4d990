package com.dravator.rmcb.dao.model.response.work

import com.dravator.basic.common.base.BaseResponse

/**
 * The channels a manuscript of the asked content type can be signed into.
 */
class ChannelResponse(
    var list: MutableList<ChannelBean> = ArrayList()
) : BaseResponse()
