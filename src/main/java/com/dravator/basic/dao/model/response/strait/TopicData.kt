/*
 * Carries one topic record and can be placed in a Bundle or Intent, because @Parcelize generates
 * its Parcelable code from the constructor properties.
 */
package com.dravator.basic.dao.model.response.strait

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Only isAttentionTopic and topicUrl are var, so they can change after parsing, and equals and
 * hashCode compare every field.
 */
@Parcelize
data class TopicData(
    val content: String,
    val coverImg: String,
    val createTime: String,
    val createUserId: String,
    val createtime: String,
    val fansNum: Int,
    val id: String,
    val integral: Int,
    val isLimitIntegral: Int,
    val isTop: Int,
    val plateCode: String,
    val plateName: String,
    val siteId: String,
    val sort: Int,
    val title: String,
    val updateTime: String,
    val updateUserId: String,
    var isAttentionTopic: Int,
    var topicUrl: String,
    val topicCommentNum: Int,
    val hot: Boolean,
    val visitCount:Int
) : Parcelable
