/*
 * Wraps the MaterialApi service for activity and material lists, material submission, and picture
 * and video uploads. Each method makes one blocking call through CallExecutor.executeRequest and
 * returns the parsed response. List and submit calls pass the params objects to the service as
 * they are. Uploads first build a multipart body from the params map plus the file.
 */
package com.dravator.basic.dao.manager;

import android.content.Context;

import com.dravator.basic.common.base.CommonResponse2;
import com.dravator.basic.common.http.RequestBodies;
import com.dravator.basic.dao.model.params.material.ActivityListParams;
import com.dravator.basic.dao.model.params.material.MaterialListParams;
import com.dravator.basic.dao.model.params.material.UploadMaterialParams;
import com.dravator.basic.dao.model.params.material.UploadPictureParams;
import com.dravator.basic.dao.model.params.material.UploadVideoCallbackParams;
import com.dravator.basic.dao.model.params.material.UploadVideoParams;
import com.dravator.basic.dao.model.response.material.ActivityListResponse;
import com.dravator.basic.dao.model.response.material.MaterialListResponse;
import com.dravator.basic.dao.model.response.material.UploadPictureResponse;
import com.dravator.basic.dao.model.response.material.UploadVideoCallbackResponse;
import com.dravator.basic.dao.model.response.material.UploadVideoResponse;

import java.util.HashMap;

import app.api.CallExecutor;
import app.api.MaterialApi;
import okhttp3.RequestBody;

public class MaterialManager extends BaseManager<MaterialApi> {

    public MaterialManager(Context context) {
        super(context, MaterialApi.class);
    }

    public ActivityListResponse getActivityList(ActivityListParams params) {
        // The params object goes to the service as it is, not through getMapNotNull.
        return CallExecutor.executeRequest(ActivityListResponse.class, service.listCommunityActivities(params));
    }

    public MaterialListResponse getMaterialList(MaterialListParams params) {
        return CallExecutor.executeRequest(MaterialListResponse.class, service.listMaterials(params));
    }

    public CommonResponse2 submitMaterial(UploadMaterialParams params) {
        return CallExecutor.executeRequest(CommonResponse2.class, service.uploadMaterial(params));
    }

    public UploadPictureResponse uploadPicture(UploadPictureParams params) {
        // The picture is sent as the multipart part "file", next to the params fields.
        HashMap<String, Object> files = new HashMap<>();
        files.put("file", params.getFile());
        RequestBody requestBody = RequestBodies.buildMultipartBody(params.getMapNotNull(), files);
        return CallExecutor.executeRequest(UploadPictureResponse.class, service.uploadPicture(requestBody));
    }

    public CommonResponse2 uploadShotToActivity2(UploadMaterialParams params) {
        // Same params type as submitMaterial, but sent to the activity upload endpoint.
        return CallExecutor.executeRequest(CommonResponse2.class, service.uploadShotToActivity(params));
    }

    public UploadVideoResponse uploadVideo(UploadVideoParams params) {
        // Same multipart layout as uploadPicture, with the video under "file".
        HashMap<String, Object> files = new HashMap<>();
        files.put("file", params.getFile());
        RequestBody requestBody = RequestBodies.buildMultipartBody(params.getMapNotNull(), files);
        return CallExecutor.executeRequest(UploadVideoResponse.class, service.uploadVideo(requestBody));
    }

    public UploadVideoCallbackResponse uploadVideoCallback2(UploadVideoCallbackParams params) {
        // Sends the post-upload callback params to the service as they are.
        return CallExecutor.executeRequest(UploadVideoCallbackResponse.class, service.uploadVideoCallback(params));
    }


}
