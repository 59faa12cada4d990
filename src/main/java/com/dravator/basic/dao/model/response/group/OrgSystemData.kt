/*
 * Pairs an optional child organisation and an optional person with a NewsListItem itemType.
 */
package com.dravator.basic.dao.model.response.group

import item.NewsListItem

/**
 * editType is the only var, so it can change after construction.
 */
data class OrgSystemData(
    override val itemType: Int,
    val childOrg: OrgData? = null,
    val orgPerson: com.dravator.basic.dao.model.response.group.OrgUserBean? = null,
    var editType: Int = 0
) : NewsListItem
