/*
 * Carries a mutable list of CommonCheckerBean entries in a @Parcelize-annotated BaseResponse
 * subtype.
 */
package com.dravator.rmcb.work.network.response

import com.dravator.basic.common.base.BaseResponse
import kotlinx.parcelize.Parcelize

@Parcelize
class ReferrerListResult(
        var list: MutableList<CommonCheckerBean>
) : BaseResponse()
