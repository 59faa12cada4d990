/*
 * Holds one user page's counts, image, name and url in a parcelable data class.
 */
package com.dravator.basic.dao.model.response.strait

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Only isAttention and isShowList can change after construction.
 */
@Parcelize
data class UserPageData(
    val attentionCount: Long,
    val followCount: Long,
    var isAttention: Int,
    var isShowList:Int,
    val userImg: String,
    val userName: String,
    val url: String
) : Parcelable
