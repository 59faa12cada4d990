/*
 * Uploads one file as a multipart request for the params carried in the request Bundle. The
 * constructors pass the context, the reply channel (a Messenger or a RemoteCallbackList) and the
 * Bundle to LogicTask. invokeLogic then starts a ConcurrentTask built with LogicTask's
 * defaultCallBack, and the task's call() makes the request and returns its result.
 */
package com.dravator.rmcb.dao.logic;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.RequestBodies;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.rmcb.dao.model.params.FastUploadParams;
import com.dravator.rmcb.dao.model.response.work.FastUploadResult;

import java.util.HashMap;

import api.UploadService;
import concurrent.ConcurrentTask;
import okhttp3.RequestBody;

/** Uploads the file of FastUploadParams to a new-media manuscript and replies the FastUploadResult. */
public class FastUploadFileLogic extends LogicTask {

    /**
     * A field initializer runs after LogicTask's constructor, so getCommonParams already sees the
     * Bundle passed to super; the cast requires that Bundle to carry FastUploadParams.
     */
    private final FastUploadParams params = (FastUploadParams) getCommonParams();

    public FastUploadFileLogic(Context context, Messenger clientMessenger, Bundle bundle) {
        super(context, clientMessenger, bundle);
    }

    public FastUploadFileLogic(Context context, RemoteCallbackList remoteListener, Bundle bundle) {
        super(context, remoteListener, bundle);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<FastUploadResult>(defaultCallBack) {
            @Override
            public Object call() {
                // The single path goes under the part name "file", and params.getMap() supplies
                // the plain form fields.
                HashMap<String, Object> files = new HashMap<>();
                files.put("file", params.getFilePath());
                RequestBody body = RequestBodies.buildMultipartBody(params.getMap(), files);
                // blockingFirst waits on the running thread for the first response and rethrows an
                // error if the call fails; the response is the task's result.
                return RetrofitManager.getInstance().create(UploadService.class)
                        .uploadFile(body)
                        .blockingFirst();
            }
        });
    }
}
