/*
 * Parameter object pairing a group name with a list of user ids.
 */
package com.dravator.basic.dao.model.params.group

class CreateGroupParam(val name: String,
                       val userIds: List<String>)
