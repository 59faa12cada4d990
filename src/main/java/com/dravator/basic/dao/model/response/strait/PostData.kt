/*
 * Holds one post from a response so it can be passed between Android components as a Parcelable,
 * and classifies it by its attached files so a multi-type list adapter can pick a layout. itemType
 * is recomputed from files on every read, and getShareImageUrl reuses it to decide which field of
 * the first file to return.
 */
package com.dravator.basic.dao.model.response.strait

import com.chad.library.adapter.base.entity.MultiItemEntity
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PostData(
    var id: String = "",
    val commentCount: Int = 0,
    val content: String? = "",
    val contentType: Int = 0,
    val createtime: String? = "",
    val delTime: String? = "",
    var isAttention: Int = 0,
    val isOpenComment: Int = 0,
    val mCoverImg: String? = "",
    val mCoverImg1: String? = "",
    val mCoverImg1_s: String? = "",
    val mCoverImg2: String? = "",
    val mCoverImg2_s: String? = "",
    val mCoverImg3: String? = "",
    val mCoverImg3_s: String? = "",
    val mCoverImg_s: String? = "",
    val mListpattern: Int = 0,
    val offlineTime: String? = "",
    val personalSignature: String? = "",
    val plateId: String? = "",
    var praiseCount: Int = 0,
    val publishTime: String? = "",
    var shareCount: Int = 0,
    val siteId: String? = "",
    val sort: Int = 0,
    val sourceType: Int = 0,
    var state: Int = 0,
    val tally: String? = "",
    val title: String? = "",
    val topPlateId: String? = "",
    val topPlateName: String? = "",
    val topSort: Int = 0,
    var url: String? = "",
    val userId: String = "",
    val userImg: String? = "",
    val userName: String? = "",
    val topicIdAndName: List<PostTopicData>? = null,
    val files: List<PostFileData>? = null,
    var isPraise: Int = 0,
    val plateCode: String? = "",
    val address: String? = "",
    val reason: String? = ""
) : Parcelable, MultiItemEntity {

    // 0: no files, 1: a single file of type 1, 3: a single file of another type, 2: several files
    override val itemType: Int get() {
        if (files.isNullOrEmpty()) {
            return 0
        }
        // After isNullOrEmpty, files is known to be non-null and non-empty, so size 1 means
        // exactly one file, and its fileType alone chooses between 1 and 3.
        if (files.size == 1) {
            if (files[0].fileType == 1) {
                return 1
            } else {
                return 3
            }
        }
        return 2
    }

    fun getShareImageUrl(): String {
        // Types 1 and 2 take the first file's path_s and type 3 its coverImg. For example, two
        // files whose first path_s is "a" give type 2 and return "a". No files, or a null field,
        // returns "".
        return when (itemType) {
            1, 2,
            -> files?.get(0)?.path_s ?: ""
            3,
            -> files?.get(0)?.coverImg ?: ""
            else
            -> ""
        }
    }
}
