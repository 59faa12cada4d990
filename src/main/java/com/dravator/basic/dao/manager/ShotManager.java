/*
 * Forwards shot listing, comment and submission requests to the ShootApi endpoints. Each method
 * passes its params object's getMapNotNull map to one inherited service call and decodes the reply
 * through CallExecutor.executeRequest. Only submitShot builds its own request body: a multipart
 * upload that is given the caller's upload callback.
 */
package com.dravator.basic.dao.manager;

import android.content.Context;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.RequestBodies;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.model.params.shot.AddShotCommentParams;
import com.dravator.basic.dao.model.params.shot.ListParams;
import com.dravator.basic.dao.model.params.shot.ShotCommentListParams;
import com.dravator.basic.dao.model.params.shot.ShotDetailsParams;
import com.dravator.basic.dao.model.params.shot.ShotSubmitParams;
import com.dravator.basic.dao.model.response.shot.CommentResponse;
import com.dravator.basic.dao.model.response.shot.ShotBean;
import com.dravator.basic.dao.model.response.shot.ShotListResoponse;

import java.util.HashMap;
import java.util.Map;

import app.api.CallExecutor;
import app.api.ShootApi;
import app.progress.ProgressRequestBody;

public class ShotManager extends BaseManager<ShootApi> {

    public ShotManager(Context context) {
        super(context, ShootApi.class);
    }

    /**
     * fetchShotList uses getMyShootList, while fetchShotPage uses getShootList. Both take
     * ListParams and decode ShotListResoponse.
     */
    public ShotListResoponse fetchShotList(ListParams params) {
        return CallExecutor.executeRequest(ShotListResoponse.class, service.getMyShootList(params.getMapNotNull()));
    }

    public CommentResponse fetchCommentList(ShotCommentListParams params) {
        return CallExecutor.executeRequest(CommentResponse.class, service.getShootCommentList(params.getMapNotNull()));
    }

    public ShotListResoponse fetchShotPage(ListParams params) {
        return CallExecutor.executeRequest(ShotListResoponse.class, service.getShootList(params.getMapNotNull()));
    }

    /**
     * Takes plain ListParams and reads getMyShootCommentList. fetchCommentList instead needs
     * ShotCommentListParams for getShootCommentList.
     */
    public CommentResponse fetchShotComments(ListParams params) {
        return CallExecutor.executeRequest(CommentResponse.class, service.getMyShootCommentList(params.getMapNotNull()));
    }

    public CommonResponse addShotComment(AddShotCommentParams params) {
        return CallExecutor.executeRequest(CommonResponse.class, service.addShootComment(params.getMapNotNull()));
    }

    public ShotBean fetchShotDetails(ShotDetailsParams params) {
        return CallExecutor.executeRequest(ShotBean.class, service.getShootDetail(params.getMapNotNull()));
    }

    public CommonResponse submitShot(ShotSubmitParams params,RetrofitManager.UploadCallback callback) {
        HashMap<String, Object> file = new HashMap<>();
        // Whatever getFiles returns goes under the part name "files", unlike the single "file"
        // part used by the record uploads. The other params become text fields.
        file.put("files", params.getFiles());
        HashMap<String, String> fieldMap = params.getMapNotNull();
        // The caller's UploadCallback is handed to RequestBodies.buildUploadBody, which wraps the
        // fields and files into the ProgressRequestBody that addShoot sends.
        ProgressRequestBody requestBody = RequestBodies.buildUploadBody(fieldMap, file, callback);
        return CallExecutor.executeRequest(CommonResponse.class, service.addShoot(requestBody));
    }

}
