package com.dravator.rmcb.dao.model.response.work

import com.dravator.basic.common.base.BaseResponse

/**
 * A manuscript's signing record.
 */
class DispenseRecordResponse(
    var list: MutableList<DispenseRecordBean> = ArrayList()
) : BaseResponse()
