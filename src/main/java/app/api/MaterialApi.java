/*
 * Declares the Retrofit calls for uploading video and pictures, listing community activities and
 * their materials, attaching material to an activity, and sending the video upload callback. Every
 * method is a POST with a body and returns a Call that the caller executes or enqueues. The two
 * upload methods take a caller-built okhttp3 RequestBody, so the caller sets its content type and
 * bytes; the others pass parameter objects that the configured converter serializes.
 */
package app.api;

import com.dravator.basic.common.base.CommonResponse2;
import com.dravator.basic.dao.model.params.material.ActivityListParams;
import com.dravator.basic.dao.model.params.material.MaterialListParams;
import com.dravator.basic.dao.model.params.material.UploadMaterialParams;
import com.dravator.basic.dao.model.params.material.UploadVideoCallbackParams;
import com.dravator.basic.dao.model.response.material.ActivityListResponse;
import com.dravator.basic.dao.model.response.material.MaterialListResponse;
import com.dravator.basic.dao.model.response.material.UploadPictureResponse;
import com.dravator.basic.dao.model.response.material.UploadVideoCallbackResponse;
import com.dravator.basic.dao.model.response.material.UploadVideoResponse;

import retrofit2.Call;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface MaterialApi {

    @POST("/brainapi/third/upload")
    Call<UploadVideoResponse> uploadVideo(@Body RequestBody requestBody);

    @POST("/brainapi/community/activity")
    Call<ActivityListResponse> listCommunityActivities(@Body ActivityListParams parameter);

    @POST("/brainapi/activity/attach/list")
    Call<MaterialListResponse> listMaterials(@Body MaterialListParams parameter);

    @POST("/brainapi/third/upload/picture")
    Call<UploadPictureResponse> uploadPicture(@Body RequestBody requestBody);

    /**
     * uploadMaterial and uploadShotToActivity take the same params type and differ only in their
     * path.
     */
    @POST("/brainapi/activity/upload")
    Call<CommonResponse2> uploadMaterial(@Body UploadMaterialParams parameter);

    @POST("/brainapi/activity/shot/upload")
    Call<CommonResponse2> uploadShotToActivity(@Body UploadMaterialParams parameter);


    @POST("/brainapi/third/upload/callback")
    Call<UploadVideoCallbackResponse> uploadVideoCallback(@Body UploadVideoCallbackParams parameter);


}
