/*
 * Turns each community action or list query into a request map and hands it to
 * CommunityApiService, returning the service's response object unchanged. Maps are made in one of
 * two ways. RequestParams.build merges a BaseParam or BaseListParam with a map of extra fields, or
 * getMap() is taken from the param object and keys are written into it. Paged calls start from
 * BaseListParam(page) and the rest from BaseParam(). The repository holds no state besides the api
 * field and catches nothing, so any exception thrown by a call reaches the caller.
 */
package app.community.repository

import com.dravator.basic.common.base.BaseResponse
import com.dravator.basic.common.http.RetrofitManager
import com.dravator.basic.dao.model.response.community.CommunityChannelBean
import com.dravator.basic.dao.model.response.strait.CommentListResponse
import com.dravator.basic.dao.model.response.strait.FollowUserListResponse
import com.dravator.basic.dao.model.response.strait.HaveAttentionResponse
import com.dravator.basic.dao.model.response.strait.PostDetailResponse
import com.dravator.basic.dao.model.response.strait.PostListResponse
import com.dravator.basic.dao.model.response.strait.RecommendFriendListResponse
import com.dravator.basic.dao.model.response.strait.TopicConvListResponse
import com.dravator.basic.dao.model.response.strait.TopicConvResponse
import com.dravator.basic.dao.model.response.strait.UploadFileResponse
import com.dravator.basic.dao.model.response.strait.UserPageResponse
import com.dravator.basic.dao.model.response.subscribe.SubscribeRecommendListResult
import com.dravator.basic.dao.model.response.user.PersonalIntegralResponse

import app.session.UserManager
import app.params.RequestParams
import app.community.api.CommunityApiService

