/*
 * Holds a nullable id, name and type that default to empty text and zero.
 */
package com.dravator.basic.dao.model.response.group

class GroupExtensionBean(
    val id: String? = "",
    val name: String? = "",
    val type: Int? = 0
)
