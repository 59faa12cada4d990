package com.dravator.rmcb.dao.model.response.work

import com.dravator.basic.common.base.BaseResponse

/**
 * A manuscript's pass-on (review flow) record.
 */
class PassOnResponse(
    var list: MutableList<PassOnBean> = ArrayList()
) : BaseResponse()
