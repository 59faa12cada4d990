/*
 * Topic lookup parameters whose getMap adds the keyword and deviceToken to the inherited map.
 */
package com.dravator.basic.dao.model.params.politicd

import com.dravator.basic.dao.model.params.BaseParam

import kotlinx.parcelize.Parcelize

@Parcelize
data class TopicDetailByNameParam(
    val keyword: String,// 话题名称
    val deviceToken: String?,
) : BaseParam() {

    /**
     * Runs the parent step first, then writes into the shared map field.
     */
    override fun getMap(): HashMap<String, String> {
        super.getMap()
        map["keyword"] = keyword
        map["deviceToken"] = deviceToken
        return map
    }
}
