/*
 * Sends burst-event requests through the BurstApi Retrofit service that BaseManager builds from
 * the class passed to its constructor. Each method turns its params object into a map with
 * getMapNotNull, hands the resulting call to CallExecutor and returns the parsed result typed as
 * the given class. The upload path differs: it builds a progress-reporting request body from the
 * form fields plus the file list, so the caller's UploadCallback sees upload progress while the
 * call runs.
 */
package com.dravator.basic.dao.manager;

import android.content.Context;

import app.api.BurstApi;
import app.api.CallExecutor;
import app.progress.ProgressRequestBody;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.RequestBodies;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.model.params.burst.BurstDetailParams;
import com.dravator.basic.dao.model.params.burst.MyBurstParams;
import com.dravator.basic.dao.model.params.burst.UploadBurstInfoParams;
import com.dravator.basic.dao.model.response.burst.BurstDetailResult;
import com.dravator.basic.dao.model.response.burst.MyBurstResult;

import java.util.HashMap;

/**
 * 突发管理
 */
public class BurstManager extends BaseManager<BurstApi> {

    public BurstManager(Context context) {
        // Passing BurstApi.class lets BaseManager create the typed service used by every method
        // below.
        super(context, BurstApi.class);
    }

    /**
     * 获取详情
     */
    public BurstDetailResult getBurstDetail(BurstDetailParams params) {
        return CallExecutor.executeRequest(BurstDetailResult.class, service.getBurstDetail(params.getMapNotNull()));
    }

    /**
     * 获取我的突发
     */
    public MyBurstResult getMyBurst(MyBurstParams params) {
        // Calls the user burst-list endpoint; paging or filter fields, if any, travel inside the
        // params map.
        return CallExecutor.executeRequest(MyBurstResult.class, service.getUserBurstList(params.getMapNotNull()));
    }

    /**
     * 上报突发事件
     */
    public CommonResponse uploadBurstInfo(UploadBurstInfoParams params, RetrofitManager.UploadCallback callback) {
        HashMap<String, Object> files = new HashMap<>();
        // The file list goes in under the key "files", kept separate from the plain form fields
        // that getMapNotNull returns.
        files.put("files", params.getFiles());
        // The callback is wired into the body itself, so progress is reported while the body is
        // written during the request.
        ProgressRequestBody body = RequestBodies.buildUploadBody(params.getMapNotNull(), files, callback);
        return CallExecutor.executeRequest(CommonResponse.class, service.saveBurstInfo(body));
    }
}
