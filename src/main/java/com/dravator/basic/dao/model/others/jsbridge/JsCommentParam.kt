/*
 * Wraps a single CommentBean as the parameters of a comment.
 */
package com.dravator.basic.dao.model.others.jsbridge

import com.dravator.basic.dao.model.response.news.CommentBean

data class JsCommentParam(
    val comment: CommentBean
)