class CommunityRepository(
) {

    /**
     * Built from the shared RetrofitManager instance when the repository is constructed. As a
     * public var it can be replaced, and every later call then uses the replacement.
     */
    var api: CommunityApiService = RetrofitManager.getInstance()
        .create(CommunityApiService::class.java)


    /**
     * plateCode is merged with the page fields of BaseListParam(page) by RequestParams.build.
     */
    suspend fun getTopicConvListByPlate(page: Int, plateCode: String):TopicConvListResponse {
        return api.getTopicConvListByPlate(
            RequestParams.build(
                com.dravator.basic.dao.model.params.BaseListParam(page),
                mutableMapOf("plateCode" to plateCode),
            ),
        )
    }
    suspend fun getUserPage(userId: String): UserPageResponse {
        val qParams = com.dravator.basic.dao.model.params.BaseParam().getMap()
        // loginUserId is added only when UserManager returns a non-empty id, so for a null or
        // empty id the request carries userId alone.
        val loginUserId = UserManager.getInstance().getUserId()
        if(!loginUserId.isNullOrEmpty()){
            qParams["loginUserId"] = loginUserId
        }
        // userId names the requested user and may differ from loginUserId.
        qParams["userId"] = userId

        return  api.getUserPage(qParams)
    }



    suspend fun getUserPostList(page: Int, userId: String):PostListResponse
    {
        val qParams = com.dravator.basic.dao.model.params.BaseListParam(page).getMap()
        // Any userId already in the base map is dropped and replaced by the argument, so the
        // requested user wins over whatever BaseListParam supplied. loginUserId below still
        // carries UserManager's id.
        qParams.remove("userId")
        qParams["userId"] = userId
        val loginUserId = UserManager.getInstance().getUserId()
        if(!loginUserId.isNullOrEmpty()){
            qParams["loginUserId"] = loginUserId
        }

        return api.getUserPostList(qParams)
    }

    /**
     * The request is only the BaseParam map, and no argument narrows it.
     */
    suspend fun getHaveAttention(): HaveAttentionResponse {
        val qParams = com.dravator.basic.dao.model.params.BaseParam().getMap()
        return api.getHaveAttention(qParams)
    }


    /**
     * Same merge as the other build calls, keyed by plateId rather than plateCode.
     */
    suspend fun getCommunityChannel(plateId: String): CommunityChannelBean {
        return api.getCommunityChannel(
            RequestParams.build(
                com.dravator.basic.dao.model.params.BaseParam(),
                mutableMapOf("plateId" to plateId),
            )
        )
    }

    suspend fun publishPost(
        id: String?,
        plateCode: String?,
        topicIds: String?,
        title: String?,
        content: String,
        address: String?,
        fileIds: String
    ): BaseResponse {
        // Optional fields are written only when non-null, so a null becomes a missing key, never a
        // null value, while content and fileIds are always sent. For example, address = "x" with
        // every other optional null gives the keys address, content and fileIds.
        val params = kotlin.collections.hashMapOf<String, Any?>()
        if (id != null) params["id"] = id
        if (plateCode != null) params["plateCode"] = plateCode
        if (topicIds != null) params["topicIds"] = topicIds
        if (title != null) params["title"] = title
        if (address != null) params["address"] = address
        params["content"] = content
        params["fileIds"] = fileIds


        // The assembled map is merged with BaseParam() in one step, so the base fields and the
        // post fields reach publishPost together.
        val p = RequestParams.build(
            com.dravator.basic.dao.model.params.BaseParam(),
            params
        )
        return api.publishPost(p)
    }


    /**
     * Unlike getUserPostList, this sends no loginUserId. userId is whatever the caller passes,
     * written after any userId is removed from the base map.
     */
    suspend fun getPlatePostList(page: Int, code: String, userId: String): PostListResponse {
        val qParams = com.dravator.basic.dao.model.params.BaseListParam(page).getMap()
        qParams.remove("userId")
        qParams["code"] = code
        qParams["userId"] = userId

        return api.getPlatePostList(qParams)
    }

    /**
     * plateCode travels with the base text fields, while the paths in files go as one List under
     * the key files in the second map. The third argument to buildUploadBody is null.
     */
    suspend fun uploadFiles(
        files: List<String>,
        plateCode: String,
    ): UploadFileResponse {
        val qParams = com.dravator.basic.dao.model.params.BaseParam().getMap()
        qParams["plateCode"] = plateCode

        val requestBody = com.dravator.basic.common.http.RequestBodies.buildUploadBody(
            qParams,
            hashMapOf<String, Any>("files" to files),
            null
        )
        return api.uploadFiles(requestBody)
    }

    suspend fun addComment(
        content: String,
        contentId: String,
        pid: String
    ): BaseResponse {
        // All three fields are non-null parameters, so pid must be given on every call.
        return api.addComment(
            RequestParams.build(
                com.dravator.basic.dao.model.params.BaseParam(),
                mutableMapOf(
                    "content" to content,
                    "contentId" to contentId,
                    "pid" to pid
                )
            )
        )
    }

    /**
     * likeContent and unlikeContent build the same map and differ only in the endpoint, whereas
     * likeComment picks its endpoint from a flag.
     */
    suspend  fun likeContent(contentId: String): BaseResponse {
        val qParams = com.dravator.basic.dao.model.params.BaseParam().getMap()
        qParams["contentId"] = contentId
        return api.likeContent(qParams)
    }

    /**
     * Keyed by contentId, whereas deletePost and cancelPost send the key id.
     */
    suspend fun deleteContent(contentId: String): BaseResponse {
        return api.deleteContent(
            RequestParams.build(
                com.dravator.basic.dao.model.params.BaseParam(),
                mutableMapOf("contentId" to contentId)
            )
        )
    }



    /**
     * Topic follow calls merge topicId through RequestParams.build, while user follow calls write
     * targetUserId straight into the getMap() map.
     */
    suspend fun followTopic(topicId: String): BaseResponse {
        return api.followTopic(
            RequestParams.build(
                com.dravator.basic.dao.model.params.BaseParam(),
                mutableMapOf("topicId" to topicId),
            ),
        )
    }

    suspend fun followUser(targetUserId: String): BaseResponse {
        val qParams = com.dravator.basic.dao.model.params.BaseParam().getMap()
        qParams["targetUserId"] = targetUserId
        return api.followUser(qParams)
    }



    suspend fun unfollowTopic(topicId: String): BaseResponse {
        return api.unfollowTopic(
            RequestParams.build(
                com.dravator.basic.dao.model.params.BaseParam(),
                mutableMapOf("topicId" to topicId),
            ),
        )
    }


    /**
     * Mirror of followUser, where only the endpoint differs.
     */
    suspend fun unfollowUser(targetUserId: String): BaseResponse
    {
        val qParams = com.dravator.basic.dao.model.params.BaseParam().getMap()
        qParams["targetUserId"] = targetUserId
        return api.unfollowUser(qParams)
    }


    suspend fun likeComment(commentId: String, like: Boolean): BaseResponse {
        val qParams = RequestParams.build(
            com.dravator.basic.dao.model.params.BaseParam(),
            mutableMapOf("commentId" to commentId)
        )
        // One map serves both branches: true calls likeComment, false calls unlikeComment, with
        // identical parameters.
        return if (like) api.likeComment(qParams) else api.unlikeComment(qParams)
    }

    suspend fun unlikeContent(contentId: String): BaseResponse {
        val qParams = com.dravator.basic.dao.model.params.BaseParam().getMap()
        qParams["contentId"] = contentId
        return api.unlikeContent(qParams)
    }

    suspend fun deletePost(id: String): BaseResponse {
        return api.deletePost(
            RequestParams.build(
                com.dravator.basic.dao.model.params.BaseParam(),
                mutableMapOf("id" to id)
            )
        )
    }
    suspend fun cancelPost(id: String): BaseResponse {
        return api.cancelPost(
            RequestParams.build(
                com.dravator.basic.dao.model.params.BaseParam(),
                mutableMapOf("id" to id)
            )
        )
    }

    suspend fun getContentStats(contentId: String): BaseResponse {
        return api.getContentStats(
            RequestParams.build(
                com.dravator.basic.dao.model.params.BaseParam(),
                mutableMapOf("contentId" to contentId)
            )
        )

    }


    /**
     * No post or user id is sent, so the request holds only the base fields and isShow.
     */
    suspend fun setPostVisibility(isShow: Int): BaseResponse {
        val qParams = com.dravator.basic.dao.model.params.BaseParam().getMap()
        qParams["isShow"] = isShow.toString()   // ← 转成字符串
        return api.setPostVisibility(qParams)
    }



    suspend  fun  getRecommendPosts(page: Int): PostListResponse {
        // type is fixed at 0 on every call, whereas getTopicPosts takes its type from the caller.
        val params = RequestParams.build(
            com.dravator.basic.dao.model.params.BaseListParam(page),
            mutableMapOf("type" to 0)
        )
        return api.getRecommendPosts(params)
    }


    suspend fun getCommentList(page: Int, contentId: String): CommentListResponse {
        return api.getCommentList(
            RequestParams.build(
                com.dravator.basic.dao.model.params.BaseListParam(page),
                mutableMapOf("contentId" to contentId)
            )
        )

    }

    /**
     * Takes no page. The request uses BaseParam, so only id selects the replies.
     */
    suspend fun getCommentReplies(id: String): CommentListResponse {
        return api.getCommentReplies(
            RequestParams.build(
                com.dravator.basic.dao.model.params.BaseParam(),
                mutableMapOf("id" to id)
            )
        )
    }

    /**
     * topicId and type are merged with the page fields, and because type is an Int the map mixes
     * String and Int values.
     */
    suspend  fun getTopicPosts(page: Int, topicId: String, type: Int): PostListResponse {
        return api.getTopicPosts(RequestParams.build(
            com.dravator.basic.dao.model.params.BaseListParam(page),
            mutableMapOf("topicId" to topicId, "type" to type)
        ))
    }

    /**
     * This and the next three calls send only BaseListParam(page).getMap(), so page is their only
     * input.
     */
    suspend fun getSubscribeRecommend(page: Int): SubscribeRecommendListResult {
        val qParams = com.dravator.basic.dao.model.params.BaseListParam(page).getMap()
        return api.getSubscribeRecommend(qParams)
    }

    suspend fun getTopicConvList(page: Int): TopicConvListResponse {
        val qParams = com.dravator.basic.dao.model.params.BaseListParam(page).getMap()
        return api.getTopicConvList(qParams)
    }

    suspend fun getFollowUserList(page: Int): FollowUserListResponse {
        val qParams = com.dravator.basic.dao.model.params.BaseListParam(page).getMap()
        return api.getFollowUserList(qParams)
    }

    suspend fun getFeedPosts(page: Int): PostListResponse {
        val qParams = com.dravator.basic.dao.model.params.BaseListParam(page).getMap()
        return api.getFeedPosts(qParams)
    }

    /**
     * Same shape as getHaveAttention, with base fields only.
     */
    suspend fun getPersonalIntegral(): PersonalIntegralResponse {
        val qParams = com.dravator.basic.dao.model.params.BaseParam().getMap()
        return api.getPersonalIntegral(qParams)
    }

    /**
     * code is merged with the page fields. getPlatePostList also sends code but writes userId as
     * well.
     */
    suspend fun getPostListByCode(page: Int, code: String): PostListResponse {
        return api.getPostListByCode(
            RequestParams.build(
                com.dravator.basic.dao.model.params.BaseListParam(page),
                mutableMapOf("code" to code)
            )
        )
    }

    /**
     * Uses the same contentId key as getCommentList, likeContent and deleteContent.
     */
    suspend  fun getPostDetail(contentId: String): PostDetailResponse {
        return api.getPostDetail(
            RequestParams.build(
                com.dravator.basic.dao.model.params.BaseParam(),
                mutableMapOf("contentId" to contentId)
            )
        )
    }

    /**
     * setPageSize(9) is applied before getMap(), so the map is built with a page size of 9 instead
     * of BaseListParam's own value.
     */
    suspend fun getRecommendFriends(page: Int): RecommendFriendListResponse {
        val baseListParam = com.dravator.basic.dao.model.params.BaseListParam(page)
        baseListParam.setPageSize(9)
        val qParams = baseListParam.getMap()
        return api.getRecommendFriends(qParams)
    }

    /**
     * Fetches one conversation by topicId with BaseParam, unlike the paged topic lists.
     */
    suspend  fun getTopicConversation(topicId: String): TopicConvResponse {
        return api.getTopicConversation(
            RequestParams.build(
                com.dravator.basic.dao.model.params.BaseParam(),
                mutableMapOf("topicId" to topicId),
            ),
        )
    }

}
