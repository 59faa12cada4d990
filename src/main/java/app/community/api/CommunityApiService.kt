/*
 * Declares the community endpoints as Retrofit suspend calls. Each call is awaited from a
 * coroutine and yields its parsed body, and a failed request surfaces as an exception in the
 * caller. All paths are relative, so they resolve against the base URL of the Retrofit instance.
 * Every call except uploadFiles sends its arguments as a string map of form fields.
 */
package app.community.api

import com.dravator.basic.common.base.BaseResponse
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
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * The community (posts, topics, plates, comments, follows) calls of CommunityRepository. Plates,
 * content and comments are under bbsapi like the app's CommunityApi and ContentCommentApi, whose
 * paths are reused where the call is the same; every call posts its fields as a form.
 */
interface CommunityApiService {

    /**
     * Each map entry becomes one form field, and Retrofit encodes both keys and values. A null key
     * or value is rejected with an exception before anything is sent. The parameter is declared as
     * HashMap, so callers must pass that type.
     */
    @FormUrlEncoded
    @POST("bbsapi/api/topic/getTopicListByPlate")
    suspend fun getTopicConvListByPlate(@FieldMap params: HashMap<String, String>): TopicConvListResponse

    @FormUrlEncoded
    @POST("bbsapi/api/user/getUserPage")
    suspend fun getUserPage(@FieldMap params: HashMap<String, String>): UserPageResponse

    @FormUrlEncoded
    @POST("bbsapi/api/content/getUserContentList")
    suspend fun getUserPostList(@FieldMap params: HashMap<String, String>): PostListResponse

    @FormUrlEncoded
    @POST("bbsapi/api/attention/getHaveAttention")
    suspend fun getHaveAttention(@FieldMap params: HashMap<String, String>): HaveAttentionResponse

    @FormUrlEncoded
    @POST("bbsapi/api/bbsPlate/getChildPlateList")
    suspend fun getCommunityChannel(@FieldMap params: HashMap<String, String>): CommunityChannelBean

    /**
     * Only the common BaseResponse is parsed, so no field of the saved post comes back through
     * this call.
     */
    @FormUrlEncoded
    @POST("bbsapi/api/content/savePlateContent")
    suspend fun publishPost(@FieldMap params: HashMap<String, String>): BaseResponse

    /**
     * Shares PostListResponse with the user, recommend, topic, followed and by-code post lists.
     */
    @FormUrlEncoded
    @POST("bbsapi/api/content/getSamePlateCodeContentList")
    suspend fun getPlatePostList(@FieldMap params: HashMap<String, String>): PostListResponse

    /**
     * This call is not a form. The body is sent as built, so the caller supplies the whole body
     * and its content type.
     */
    @POST("bbsapi/api/file/uploadFiles")
    suspend fun uploadFiles(@Body body: RequestBody): UploadFileResponse

    @FormUrlEncoded
    @POST("bbsapi/api/contentComment/addContentComment")
    suspend fun addComment(@FieldMap params: HashMap<String, String>): BaseResponse

    /**
     * Praise and its removal are separate endpoints, addPraise and delPraise, so the caller
     * chooses the call by the state it wants.
     */
    @FormUrlEncoded
    @POST("bbsapi/api/content/addPraise")
    suspend fun likeContent(@FieldMap params: HashMap<String, String>): BaseResponse

    @FormUrlEncoded
    @POST("bbsapi/api/content/delPraise")
    suspend fun unlikeContent(@FieldMap params: HashMap<String, String>): BaseResponse

    /**
     * deleteContent and deletePost post to different paths, delContent and delPost, and both
     * return only a BaseResponse.
     */
    @FormUrlEncoded
    @POST("bbsapi/api/content/delContent")
    suspend fun deleteContent(@FieldMap params: HashMap<String, String>): BaseResponse

    /**
     * Topic follows live under topic/ and user follows under attention/, so the same action has
     * two paths depending on what is followed.
     */
    @FormUrlEncoded
    @POST("bbsapi/api/topic/addAttention")
    suspend fun followTopic(@FieldMap params: HashMap<String, String>): BaseResponse

    @FormUrlEncoded
    @POST("bbsapi/api/topic/delAttention")
    suspend fun unfollowTopic(@FieldMap params: HashMap<String, String>): BaseResponse

    @FormUrlEncoded
    @POST("bbsapi/api/attention/addAttention")
    suspend fun followUser(@FieldMap params: HashMap<String, String>): BaseResponse

