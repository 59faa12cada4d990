/*
 * Wraps requests to list, add, like, delete and reply to comments in the base class's request
 * helpers, exposing each as LiveData of a Result2 that runs once observed.
 */
package net.dravator.topics.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.dravator.basic.common.base.BaseResponse
import com.dravator.basic.dao.model.response.strait.CommentListResponse
import net.dravator.topics.base.Result2
import net.dravator.topics.base.StraitCircleViewModel

class PostCommentViewModel : StraitCircleViewModel() {
    fun requestCommentList(page: Int, contentId: String): LiveData<Result2<CommentListResponse>> = request {
        getCommentList(page, contentId)
    }.asLiveData()

    fun addContentComment(content: String, contentId: String, pid: String): LiveData<Result2<BaseResponse>> = request {
        addComment(content, contentId, pid)
    }.asLiveData()

    /**
     * isLike goes both to likeComment and to requestAny as its data argument, in line with the
     * Boolean result type.
     */
    fun commentAddOrCancelPraise(commentId: String, isLike: Boolean): LiveData<Result2<Boolean>> = requestAny(data = isLike) {
        likeComment(commentId, isLike)
    }.asLiveData()

    /**
     * Unlike the other methods, this one and getCommentReply reach the repository directly.
     */
    fun deleteComment(id: String): LiveData<Result2<BaseResponse>> = request {
        repository.deletePost(id)
    }.asLiveData()

    fun getCommentReply(id: String): LiveData<Result2<CommentListResponse>> = request {
        repository.getCommentReplies(id)
    }.asLiveData()

}
