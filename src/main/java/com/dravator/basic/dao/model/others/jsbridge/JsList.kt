/*
 * Wraps an untyped list of items in one mutable property.
 */
package com.dravator.basic.dao.model.others.jsbridge

data class JsList(var list: List<Any>)
