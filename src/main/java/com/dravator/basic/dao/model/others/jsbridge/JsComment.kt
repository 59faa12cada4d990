/*
 * Pairs an action name string with its comment parameters object.
 */
package com.dravator.basic.dao.model.others.jsbridge

data class JsComment(
    val actionName: String,
    val parameters: JsCommentParam
)
