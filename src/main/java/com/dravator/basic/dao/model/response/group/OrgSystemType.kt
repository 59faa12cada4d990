/*
 * Names four kinds, each carrying a distinct integer code from one to four.
 */
package com.dravator.basic.dao.model.response.group

enum class OrgSystemType(val type: Int) {
    ORG(1),
    CHILD_ORG(2),
    PERSON(3),
    DIVIDER(4)
}
