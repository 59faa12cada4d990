/*
 * Uploads a list of files as one multipart request for a newsroom manuscript. The constructors
 * pass the context, the reply channel (a Messenger or a RemoteCallbackList) and the request Bundle
 * to LogicTask. invokeLogic starts a ConcurrentTask built with LogicTask's defaultCallBack; its
 * call() builds the body from UploadFileNewParams and returns the server's UploadNewsResult.
 */
package com.dravator.rmcb.dao.logic;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.RequestBodies;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.rmcb.dao.model.params.UploadFileNewParams;
import com.dravator.rmcb.dao.model.response.work.UploadNewsResult;

import java.util.HashMap;

import api.UploadService;
import concurrent.ConcurrentTask;
import okhttp3.RequestBody;

/** Uploads the files of UploadFileNewParams to a newsroom manuscript and replies the UploadNewsResult. */
public class UploadFilesNewLogic extends LogicTask {

    /**
     * Runs after LogicTask's constructor has taken the Bundle, so getCommonParams can read it; the
     * cast requires the Bundle to carry UploadFileNewParams.
     */
    private final UploadFileNewParams params = (UploadFileNewParams) getCommonParams();

    public UploadFilesNewLogic(Context context, Messenger clientMessenger, Bundle bundle) {
        super(context, clientMessenger, bundle);
    }

    public UploadFilesNewLogic(Context context, RemoteCallbackList remoteListener, Bundle bundle) {
        super(context, remoteListener, bundle);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<UploadNewsResult>(defaultCallBack) {
            @Override
            public Object call() {
                HashMap<String, Object> files = new HashMap<>();
                // The whole path list goes in as one entry under "files", while id, type and the
                // common fields come from params.getMap().
                files.put("files", params.getFilePaths());
                RequestBody body = RequestBodies.buildMultipartBody(params.getMap(), files);
                // Unlike the single-file upload, this goes to uploadNewsFile; blockingFirst waits
                // on the running thread and rethrows an error if the call fails.
                return RetrofitManager.getInstance().create(UploadService.class)
                        .uploadNewsFile(body)
                        .blockingFirst();
            }
        });
    }
}
