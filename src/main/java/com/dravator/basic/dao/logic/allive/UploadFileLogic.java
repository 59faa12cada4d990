/*
 * Uploads a file. UploadFileParams from the alrecord package are cast from the common params, and
 * invokeLogic fires a ConcurrentTask whose call() invokes uploadInputFile directly on
 * NewsDataManager. The result, typed as InputFileResponse, is handed to defaultCallBack.
 */
package com.dravator.basic.dao.logic.allive;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.alrecord.UploadFileParams;
import com.dravator.basic.dao.model.response.alrecord.InputFileResponse;

import concurrent.ConcurrentTask;

/**
 * 上传文件
 */
public class UploadFileLogic extends LogicTask {
    /**
     * Comes from the alrecord params package, unlike the allive params used by the other tasks
     * here.
     */
    private UploadFileParams params;

    public UploadFileLogic(Context context, Messenger messenger, Bundle data) {
        super(context, messenger, data);
        params = (UploadFileParams) getCommonParams();
    }

    public UploadFileLogic(Context context, RemoteCallbackList recipients, Bundle data) {
        super(context, recipients, data);
        params = (UploadFileParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<InputFileResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // Unlike the other tasks here, this skips getAudioManager and calls
                // NewsDataManager itself.
                return NewsDataManager.getInstance(context).uploadInputFile(params);
            }
        });
    }
}