    @FormUrlEncoded
    @POST("bbsapi/api/attention/delAttention")
    suspend fun unfollowUser(@FieldMap params: HashMap<String, String>): BaseResponse

    /**
     * Praise on a comment has its own pair of paths under contentComment/, separate from praise on
     * content.
     */
    @FormUrlEncoded
    @POST("bbsapi/api/contentComment/addPraise")
    suspend fun likeComment(@FieldMap params: HashMap<String, String>): BaseResponse

    @FormUrlEncoded
    @POST("bbsapi/api/contentComment/delPraise")
    suspend fun unlikeComment(@FieldMap params: HashMap<String, String>): BaseResponse

    @FormUrlEncoded
    @POST("bbsapi/api/content/delPost")
    suspend fun deletePost(@FieldMap params: HashMap<String, String>): BaseResponse

    @FormUrlEncoded
    @POST("bbsapi/api/content/cancelPost")
    suspend fun cancelPost(@FieldMap params: HashMap<String, String>): BaseResponse

    /**
     * Only a BaseResponse comes back, so this call returns no counts to the caller.
     */
    @FormUrlEncoded
    @POST("bbsapi/api/content/addReadCount")
    suspend fun getContentStats(@FieldMap params: HashMap<String, String>): BaseResponse

    @FormUrlEncoded
    @POST("bbsapi/api/user/setPostShow")
    suspend fun setPostVisibility(@FieldMap params: HashMap<String, String>): BaseResponse

    @FormUrlEncoded
    @POST("bbsapi/api/content/getRecommendContentList")
    suspend fun getRecommendPosts(@FieldMap params: HashMap<String, String>): PostListResponse

    /**
     * Top-level comments and the replies under one comment parse to the same CommentListResponse.
     */
    @FormUrlEncoded
    @POST("bbsapi/api/contentComment/getAllCommentList")
    suspend fun getCommentList(@FieldMap params: HashMap<String, String>): CommentListResponse

    @FormUrlEncoded
    @POST("bbsapi/api/contentComment/getReplyCommentList")
    suspend fun getCommentReplies(@FieldMap params: HashMap<String, String>): CommentListResponse

    @FormUrlEncoded
    @POST("bbsapi/api/content/getTopicContentList")
    suspend fun getTopicPosts(@FieldMap params: HashMap<String, String>): PostListResponse

    /**
     * Its result type comes from the subscribe models, not the strait package that most calls here
     * use.
     */
    @FormUrlEncoded
    @POST("bbsapi/api/media/getRecommendMediaList")
    suspend fun getSubscribeRecommend(@FieldMap params: HashMap<String, String>): SubscribeRecommendListResult

    /**
     * This call and getTopicConvListByPlate both parse to TopicConvListResponse; they differ only
     * in path.
     */
    @FormUrlEncoded
    @POST("bbsapi/api/topic/getTopicList")
    suspend fun getTopicConvList(@FieldMap params: HashMap<String, String>): TopicConvListResponse

    @FormUrlEncoded
    @POST("bbsapi/api/attention/getAttentionUserList")
    suspend fun getFollowUserList(@FieldMap params: HashMap<String, String>): FollowUserListResponse

    @FormUrlEncoded
    @POST("bbsapi/api/content/getAttentionContentList")
    suspend fun getFeedPosts(@FieldMap params: HashMap<String, String>): PostListResponse

    @FormUrlEncoded
    @POST("bbsapi/api/user/getPersonalIntegral")
    suspend fun getPersonalIntegral(@FieldMap params: HashMap<String, String>): PersonalIntegralResponse

    @FormUrlEncoded
    @POST("bbsapi/api/content/getBbsContentList")
    suspend fun getPostListByCode(@FieldMap params: HashMap<String, String>): PostListResponse

    /**
     * A single post comes back as PostDetailResponse, not as an entry of PostListResponse.
     */
    @FormUrlEncoded
    @POST("bbsapi/api/content/getContentDetail")
    suspend fun getPostDetail(@FieldMap params: HashMap<String, String>): PostDetailResponse

    @FormUrlEncoded
    @POST("bbsapi/api/attention/getRecommendUserList")
    suspend fun getRecommendFriends(@FieldMap params: HashMap<String, String>): RecommendFriendListResponse

    /**
     * A single topic comes back as TopicConvResponse, while topic lists use TopicConvListResponse.
     */
    @FormUrlEncoded
    @POST("bbsapi/api/topic/getTopicDetail")
    suspend fun getTopicConversation(@FieldMap params: HashMap<String, String>): TopicConvResponse
}
