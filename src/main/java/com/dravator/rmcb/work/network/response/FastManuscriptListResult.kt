/*
 * Holds a list of FastManuscriptBean as a BaseListResponse, with a text form that shows only that
 * list.
 */
package com.dravator.rmcb.work.network.response

import com.dravator.basic.common.base.BaseListResponse

data class FastManuscriptListResult(var list: List<FastManuscriptBean>) :BaseListResponse(){


    override fun toString(): String {
        return "FastManuscriptListResult(list=$list)"
    }


}
