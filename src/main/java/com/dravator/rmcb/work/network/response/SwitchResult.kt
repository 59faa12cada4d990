package com.dravator.rmcb.work.network.response

import com.dravator.basic.common.base.BaseResponse

/**
 * Reply to switching the lessee (organisation) the newsroom works for: btns names the cloud
 * editor buttons the user may use there.
 */
class SwitchResult(
    var btns: List<String>? = null
) : BaseResponse()
