package com.dravator.rmcb.dao.model.response.work

import com.dravator.basic.common.base.BaseResponse

/**
 * The columns of a channel; the first entry is the channel's column tree.
 */
class ColumnResponse(
    var list: MutableList<ColumnBean> = ArrayList()
) : BaseResponse()
