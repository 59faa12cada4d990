/*
 * Holds a mutable list of ManuscriptBean items as a BaseListResponse subtype.
 */
package com.dravator.rmcb.work.network.response

import com.dravator.basic.common.base.BaseListResponse

data class ManuscriptListResult(
    var list: MutableList<ManuscriptBean>
) : BaseListResponse()
