/*
 * Declares Retrofit endpoints for uploading media, creating, listing, deleting and publishing
 * items, and logging a browse. Methods that return Call send nothing until the caller executes or
 * enqueues them, and each Call can run only once. Methods that return Observable fit into RxJava
 * chains instead. The upload methods take a prebuilt RequestBody, so the caller sets its content
 * type and encoding. The segmented video upload instead sends a list of multipart parts that
 * Retrofit assembles.
 */
package app.api;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.response.alrecord.CreatPaipaiResponse;
import com.dravator.basic.dao.model.response.alrecord.InputFileResponse;
import com.dravator.basic.dao.model.response.alrecord.MediaUploadResponse;
import com.dravator.basic.dao.model.response.alrecord.UploadPaiPaiResponse;

import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;

import io.reactivex.Observable;
/**
 * The two paths that start with a slash resolve against the host root and drop any path in the
 * base URL; the rest resolve under that path. getMyPaiPaiV2 returns a raw ResponseBody, which the
 * caller must parse and close. addUserBrowseStatsLog sends its map as GET query parameters rather
 * than form fields.
 */
public interface PaiPaiApi {

    /**
     * 上传爆料数据
     *
     * @return
     */
    @POST("mpapi/api/mp/question/uploadFile")
    Call<InputFileResponse> uploadQuestionFile(@Body RequestBody paramsMap);

    /**
     * 上传图片
     *
     * @param paramsMap
     * @return
     */
    @POST("mpapi/api/mp/paipai/upload/img")
    Call<InputFileResponse> uploadPaiPaiImage(@Body RequestBody paramsMap);

    /**
     * 上传视频
     *
     * @param paramsMap
     * @return
     */
    @POST("mpapi/api/mp/paipai/upload/video")
    Call<MediaUploadResponse> uploadPaiPaiVideo(@Body RequestBody paramsMap);


    /**
     * 分段上传拍拍视频
     *
     * @return
     */
    @Multipart
    @POST("mpapi/api/mp/paipai/uploadPaiPaiVideo")
    Observable<UploadPaiPaiResponse> uploadPaiPaiVideoParts(@Part List<MultipartBody.Part> parts);


    /**
     * 创建拍拍
     *
     * @return
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/paipai/createPaiPai")
    Call<CreatPaipaiResponse> createPaiPai(@FieldMap HashMap<String,String> paramsMap);

    /**
     * 获取我的拍拍列表
     *
     * @return
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/paipai/getMyPaiPaiV2")
    Call<ResponseBody> getMyPaiPaiV2(@FieldMap HashMap<String,String> paramsMap);


    /**
     * 删除我的拍拍
     *
     * @return
     */
    @FormUrlEncoded
    @POST("/mpapi/api/mp/paipai/deleteMyPaiPai")
    Observable<BaseResponse> deleteMyPaiPai(@FieldMap HashMap<String,String> paramsMap);

    /**
     * 添加用户浏览日志
     *
     * @return
     */
    @GET("/mpapi/ppOperation/addUserBrowseStatsLog")
    Observable<ResponseBody> addUserBrowseStatsLog(@QueryMap HashMap<String,String> paramsMap);

    /**
     * 发布拍拍
     *
     * @return
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/paipai/publishPaiPai")
    Call<CommonResponse> publishPaiPai(@FieldMap HashMap<String,String> paramsMap);
}
