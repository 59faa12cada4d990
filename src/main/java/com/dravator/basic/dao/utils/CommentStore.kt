/*
 * Keeps a local copy of comments the current user has posted, stored as JSON in shared preferences
 * under USER_COMMENT_MAP. The map is loaded once, when the object is first used. createComment and
 * removeComments each rewrite the whole stored map, and getUserComments selects entries by key
 * prefix. Keys have the form userId_contentId_commentId.
 */
package com.dravator.basic.dao.utils

import android.text.TextUtils
import app.session.UserManager
import app.util2.DeviceUtils2 as DeviceUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dravator.basic.common.utils.AppUtils
import com.dravator.basic.common.utils.SpUtils
import com.dravator.basic.dao.model.params.news.AddCommentParams
import com.dravator.basic.dao.model.response.news.CommentBean

object CommentStore {

    /**
     * Assigned in init before any other member can run, so it is never read uninitialised.
     */
    lateinit var commentMap: HashMap<String, CommentBean>

    init {
        val storeContent = SpUtils.getString(AppUtils.getAppContext(), "USER_COMMENT_MAP")
        if (TextUtils.isEmpty(storeContent)) {
            commentMap = hashMapOf()
        } else {
            // Stored JSON that cannot be parsed is logged and replaced by an empty map instead of
            // failing.
            commentMap = try {
                Gson().fromJson(
                    storeContent,
                    object : TypeToken<HashMap<String, CommentBean>>() {}.type
                )
            } catch (e: Exception) {
                e.printStackTrace()
                hashMapOf()
            }
        }
    }


    /**
     * Builds the bean from the request parameters plus the logged-in user's name and avatar, then
     * stores it and saves at once.
     */
    fun createComment(commentId: String, params: AddCommentParams): CommentBean {
        val info = UserManager.getInstance().userInfo

        val commentBean = CommentBean()
        commentBean.id = commentId
        commentBean.txt = params.txt
        commentBean.username = info.username
        commentBean.headImg = info.headimg
        commentBean.contentId = params.contentId
        commentBean.firstCommentId = params.firstCommentId
        commentBean.replyId = params.replyId
        commentBean.replyUsername = params.replyName
        commentBean.createTime = DeviceUtils.getFormattedTime()


        // For user "u1", content "c9" and comment "42" the key is "u1_c9_42". Adding the same
        // triple again overwrites the earlier entry.
        commentMap[UserManager.getInstance().userId + "_" + commentBean.contentId + "_" + commentId] =
            commentBean
        saveCommentMap()
        return commentBean
    }

    /**
     * A null or empty id returns an empty list. The order follows HashMap iteration, not posting
     * time.
     */
    fun getUserComments(id: String?): List<CommentBean> {
        val commentList = ArrayList<CommentBean>()
        id?.let {
            if (it.isNotEmpty()) {
                if (!commentMap.isNullOrEmpty()) {
                    commentMap.entries.forEach {
                        // Matching requires the key to start with userId_contentId_, so only this
                        // user's comments on this content match.
                        if (!TextUtils.isEmpty(it.key) && it.key.startsWith(
                                UserManager.getInstance().userId + "_" + id + "_"
                            )
                        ) {
                            commentList.add(it.value)
                        }
                    }
                }
            }
        }
        return commentList
    }

    fun removeComments(id: String?, delCommentIds: String?) {
        if (!id.isNullOrEmpty() && !delCommentIds.isNullOrEmpty()) {
            if (!commentMap.isNullOrEmpty()) {
                // "7,9" splits into ["7","9"], and a single id is wrapped in a one-element list.
                val delIds = if (delCommentIds.contains(",")) {
                    delCommentIds.split(",")
                } else mutableListOf(delCommentIds)
                val iterator: MutableIterator<MutableMap.MutableEntry<String, CommentBean>> =
                    commentMap.entries.iterator()
                while (iterator.hasNext()) {
                    val entry = iterator.next()
                    // Here the key only has to contain the user id and the content id somewhere.
                    // The bean's own id must then also be in delIds for the entry to be removed.
                    if (!TextUtils.isEmpty(entry.key) && entry.key.contains(UserManager.getInstance().userId) && entry.key.contains(
                            id
                        )
                    ) {
                        if (delIds.contains(entry.value.id)) {
                            // Removing through the iterator avoids a
                            // ConcurrentModificationException while walking the entries.
                            iterator.remove()
                        }
                    }
                }
                // The map is saved even when no entry matched.
                saveCommentMap()
            }
        }
    }

    /**
     * Serialises the whole map on every call, so the cost grows with the number of stored
     * comments.
     */
    fun saveCommentMap() {
        SpUtils.putString(
            AppUtils.getAppContext(),
            "USER_COMMENT_MAP",
            Gson().toJson(commentMap)
        )
    }
}
