/*
 * Declares Retrofit endpoints for listing comments and their replies, deleting a comment and
 * looking up praises and attention. Each is a form-encoded POST whose map entries become body
 * fields, with the result delivered as an RxJava Observable.
 */
package app.api;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.model.response.strait.CommentListResponse;
import com.dravator.basic.dao.model.response.strait.PraisesAndAttentionResponse;

import java.util.HashMap;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import io.reactivex.Observable;
/**
 * Relative paths resolve under the base URL, but the service prefixes differ: deletion goes to
 * contentapi and the praise lookup to auxiliaryapi rather than bbsapi. Retrofit rejects a null map
 * or a null value in it.
 */
public interface ContentCommentApi {


    /**
     * bbsapi/api/contentComment/getAllCommentList 获取评论列表
     *
     * @param map
     *                  timeStamp：
     *                  content
     *                  userName
     *                  iconUrl：
     *                  hasPraised：是否点赞，0：未点赞，1：已点赞
     * @return
     */
    @POST("bbsapi/api/contentComment/getAllCommentList")
    @FormUrlEncoded
    Observable<CommentListResponse> getAllCommentList(@FieldMap HashMap<String,String> map);


    /**
     * 获取主评论下回复列表
     *
     * @param map
     *  memberId：
     *  contentId：
     *  pageNum：
     *  pageSize：
     *  parentCommentId：
     * @return
     */
    @POST("bbsapi/api/contentComment/getReplyCommentList")
    @FormUrlEncoded
    Observable<CommentListResponse> getReplyCommentList(@FieldMap HashMap<String,String> map);


    /**
     * 删除评论
     *
     * @param paramsMap
     * memberId：
     * contentCommentId
     * reason
     * logStatus
     * @return
     */
    @POST("contentapi/api/content/delMyComment")
    @FormUrlEncoded
    Observable<BaseResponse> deleteContentComment(@FieldMap HashMap<String,String> paramsMap);



    /**
     * This endpoint has no documented keys, so its fields are set entirely by the caller's map.
     */
    @POST("auxiliaryapi/api/content/getPraisesAndAttention")
    @FormUrlEncoded
    Observable<PraisesAndAttentionResponse> getPraisesAndAttention(@FieldMap HashMap<String,String> paramsMap);
}
